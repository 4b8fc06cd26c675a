// Stand-in for com.drake.net.request.BaseRequest (Net by liangjingkanji): URL, method, headers, tags and download
// settings of one request, built into an okhttp3.Request and run on the shared OkHttpClient.
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.NetException
import com.drake.net.interfaces.ProgressListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.IOException
import kotlin.reflect.KType

abstract class BaseRequest {

    var okHttpRequest: Request.Builder = Request.Builder()
    var okHttpClient: OkHttpClient = NetConfig.okHttpClient
    var converter: NetConverter = NetConfig.converter
    var method: Method = Method.GET

    /** The request URL; a path without scheme is joined to NetConfig.host. */
    var path: String? = null
        @JvmName("assignPath") set(value) {
            field = value
            httpUrl = value?.let { joinHost(it).toHttpUrl().newBuilder() }
        }

    /** What the request belongs to (the app passes the coroutine's exception handler). */
    var group: Any? = null
        @JvmName("assignGroup") set

    protected var httpUrl: HttpUrl.Builder? = null

    fun setPath(path: String?) {
        this.path = path
    }

    fun setGroup(group: Any?) {
        this.group = group
    }

    fun tag(tag: Any?): BaseRequest {
        okHttpRequest.tag(tag)
        return this
    }

    fun addHeader(name: String, value: String) {
        okHttpRequest.addHeader(name, value)
    }

    fun setHeader(name: String, value: String) {
        okHttpRequest.header(name, value)
    }

    abstract fun param(name: String, value: String?)
    abstract fun param(name: String, value: Number?)
    abstract fun param(name: String, value: Boolean?)

    /** File name a File result is saved under; defaults to the last URL segment. */
    fun setDownloadFileName(name: String?) {
        download().fileName = name
    }

    /** Folder a File result is saved in; defaults to the app's files folder. */
    fun setDownloadDir(dir: String?) {
        download().dir = dir
    }

    fun addDownloadListener(listener: ProgressListener) {
        download().listeners.add(listener)
    }

    private var downloadSetting: DownloadSetting? = null

    private fun download(): DownloadSetting = downloadSetting ?: DownloadSetting().also { downloadSetting = it }

    protected open fun body(): RequestBody? = null

    /** Builds the okhttp request from what has been set. */
    open fun buildRequest(): Request {
        val url = httpUrl ?: throw IllegalStateException("request path is not set")
        downloadSetting?.let { okHttpRequest.tag(DownloadSetting::class.java, it) }
        return okHttpRequest.method(method.name, body()).url(url.build()).build()
    }

    /** Runs the call; cancelling the calling coroutine cancels the call. */
    suspend fun execute(): Response {
        val call = okHttpClient.newCall(buildRequest())
        val handle = currentCoroutineContext()[Job]?.invokeOnCompletion { if (it != null) call.cancel() }
        return try {
            call.execute()
        } catch (e: IOException) {
            throw NetException(call.request(), e.message, e)
        } finally {
            handle?.dispose()
        }
    }

    private fun joinHost(path: String): String {
        if (path.startsWith("http://", true) || path.startsWith("https://", true)) return path
        val host = NetConfig.host
        return when {
            host.endsWith("/") && path.startsWith("/") -> host + path.substring(1)
            host.endsWith("/") || path.startsWith("/") -> host + path
            else -> "$host/$path"
        }
    }
}

/** Where a File result goes and who hears of its progress; carried on the okhttp request as a tag. */
class DownloadSetting {
    var fileName: String? = null
    var dir: String? = null
    val listeners = mutableListOf<ProgressListener>()
}

/** Records the expected result type on the okhttp request. */
fun Request.Builder.setKType(type: KType): Request.Builder = tag(KType::class.java, type)
