// Stand-in for FaceUnity core's FURenderManager (com.faceunity:core, native beauty SDK): keeps the
// log levels asked for; there is no native library to log.
package com.faceunity.core.faceunity

import com.faceunity.core.utils.FULogger

object FURenderManager {
    private var kitLevel: FULogger.LogLevel? = null
    private var coreLevel: FULogger.LogLevel? = null

    fun setKitDebug(level: FULogger.LogLevel) {
        kitLevel = level
    }

    fun setCoreDebug(level: FULogger.LogLevel) {
        coreLevel = level
    }
}
