// Stand-in for com.drake.net's request entry points (Net by liangjingkanji): Post<T>/Get<T> start the request on the
// IO dispatcher and return a Deferred whose await() gives the converted result.
package com.drake.net

import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.interfaces.NetDeferred
import com.drake.net.request.BaseRequest
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * POST to [path] (relative paths join NetConfig.host). [block] fills in params, body and headers; then the global
 * request interceptor runs; the response is turned into [M] by the request's converter.
 * The request runs under its own SupervisorJob, so its failure reaches the caller only through await().
 */
inline fun <reified M> CoroutineScope.Post(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): Deferred<M> = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
    coroutineContext.ensureActive()
    BodyRequest().apply {
        setPath(path)
        method = Method.POST
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
    }.fetch<M>()
})

/** GET [path]; params go into the query string. Otherwise the same as [Post]. */
inline fun <reified M> CoroutineScope.Get(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null
): Deferred<M> = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
    coroutineContext.ensureActive()
    UrlRequest().apply {
        setPath(path)
        method = Method.GET
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
    }.fetch<M>()
})

/** Runs the global request interceptor on this request, executes it and turns the response into [M]. */
@PublishedApi
@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun <reified M> BaseRequest.fetch(): M {
    NetConfig.requestInterceptor?.interceptor(this)
    okHttpRequest.setKType(typeOf<M>())
    val response = execute()
    try {
        return converter.onConvert<M>(typeOf<M>().javaType, response) as M
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, cause = e)
    }
}
