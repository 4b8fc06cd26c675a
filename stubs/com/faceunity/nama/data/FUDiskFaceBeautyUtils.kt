// Stand-in for the FaceUnity demo module's FUDiskFaceBeautyUtils (com.faceunity.nama, not
// published): keeps the last saved beauty settings for this run.
package com.faceunity.nama.data

object FUDiskFaceBeautyUtils {
    private var saved: Triple<FUDiskFaceBeautyData?, FUDiskFaceBeautyData, List<String>>? = null

    fun saveFaceBeautyData2File(data: FUDiskFaceBeautyData?, faceBeauty: FUDiskFaceBeautyData, filters: List<String>) {
        saved = Triple(data, faceBeauty, filters)
    }
}
