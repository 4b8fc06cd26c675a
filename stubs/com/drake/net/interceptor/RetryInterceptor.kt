// Stand-in for com.drake.net.interceptor.RetryInterceptor (Net by liangjingkanji): retries a call that failed with an
// I/O error, up to retryCount more times.
package com.drake.net.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class RetryInterceptor(private val retryCount: Int) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var attempt = 0
        while (true) {
            try {
                return chain.proceed(chain.request())
            } catch (e: IOException) {
                if (attempt++ >= retryCount || chain.call().isCanceled()) throw e
            }
        }
    }
}
