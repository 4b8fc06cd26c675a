// Stand-in for ZEGO Express's ZegoVideoMirrorMode (im.zego:express-video, native RTC SDK): which of preview and published video are mirrored.
package im.zego.zegoexpress.constants

enum class ZegoVideoMirrorMode {
    ONLY_PREVIEW_MIRROR, BOTH_MIRROR, NO_MIRROR
}
