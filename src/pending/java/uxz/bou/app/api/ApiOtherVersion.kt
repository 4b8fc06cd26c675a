package uxz.bou.app.api

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.interfaces.NetDeferred
import com.drake.net.reflect.typeTokenOf
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.CoroutineScope
import com.drake.net.request.UrlRequest
import okhttp3.FormBody
import com.drake.net.Post

// Api functions of another version of the app: they call helpers and beans this version does
// not have (toURI_, basePath, LoginData, ...) and nothing calls them; this file stays out of the build.

// from Api.4.kt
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

// from Api.4.kt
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

// from Api.4.kt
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

// from Api.29.kt
/**
 * runCatching with getOrDefault turns every failure into a default BaseBean, so errors show up
 * only as missing data.
 */
suspend fun CoroutineScope.getDataPh() = runCatching {
    BodyRequest().add {
    }.toURI_<BaseBean<List<Name_>>>(basePath("ranking/getPhBranch"))
}.getOrDefault(BaseBean())

// from Api.29.kt
suspend fun CoroutineScope.uploadVideoCompleteApi(code:String) = runCatching {
    BodyRequest().add {
        // The domain is fixed here; only callback_url varies, and it takes the caller's code.
        it.params("domain","https://media-bucket.example/")
        it.params("callback_url",code)
    }.toURI_<BaseBean<String>>(basePath("user/uploadVideoComplete"))
}.getOrDefault(BaseBean())

// from Api.29.kt
suspend fun CoroutineScope.blackListApi(uuid:String) = runCatching {
    BodyRequest() .add {
        it.param("target_id", uuid)
    }.toURI_<BaseBean<String>>(basePath("user/blackList"))
}.getOrDefault(BaseBean())

// from Api.29.kt
suspend fun CoroutineScope.getMineApi() = runCatching {
    BodyRequest().add {
    }.toURI_<BaseBean<User>>(basePath("user/getMine"))
}.getOrDefault(BaseBean())

// from Api.29.kt
suspend fun CoroutineScope.getFeedbackListApi() = runCatching {
    BodyRequest().add {
        it.param("page_number", 0)
        it.param("page_size", 0)
    }.toURI_<BaseBean<FeedbackListBean>>(basePath("feedback/getFeedbackList"))
}.getOrDefault(BaseBean())

// from Api.29.kt
suspend fun CoroutineScope.getFeedbackDetails(id:String) = runCatching {
    BodyRequest().add {
        it.param("feedback_id", id)
    }.toURI_<BaseBean<FeedbackItemBean>>(basePath("feedback/getFeedbackDetails"))
}.getOrDefault(BaseBean())

// from Api.29.kt
suspend fun CoroutineScope.feedbackApi(title:String,context:String) = runCatching {
    BodyRequest().add {
        it.param("title", title)
        it.param("text", context)
    }.toURI_<BaseBean<Data_>>(basePath("feedback/feedback"))
}.getOrDefault(BaseBean())

// from Api.29.kt
suspend fun CoroutineScope.closeFeedbackApi(id:String) = runCatching {
    BodyRequest().add {
        it.param("feedback_id", id)
    }.toURI_<BaseBean<Data_>>(basePath("feedback/closeFeedback"))
}.getOrDefault(BaseBean())

// from ApiKt.15.kt
/**
 * 查询所有官方充值档位
 */
suspend fun CoroutineScope.getPayConfigs(): BaseBean<PayConfigsBean> {
    // Any exception from the request or from parsing returns a default BaseBean instead, so
    // callers never see the error and must check its fields.
    return try {
        Post<BaseBean<PayConfigsBean>>("recharge/getPayConfigs") {
        }.await()
    } catch (e: Exception) {
        return BaseBean()
    }
}
