// Stand-in for ZEGO Express's ZegoPublishChannel (im.zego:express-video, native RTC SDK): the publish channel a video frame belongs to.
package im.zego.zegoexpress.constants

enum class ZegoPublishChannel {
    MAIN
}
