// Stand-in for ZEGO Express's ZegoVideoConfig (im.zego:express-video, native RTC SDK): capture and encode size, frame rate and bitrate of published video.
package im.zego.zegoexpress.entity

import im.zego.zegoexpress.constants.ZegoVideoConfigPreset

class ZegoVideoConfig() {
    @JvmField
    var captureWidth: Int = 360

    @JvmField
    var captureHeight: Int = 640

    @JvmField
    var encodeWidth: Int = 360

    @JvmField
    var encodeHeight: Int = 640

    @JvmField
    var fps: Int = 15

    @JvmField
    var bitrate: Int = 600

    constructor(preset: ZegoVideoConfigPreset) : this() {
        when (preset) {
            ZegoVideoConfigPreset.PRESET_720P -> {
                captureWidth = 720
                captureHeight = 1280
                encodeWidth = 720
                encodeHeight = 1280
                bitrate = 1200
            }
        }
    }
}
