package uxz.bou.app.api

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

// Request failures yield an empty BaseBean instead of an exception
suspend fun CoroutineScope.loginWechat(openid: String, type: String = "qq", avatar: String, nickname: String, gender: String, unionid: String): BaseBean<LoginWechatBean> {
    return try {
        Post<BaseBean<LoginWechatBean>>("login/thirdApp") {
            // client_type comes from type, which defaults to "qq" unless the caller passes another
            // value.
            param("client_type", type)
            param("openid", openid)
            param("avatar", avatar)
            param("nickname", nickname)
            param("gender", gender)
            param("unionid", unionid)
            // source_type is always sent as "1"; no caller can change it.
            param("source_type", "1")
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.sendCode(phone: String, event: String): BaseBean<SendCodeModel> {
    return try {
        Post<BaseBean<SendCodeModel>>("sms/send") {
            param("mobile", phone)
            param("event", event)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

/**
 * Unlike sendCode, this posts to sms/sendSmsCode and also sends the captcha answer and its
 * captcha_key.
 */
suspend fun CoroutineScope.sendCodeNew(phone: String, event: String, captcha: String, captcha_key: String): BaseBean<SendCodeModel> {
    return try {
        Post<BaseBean<SendCodeModel>>("sms/sendSmsCode") {
            param("mobile", phone)
            param("event", event)
            param("captcha", captcha)
            param("captcha_key", captcha_key)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}
