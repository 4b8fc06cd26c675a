// Stand-in for ZEGO Express's IZegoMixerStartCallback (im.zego:express-video, native RTC SDK): the result of startMixerTask.
package im.zego.zegoexpress.callback

import org.json.JSONObject

fun interface IZegoMixerStartCallback {
    fun onMixerStartResult(errorCode: Int, extendedData: JSONObject)
}
