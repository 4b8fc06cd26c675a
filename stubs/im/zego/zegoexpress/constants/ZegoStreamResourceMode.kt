// Stand-in for ZEGO Express's ZegoStreamResourceMode (im.zego:express-video, native RTC SDK): where a played stream is pulled from.
package im.zego.zegoexpress.constants

enum class ZegoStreamResourceMode {
    DEFAULT, ONLY_CDN, ONLY_RTC
}
