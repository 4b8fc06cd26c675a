// Stand-in for ZEGO Express's ZegoStream (im.zego:express-video, native RTC SDK): a stream in a room, as reported by IZegoEventHandler.onRoomStreamUpdate.
package im.zego.zegoexpress.entity

class ZegoStream @JvmOverloads constructor(
    /** The user publishing this stream. */
    @JvmField var user: ZegoUser = ZegoUser("")
)
