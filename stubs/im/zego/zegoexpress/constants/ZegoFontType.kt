// Stand-in for ZEGO Express's ZegoFontType (im.zego:express-video, native RTC SDK): font of a mixer label.
package im.zego.zegoexpress.constants

enum class ZegoFontType {
    SOURCE_HAN_SANS
}
