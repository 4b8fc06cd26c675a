// Stand-in for FaceUnity core's FUAIProcessorEnum (com.faceunity:core, native beauty SDK): the
// tracker whose status FURendererListener.onTrackStatusChanged reports.
package com.faceunity.core.enumeration

enum class FUAIProcessorEnum { FACE_PROCESSOR }
