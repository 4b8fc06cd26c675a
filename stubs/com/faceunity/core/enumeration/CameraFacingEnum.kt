// Stand-in for FaceUnity core's CameraFacingEnum (com.faceunity:core, native beauty SDK).
package com.faceunity.core.enumeration

enum class CameraFacingEnum { CAMERA_FRONT }
