package uxz.bou.app.api

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.getMyLove(): BaseBean<List<MyLoveData>> {
    return try {
        Post<BaseBean<List<MyLoveData>>>("user/getMyLove") { }.await()
    } catch (e: Exception) {
        // Any failure, network or parsing, returns a default BaseBean instead of throwing, so
        // callers must check its fields rather than catch.
        BaseBean()
    }
}

suspend fun CoroutineScope.getMyGuard(): BaseBean<List<MyGuardData>> {
    return try {
        Post<BaseBean<List<MyGuardData>>>("user/getMyGuard") { }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.resetPassword(
    mobile: String,
    captcha: String,
    new_password: String,
    confirm_new_password: String
): BaseBean<Any> {
    return try {
        // Both password fields are sent unchanged; nothing here checks that they match.
        Post<BaseBean<Any>>("user/resetPassword") {
            param("mobile", mobile)
            param("captcha", captcha)
            param("new_password", new_password)
            param("confirm_new_password", confirm_new_password)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}
