// Stand-in for ZEGO Express's ZegoMixRenderMode (im.zego:express-video, native RTC SDK): how a mixer input fills its rectangle.
package im.zego.zegoexpress.constants

enum class ZegoMixRenderMode {
    FILL
}
