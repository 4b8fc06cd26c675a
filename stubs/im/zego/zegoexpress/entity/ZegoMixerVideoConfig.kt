// Stand-in for ZEGO Express's ZegoMixerVideoConfig (im.zego:express-video, native RTC SDK): size, frame rate and bitrate of a mixed stream.
package im.zego.zegoexpress.entity

class ZegoMixerVideoConfig @JvmOverloads constructor(
    @JvmField var width: Int = 360,
    @JvmField var height: Int = 640,
    @JvmField var fps: Int = 15,
    @JvmField var bitrate: Int = 600
)
