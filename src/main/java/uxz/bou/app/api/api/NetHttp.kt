/*
 * Wraps NetConfig.initialize so one call sets the base host, timeouts, loading dialog, response
 * converter, interceptors and error routing for the Net library. The block passed in runs as the
 * request interceptor on every request. The error lambda receives only NetResponseException
 * failures, and all other errors keep the library's default handling.
 */
package uxz.bou.app.api.api

import android.content.Context
import android.view.View
import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.interceptor.LogRecordInterceptor
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.interceptor.RetryInterceptor
import com.drake.net.interfaces.NetErrorHandler
import com.drake.net.okhttp.setConverter
import com.drake.net.okhttp.setDebug
import com.drake.net.okhttp.setDialogFactory
import com.drake.net.okhttp.setErrorHandler
import com.drake.net.okhttp.setRequestInterceptor
import com.drake.net.request.BaseRequest
import com.drake.tooltip.dialog.BubbleDialog
import java.util.concurrent.TimeUnit

object NetHttp {
    fun init(
        context: Context,
        host: String,
        converter: NetConverter,
        connectTime: Long = 10000,
        block: BaseRequest.() -> Unit,
        error: (e: NetResponseException) -> Unit
    ) {
        NetConfig.initialize(host, context) {
            // connectTime is in milliseconds; the read and write timeouts are fixed at 30 s and 15
            // s.
            connectTimeout(connectTime, TimeUnit.MILLISECONDS)
            readTimeout(30, TimeUnit.SECONDS)
            writeTimeout(15, TimeUnit.SECONDS)
            // Debug mode is on regardless of build type.
            setDebug(true)
            setDialogFactory { BubbleDialog(context, "加载中....", 0) }
            setConverter(converter)
            setRequestInterceptor(object : RequestInterceptor{
                override fun interceptor(request: BaseRequest) {
                    // Runs once per request, so values computed inside block, such as timestamps,
                    // are fresh each time.
                    block(request)
                }
            })
            addInterceptor(LogRecordInterceptor(true))
            addInterceptor(RetryInterceptor(3))
            setErrorHandler(object : NetErrorHandler {
                override fun onStateError(e: Throwable, stateView: View?) {
                    super.onStateError(e, stateView)
                }

                override fun onError(e: Throwable) {
                    if (e is NetResponseException) {
                        error(e)
                    }
                    else super.onError(e)
                }
            })
        }
    }
}
