package uxz.bou.app.api

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

// Each call falls back to an empty BaseBean when the request or conversion fails.

suspend fun CoroutineScope.destroyAccount(): BaseBean<Any> {
    return try {
        Post<BaseBean<Any>>("user/destroy") {
        }.await()
    } catch (e: Exception) {
        // Failures are not rethrown, so callers get only the default BaseBean, with no error
        // detail.
        BaseBean()
    }
}

suspend fun CoroutineScope.changeMobile(mobile: String, captcha: String): BaseBean<Any> {
    return try {
        Post<BaseBean<Any>>("user/changeMobile") {
            param("mobile", mobile)
            param("captcha", captcha)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

/**
 * image may be null and is passed to param as is.
 */
suspend fun CoroutineScope.coverUpload(image: String?): BaseBean<Any> {
    return try {
        Post<BaseBean<Any>>("user/coverUpload") {
            param("image", image)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}
