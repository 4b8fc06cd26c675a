// Stand-in for the FaceUnity demo module's FaceBeautyAndFilterDataFactory (com.faceunity.nama,
// not published): holds the default beauty settings.
package com.faceunity.nama.data

class FaceBeautyAndFilterDataFactory private constructor() {
    companion object {
        val defaultFaceBeauty = FUDiskFaceBeautyData()
    }
}
