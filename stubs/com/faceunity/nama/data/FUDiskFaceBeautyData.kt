// Stand-in for the FaceUnity demo module's FUDiskFaceBeautyData (com.faceunity.nama, not
// published): beauty settings in the form they are saved in.
package com.faceunity.nama.data

class FUDiskFaceBeautyData
