package uxz.bou.app.api

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.interfaces.NetDeferred
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.CoroutineScope
import okhttp3.FormBody

/**
 * Any Exception from the request, the call or the conversion is swallowed here, and the caller
 * gets a default BaseBean(), so a failed call looks the same as an empty result.
 */
suspend fun CoroutineScope.liveAllApi(page: Int = 1): BaseBean<BaseSubData<RoomListData>> {
    return try {
        // The new SupervisorJob replaces the scope's job, so this call is not a child of the
        // caller. Cancelling the caller does not cancel it, and its failure does not cancel the
        // caller. The failure only reaches the try through await().
        NetDeferred(
            async(Dispatchers.IO + SupervisorJob()) {
                // Throws before any request is built if this coroutine is already cancelled.
                coroutineContext.ensureActive()
                val request = BodyRequest().apply {
                    setPath("lives/getTopLiveList")
                    method = Method.POST
                    setGroup(coroutineContext[CoroutineExceptionHandler])
                    tag(null)
                    param("page", page.toString())
                    // Page size is fixed at 15, so page 1 holds items 1 to 15 and page 2 holds
                    // items 16 to 30.
                    param("limit", "15")
                    param("page_show", "1")
                }
                // The global interceptor runs after the params are set and before buildRequest(),
                // so it sees the finished parameters and can still change them.
                NetConfig.requestInterceptor?.interceptor(request)
                // Records the expected result type on the request before it is built and executed.
                request.okHttpRequest.setKType(typeOf<BaseBean<BaseSubData<RoomListData>>>())
                // execute() blocks the thread until the response arrives, which is why the block
                // runs on Dispatchers.IO.
                val response = request.okHttpClient.newCall(request.buildRequest()).execute()
                try {
                    request.converter.onConvert<BaseBean<BaseSubData<RoomListData>>>(
                        typeTokenOf<BaseBean<BaseSubData<RoomListData>>>(), response
                    ) as BaseBean<BaseSubData<RoomListData>>
                } catch (e: NetException) {
                    // A NetException is rethrown as is, so its specific type reaches await().
                    throw e
                } catch (e: Throwable) {
                    // Any other converter failure is wrapped with the response attached.
                    throw ConvertException(response, cause = e)
                }
            }
        ).await()
    } catch (e: Exception) {
        BaseBean()
    }
}

/**
 * Same flow as liveAllApi, but with a different path and without page_show.
 */
suspend fun CoroutineScope.livePkListApi(page: Int): BaseBean<BaseSubData<RoomListData>> {
    return try {
        NetDeferred(
            async(Dispatchers.IO + SupervisorJob()) {
                coroutineContext.ensureActive()
                val request = BodyRequest().apply {
                    setPath("lives/getLinkLiveList")
                    method = Method.POST
                    setGroup(coroutineContext[CoroutineExceptionHandler])
                    tag(null)
                    param("page", page.toString())
                    param("limit", "15")
                }
                NetConfig.requestInterceptor?.interceptor(request)
                request.okHttpRequest.setKType(typeOf<BaseBean<BaseSubData<RoomListData>>>())
                val response = request.okHttpClient.newCall(request.buildRequest()).execute()
                try {
                    request.converter.onConvert<BaseBean<BaseSubData<RoomListData>>>(
                        typeTokenOf<BaseBean<BaseSubData<RoomListData>>>(), response
                    ) as BaseBean<BaseSubData<RoomListData>>
                } catch (e: NetException) {
                    throw e
                } catch (e: Throwable) {
                    throw ConvertException(response, cause = e)
                }
            }
        ).await()
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.liveListApi(page: Int, id: String): BaseBean<BaseSubData<RoomListData>> {
    return try {
        NetDeferred(
            async(Dispatchers.IO + SupervisorJob()) {
                coroutineContext.ensureActive()
                val request = BodyRequest().apply {
                    setPath("lives/liveList")
                    method = Method.POST
                    setGroup(coroutineContext[CoroutineExceptionHandler])
                    tag(null)
                    param("page", page.toString())
                    // The category id is sent exactly as given.
                    param("category_id", id)
                    param("limit", "15")
                }
                NetConfig.requestInterceptor?.interceptor(request)
                request.okHttpRequest.setKType(typeOf<BaseBean<BaseSubData<RoomListData>>>())
                val response = request.okHttpClient.newCall(request.buildRequest()).execute()
                try {
                    request.converter.onConvert<BaseBean<BaseSubData<RoomListData>>>(
                        typeTokenOf<BaseBean<BaseSubData<RoomListData>>>(), response
                    ) as BaseBean<BaseSubData<RoomListData>>
                } catch (e: NetException) {
                    throw e
                } catch (e: Throwable) {
                    throw ConvertException(response, cause = e)
                }
            }
        ).await()
    } catch (e: Exception) {
        BaseBean()
    }
}

/**
 * Both values are sent unchanged as form params. Only the result type differs from the list calls.
 */
suspend fun CoroutineScope.loginApi(iv: String, userInfo: String): BaseBean<LoginData> {
    return try {
        NetDeferred(
            async(Dispatchers.IO + SupervisorJob()) {
                coroutineContext.ensureActive()
                val request = BodyRequest().apply {
                    setPath("user/login")
                    method = Method.POST
                    setGroup(coroutineContext[CoroutineExceptionHandler])
                    tag(null)
                    param("iv", iv)
                    param("user_info", userInfo)
                }
                NetConfig.requestInterceptor?.interceptor(request)
                request.okHttpRequest.setKType(typeOf<BaseBean<LoginData>>())
                val response = request.okHttpClient.newCall(request.buildRequest()).execute()
                try {
                    request.converter.onConvert<BaseBean<LoginData>>(
                        typeTokenOf<BaseBean<LoginData>>(), response
                    ) as BaseBean<LoginData>
                } catch (e: NetException) {
                    throw e
                } catch (e: Throwable) {
                    throw ConvertException(response, cause = e)
                }
            }
        ).await()
    } catch (e: Exception) {
        BaseBean()
    }
}

/**
 * A GET to the root path with no parameters, converted as BaseBean<LoginData>.
 */
suspend fun CoroutineScope.appApiApi(): BaseBean<LoginData> {
    return try {
        NetDeferred(
            async(Dispatchers.IO + SupervisorJob()) {
                coroutineContext.ensureActive()
                val request = UrlRequest().apply {
                    setPath("/")
                    method = Method.GET
                    setGroup(coroutineContext[CoroutineExceptionHandler])
                    tag(null)
                }
                NetConfig.requestInterceptor?.interceptor(request)
                request.okHttpRequest.setKType(typeOf<BaseBean<LoginData>>())
                val response = request.okHttpClient.newCall(request.buildRequest()).execute()
                try {
                    request.converter.onConvert<BaseBean<LoginData>>(
                        typeTokenOf<BaseBean<LoginData>>(), response
                    ) as BaseBean<LoginData>
                } catch (e: NetException) {
                    throw e
                } catch (e: Throwable) {
                    throw ConvertException(response, cause = e)
                }
            }
        ).await()
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.homeContributeList(
    date: String = "",
    page: Int = 1
): BaseBean<BaseSubData<ContributeValues>> {
    return try {
        NetDeferred(
            async(Dispatchers.IO + SupervisorJob()) {
                coroutineContext.ensureActive()
                val request = BodyRequest().apply {
                    setPath("lives/getDailyDevoteList")
                    method = Method.POST
                    setGroup(coroutineContext[CoroutineExceptionHandler])
                    tag(null)
                    // The form body is set directly here instead of through param(). The limit is
                    // 20, where the list calls use 15, so page 2 holds items 21 to 40.
                    body = FormBody.Builder().apply {
                        add("date", date)
                        add("page", page.toString())
                        add("limit", 20.toString())
                    }.build()
                }
                NetConfig.requestInterceptor?.interceptor(request)
                request.okHttpRequest.setKType(typeOf<BaseBean<BaseSubData<ContributeValues>>>())
                val response = request.okHttpClient.newCall(request.buildRequest()).execute()
                try {
                    request.converter.onConvert<BaseBean<BaseSubData<ContributeValues>>>(
                        typeTokenOf<BaseBean<BaseSubData<ContributeValues>>>(), response
                    ) as BaseBean<BaseSubData<ContributeValues>>
                } catch (e: NetException) {
                    throw e
                } catch (e: Throwable) {
                    throw ConvertException(response, cause = e)
                }
            }
        ).await()
    } catch (e: Exception) {
        BaseBean()
    }
}
