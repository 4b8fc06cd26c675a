/*
 * Runs a synchronous GET on the calling coroutine's thread and converts the response into a File.
 * The UrlRequest gets its path, GET, group and tag first, then the caller's block, then the global
 * interceptor, before the OkHttp call executes.
 */
package uxz.bou.app.api

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import java.io.File
import kotlin.reflect.typeOf

suspend inline fun downloadFileRequest(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null
): File {
    currentCoroutineContext().ensureActive()
    val request = UrlRequest().apply {
        this.path = path
        method = Method.GET
        group = currentCoroutineContext()[CoroutineExceptionHandler]
        this.tag(tag)
        block?.invoke(this)
    }
    // The interceptor runs after the block, so it sees and may override the caller's settings.
    NetConfig.requestInterceptor?.interceptor(request)
    val type = typeOf<File>()
    request.okHttpRequest.setKType(type)
    val requestBuild = request.buildRequest()
    val response = request.okHttpClient.newCall(requestBuild).execute()
    return try {
        val type = FileTypeToken().type
        return request.converter.onConvert<File>(type, response) as File
    } catch (throwable: Throwable) {
        // A NetException is rethrown as is, and any other failure is wrapped in a ConvertException
        // with the response.
        when (throwable) {
            is NetException -> throw throwable
            else -> throw ConvertException(response, null, throwable)
        }
    }
}
