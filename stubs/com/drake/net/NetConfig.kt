// Stand-in for com.drake.net.NetConfig (Net by liangjingkanji): the global settings every request starts from.
package com.drake.net

import android.annotation.SuppressLint
import android.content.Context
import com.drake.net.convert.NetConverter
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.interfaces.NetDialogFactory
import com.drake.net.interfaces.NetErrorHandler
import okhttp3.OkHttpClient

@SuppressLint("StaticFieldLeak")
object NetConfig {

    /** The application context given to [initialize]. */
    lateinit var app: Context

    /** Base URL that relative request paths are joined to. */
    var host: String = ""

    var okHttpClient: OkHttpClient = OkHttpClient()

    /** Turns LogRecordInterceptor's logging on. */
    var debug: Boolean = false

    var converter: NetConverter = NetConverter.DEFAULT

    /** Runs on every request built by Post/Get, after the caller's own block. */
    var requestInterceptor: RequestInterceptor? = null

    var errorHandler: NetErrorHandler = object : NetErrorHandler {}

    /** Makes the dialog shown while a dialog-scoped request runs. */
    var dialogFactory: NetDialogFactory? = null

    /**
     * Sets the host and application context, then builds the shared OkHttpClient from [config].
     * The okhttp extensions (setConverter, setRequestInterceptor...) called inside [config] fill in the fields above.
     */
    fun initialize(host: String = "", context: Context? = null, config: OkHttpClient.Builder.() -> Unit = {}) {
        this.host = host
        if (context != null) app = context.applicationContext ?: context
        okHttpClient = OkHttpClient.Builder().apply(config).build()
    }
}
