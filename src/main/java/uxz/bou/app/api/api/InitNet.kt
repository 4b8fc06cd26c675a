/*
 * Configures the app-wide HTTP client through NetHttp.init. An interceptor block stamps device,
 * version and token headers on requests. An error callback decides which NetResponseException
 * messages become toasts. The token, device id and imei given to a call are captured by that
 * block.
 */
package uxz.bou.app.api.api

import android.text.TextUtils
import com.drake.logcat.LogCat
import com.drake.net.utils.TipUtils
import com.pelsafen.extension.brand
import com.pelsafen.extension.id
import com.pelsafen.extension.model
import com.pelsafen.extension.versionName
import uxz.bou.app.MApplication

class InitNet {

    companion object {

        fun initNetHttp(token: String, deviceId: String= "", imei: String= "", canGetDeviceId: Boolean= true ) {
            // A non-empty token is logged as *** and an empty one is logged as blank;
            // canGetDeviceId is used only here.
            LogCat.i("initNetHttp(初始化请求头)：${if (token.isEmpty()) "" else "***"}   $deviceId   $imei   $canGetDeviceId")
            // Headers are added in a request interceptor, so they are recomputed for every
            // request, including the random and timestamp values. deviceId is sent as both
            // "androidid" and "oaid".
            // The system property api.host (e.g. the backend stand-in on 127.0.0.1) replaces the given host.
            NetHttp.init(
                MApplication.get(),  System.getProperty("api.host", "https://app-server.example/api/"), JsonHttpConverter(), block = {
                    addHeader("androidid", deviceId)
                    addHeader("deviceid", MApplication.get().id())
                    addHeader("system", "Android")
                    addHeader("appversion", MApplication.get().versionName())
                    addHeader("model",  (brand() + "-" + model()))
                    addHeader("channel", "xiaomi")
                    addHeader("imei", imei)
                    addHeader("random", (System.currentTimeMillis() + Math.random()).toString())
                    addHeader("Android_currentTimeMillis", System.currentTimeMillis().toString())
                    addHeader("oaid", deviceId)
                    if (!TextUtils.isEmpty(token)) {
                        // With an empty token, no token header is sent at all.
                        addHeader("token", token)
                    }
                },error = {
                    if(it.message.isNullOrEmpty()){
                        // Null or empty messages, and ones naming the live room, are only logged
                        // and never toasted.
                        LogCat.i("=====直播间")
                    }else if(it.message!!.contains("直播间")){
                        LogCat.i("=====直播间")
                    }else{
                        LogCat.i("=====其他错误       " + it.message + "  "+ it.code)
                        // The 401 path in JsonHttpConverter throws with the code from the JSON
                        // body, so a nonzero code there is also toasted here.
                        if (it.code != 0){
                            TipUtils.toast( it.message)
                        }
                    }

                }
            )
        }
    }
}
