// Stand-in for the FaceUnity demo module's FURendererListener (com.faceunity.nama, not published).
package com.faceunity.nama.listener

import com.faceunity.core.enumeration.FUAIProcessorEnum

interface FURendererListener {
    fun onPrepare()

    fun onTrackStatusChanged(type: FUAIProcessorEnum, status: Int)

    fun onFpsChanged(fps: Double, callTime: Double)

    fun onRelease()
}
