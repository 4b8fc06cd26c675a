// Stand-in for ZEGO Express's ZegoMixerInputContentType (im.zego:express-video, native RTC SDK): what a mixer input takes from its stream.
package im.zego.zegoexpress.constants

enum class ZegoMixerInputContentType {
    VIDEO
}
