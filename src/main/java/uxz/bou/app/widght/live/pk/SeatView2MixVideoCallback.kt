/*
 * Handles the Zego mixer start callback by logging only its error code; extendedData is ignored.
 */
package uxz.bou.app.widght.live.pk

import com.drake.logcat.LogCat

import im.zego.zegoexpress.callback.IZegoMixerStartCallback

import org.json.JSONObject

class SeatView2MixVideoCallback : IZegoMixerStartCallback {
    override fun onMixerStartResult(errorCode: Int, extendedData: JSONObject) {
        LogCat.i("onMixerStartResult errorCode: $errorCode")
    }
}
