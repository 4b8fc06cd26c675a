// Stand-in for ZEGO Express's ZegoUser (im.zego:express-video, native RTC SDK): a user logging into a room.
package im.zego.zegoexpress.entity

class ZegoUser @JvmOverloads constructor(
    @JvmField var userID: String,
    @JvmField var userName: String = userID
)
