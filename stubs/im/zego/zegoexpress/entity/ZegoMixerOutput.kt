// Stand-in for ZEGO Express's ZegoMixerOutput (im.zego:express-video, native RTC SDK): where a mixed stream is published to.
package im.zego.zegoexpress.entity

class ZegoMixerOutput(@JvmField var target: String)
