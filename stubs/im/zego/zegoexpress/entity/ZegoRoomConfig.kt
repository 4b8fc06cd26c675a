// Stand-in for ZEGO Express's ZegoRoomConfig (im.zego:express-video, native RTC SDK): how a room is logged into.
package im.zego.zegoexpress.entity

class ZegoRoomConfig {
    @JvmField
    var isUserStatusNotify: Boolean = false

    @JvmField
    var token: String? = ""
}
