// Stand-in for ZEGO Express's ZegoRoomState (im.zego:express-video, native RTC SDK): the connection state reported by IZegoEventHandler.onRoomStateUpdate.
package im.zego.zegoexpress.constants

enum class ZegoRoomState {
    DISCONNECTED, CONNECTING, CONNECTED
}
