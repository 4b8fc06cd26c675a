// Stand-in for ZEGO Express's IZegoRoomLoginCallback (im.zego:express-video, native RTC SDK): the result of loginRoom.
package im.zego.zegoexpress.callback

import org.json.JSONObject

fun interface IZegoRoomLoginCallback {
    fun onRoomLoginResult(errorCode: Int, extendedData: JSONObject)
}
