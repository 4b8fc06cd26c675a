// Stand-in for the FaceUnity demo module's FURenderer (com.faceunity.nama, not published; the
// beauty renderer is native): a renderer that prepares and releases on request and hands every
// frame texture back unchanged.
package com.faceunity.nama

import android.content.Context
import com.faceunity.core.enumeration.CameraFacingEnum
import com.faceunity.nama.listener.FURendererListener

class FURenderer private constructor() {
    private var context: Context? = null
    private var listener: FURendererListener? = null
    private var cameraFacing = CameraFacingEnum.CAMERA_FRONT

    fun setup(context: Context) {
        this.context = context.applicationContext
    }

    fun prepareRenderer(listener: FURendererListener?) {
        this.listener = listener
        listener?.onPrepare()
    }

    fun release() {
        listener?.onRelease()
        listener = null
    }

    fun setInputInfo(cameraFacing: CameraFacingEnum) {
        this.cameraFacing = cameraFacing
    }

    /** Returns the texture to show: here the input texture itself. */
    fun onDrawFrameSingleInput(textureId: Int, width: Int, height: Int): Int = textureId

    /** Returns the texture to show: here the input texture itself. */
    fun onDrawFrameDualInput(image: ByteArray?, textureId: Int, width: Int, height: Int): Int = textureId

    companion object {
        private val renderer by lazy { FURenderer() }

        @JvmStatic
        fun getInstance(): FURenderer = renderer
    }
}
