// Stand-in for FaceUnity core's FULogger (com.faceunity:core, native beauty SDK): log levels.
package com.faceunity.core.utils

class FULogger private constructor() {
    enum class LogLevel { OFF }
}
