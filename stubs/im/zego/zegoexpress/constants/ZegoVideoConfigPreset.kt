// Stand-in for ZEGO Express's ZegoVideoConfigPreset (im.zego:express-video, native RTC SDK): a preset video resolution.
package im.zego.zegoexpress.constants

enum class ZegoVideoConfigPreset {
    PRESET_720P
}
