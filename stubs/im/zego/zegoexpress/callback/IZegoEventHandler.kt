// Stand-in for ZEGO Express's IZegoEventHandler (im.zego:express-video, native RTC SDK): the
// engine's event callbacks; subclasses override the ones they need.
package im.zego.zegoexpress.callback

import im.zego.zegoexpress.constants.ZegoRoomState
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.entity.ZegoStream
import org.json.JSONObject

abstract class IZegoEventHandler {
    open fun onDebugError(errorCode: Int, funcName: String?, info: String?) {}

    /** A room's connection changed: after loginRoom CONNECTING then CONNECTED, after logoutRoom DISCONNECTED. */
    open fun onRoomStateUpdate(roomID: String?, state: ZegoRoomState?, errorCode: Int, extendedData: JSONObject?) {}

    open fun onRoomStreamUpdate(
        roomID: String?, updateType: ZegoUpdateType?,
        streamList: ArrayList<ZegoStream>?, extendedData: JSONObject?
    ) {}
}
