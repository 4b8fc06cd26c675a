// Stand-in for com.drake.net.interceptor.LogRecordInterceptor (Net by liangjingkanji): logs each call (method, URL,
// request body, status, time, response body) when enabled and NetConfig.debug is on.
package com.drake.net.interceptor

import com.drake.logcat.LogCat
import com.drake.net.NetConfig
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

class LogRecordInterceptor(private val enabled: Boolean) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!enabled || !NetConfig.debug) return chain.proceed(request)
        val requestBody = request.body?.let { body ->
            if (body.contentLength() in 0..MAX_BODY) Buffer().also { body.writeTo(it) }.readUtf8() else "(${body.contentLength()} bytes)"
        }
        val start = System.currentTimeMillis()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            LogCat.w("${request.method} ${request.url} failed: $e", TAG)
            throw e
        }
        val time = System.currentTimeMillis() - start
        val responseBody = response.peekBody(MAX_BODY).string()
        LogCat.d("${request.method} ${request.url} -> ${response.code} ${time}ms\nrequest: $requestBody\nresponse: $responseBody", TAG)
        return response
    }

    private companion object {
        const val TAG = "NET_LOG"
        const val MAX_BODY = 1024L * 1024
    }
}
