package uxz.bou.app.api

import com.drake.logcat.LogCat
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

//登录
suspend fun CoroutineScope.loginApi(mobile: String, password: String): BaseBean<UserInfoBean> {
    return try {
        Post<BaseBean<UserInfoBean>>("user/login") {
            param("mobile", mobile)
            param("password", password)
            param("source_type", "1")
        }.await()
    } catch (e: Exception) {
        LogCat.e(e.message)
        // Any network or parsing failure is logged and turned into a default BaseBean, so callers
        // never see an exception.
        BaseBean()
    }
}

//验证码登录
suspend fun CoroutineScope.loginCodeApi(
    mobile: String,
    captcha: String,
    inviteCode: String
): BaseBean<UserInfoBean> {
    return try {
        Post<BaseBean<UserInfoBean>>("user/mobileLogin") {
            param("mobile", mobile)
            param("captcha", captcha)
            param("invite_code", inviteCode)
            param("source_type", "1")
        }.await()
    } catch (e: Exception) {
        // Unlike the password login, failures here are not logged before the default BaseBean is
        // returned.
        BaseBean()
    }
}

suspend fun CoroutineScope.loginPhoneBind(
    thirdId: String,
    mobile: String,
    code: String
): BaseBean<UserInfoBean> {
    return try {
        // Unlike both login calls, this request sends no source_type.
        Post<BaseBean<UserInfoBean>>("login/bindMobile") {
            param("third_id", thirdId)
            param("bind_mobile", mobile)
            param("bind_code", code)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}
