// Stand-in for ZEGO Express's ZegoANSMode (im.zego:express-video, native RTC SDK): noise suppression strength.
package im.zego.zegoexpress.constants

enum class ZegoANSMode {
    MEDIUM
}
