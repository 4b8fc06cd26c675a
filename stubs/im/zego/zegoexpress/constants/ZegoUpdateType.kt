// Stand-in for ZEGO Express's ZegoUpdateType (im.zego:express-video, native RTC SDK): whether streams were added to or removed from a room.
package im.zego.zegoexpress.constants

enum class ZegoUpdateType {
    ADD, DELETE
}
