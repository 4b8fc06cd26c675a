// Stand-in for ZEGO Express's ZegoViewMode (im.zego:express-video, native RTC SDK): how video is scaled into its view.
package im.zego.zegoexpress.constants

enum class ZegoViewMode {
    ASPECT_FIT, ASPECT_FILL
}
