/*
 * Converts OkHttp responses into typed results for the Net library. Each call first logs the
 * request and tries NetConverter.DEFAULT. Only when that throws ConvertException does it read the
 * HTTP status and the JSON "code" and "msg" fields of the body. From these it shows toasts, logs
 * out on 401, records server time and parses the body with this class's Gson through parseBody.
 */
package uxz.bou.app.api.api

import android.text.TextUtils
import com.drake.logcat.LogCat
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.pelsafen.base.BaseApplication
import com.pelsafen.extension.checkInt
import com.pelsafen.utils.SPUtil
import com.pelsafen.utils.showToast
import okhttp3.Response
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject
import uxz.bou.app.model.UserManager
import uxz.bou.app.utils.Tool
import java.io.IOException
import java.lang.reflect.Type

/**
 * Logs each request and delegates to NetConverter.DEFAULT. When that throws ConvertException, the fallback
 * depends on the HTTP status. Most fallback paths return null instead of throwing.
 */
class JsonHttpConverter :
    NetConverter {
    /**
     * serializeNulls affects only how Gson writes JSON; parseBody uses this instance only to read.
     */
    val gson = GsonBuilder().serializeNulls()
        .create()

    @Throws(IOException::class, JSONException::class)
    override fun <R> onConvert(succeed: Type, response: Response): R? {
        // Stays null for requests without a body, such as GETs, which also turns off the code-0
        // toast.
        var requestBodyString: String? = null
        try {
            val body = response.request.body
            if (null != body) {
                val buffer = Buffer()
                body.writeTo(buffer)
                // This is stored in a local of this call, so the later logging and the
                // DO_NOT_SHOW_TRASH check read it from here.
                requestBodyString = buffer.readUtf8()
            }
            val url = response.request.url
            // OkHttp headers are immutable, so removing token here hides it from the log without
            // changing the request that was sent.
            val headers = response.request.headers.newBuilder().removeAll("token").build()
            LogCat.d("url = ${url}\n ${headers}")
            return NetConverter.DEFAULT.onConvert(succeed, response)
        } catch (e: ConvertException) {
            val code = response.code
            when (code) {
                401 -> {
                    UserManager.logout(401)
                    showToast(BaseApplication.get(), "登录失效，请重新登录！")
                    // A missing body returns null; a body without "code" or "msg" throws
                    // JSONException here instead of NetResponseException.
                    val json = JSONObject(response.body?.string() ?: return null)
                    throw NetResponseException(json.getInt("code"), response, json.getString("msg"))
                }
                in 1..399 -> {
                    val data = response.body?.string()
                    // A return inside this inline let exits onConvert; a null body skips the block
                    // and reaches the final return null.
                    data?.let {
                        val url = response.request.url
                        val time = response.receivedResponseAtMillis - response.sentRequestAtMillis
                        val kb = data.toByteArray().size.checkInt() / 1024f
                        LogCat.d("url = ${url}    ${time}MS  ${kb}KB\nRequestBody = ${requestBodyString}\n${data}")
                        return try {
                            val json = JSONObject(data)
                            when (json.getInt("code")) {
                                0 -> {
                                    // requests carrying DO_NOT_SHOW_TRASH suppress the message toast
                                    if (requestBodyString?.contains("DO_NOT_SHOW_TRASH") == false && !TextUtils.isEmpty(json.getString("msg"))) {
                                        showToast(BaseApplication.get(), json.getString("msg"))
                                    }

                                   data.parseBody(succeed)
                                }
                                1 -> {
                                    // For other URLs, or when "time" is missing (getString throws
                                    // into the JSONException catch), SYSTEM_TIME is left
                                    // unchanged.
                                    if(response.request.url.toString().contains("lives/liveMultiplayerInfo")){
                                        val time = json.getString("time") // server time from the response
                                        SPUtil.set(Tool.SYSTEM_TIME, time) // stored as SYSTEM_TIME
                                    }
                                    data.parseBody(succeed)
                                }
                                else -> {
                                    if (!TextUtils.isEmpty(json.getString("msg"))) {
                                        showToast(BaseApplication.get(), json.getString("msg"))
                                    }
                                   data.parseBody(succeed)
                                }
                            }

                        } catch (e: JSONException) {
                            // Bodies that are not JSON objects, or that lack an integer "code",
                            // still go to Gson with no code-based toast.
                            data.parseBody(succeed)
                        }
                    }

                }
                0  -> {
                    LogCat.i("CODE = 0  直播间ID不能为空 ")
                }
                else -> {
                    // Statuses from 400 to 499 other than 401, and any negative value, skip this
                    // block and end at the logging below.
                    if (code >= 500) {
                        showToast(BaseApplication.get(), "网络错误，请刷新页面重试")
                        LogCat.i("500 错误码: " + response.request.url)
                        return try {
                            (response.body?.string() ?: return null).parseBody(succeed)
                        } catch (e: Throwable) {
                            LogCat.i("500 错误码: " + e.message)
                            null
                        }
                    }
                    // The exception is built and logged only; control falls through to return
                    // null.
                    val convertException = ConvertException(response)
                    convertException.addSuppressed(Throwable("无法解析响应数据"))
                    LogCat.e("数据转换错误 $convertException")
                }
            }
        }
        return null
    }

    fun <R> String.parseBody(succeed: Type): R? {
        return try {
            // Every Gson failure becomes a toast plus null, so callers get null instead of an
            // exception.
            gson.fromJson<R>(this, succeed)
        } catch (e: JsonSyntaxException) {
            showToast(BaseApplication.get(), "网络数据解析异常")
            LogCat.i("解析过程中发生错误: ${e.message} " + succeed.typeName)
            null
        } catch (e: Exception) {
            showToast(BaseApplication.get(), "服务器网络异常")
            LogCat.i("JSON 解析错误: ${e.message}  " + succeed.typeName)
            null
        }
    }


}
