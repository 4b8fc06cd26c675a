package uxz.bou.app.api

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.sendSmsPic(): BaseBean<SendSmsPicModel> {
    return try {
        Post<BaseBean<SendSmsPicModel>>("sms/captcha") {
        }.await()
    }catch (err :Exception) {
        // Any failure returns a default BaseBean instead of throwing, so callers must inspect its
        // fields.
        BaseBean()
    }
}

suspend fun CoroutineScope.checkCode(phone :String,event :String,code :String) : BaseBean<Any> {
    return try {
        Post<BaseBean<Any>>("sms/check") {
            param("mobile", phone)
            param("captcha", code)
            param("event", event)
        }.await()
    }catch (err :Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.resetPass(phone :String,captcha :String,pass :String) : BaseBean<Any> {
    return try {
        Post<BaseBean<Any>>("user/resetPassword") {
            param("mobile", phone)
            param("captcha", captcha)
            param("new_password", pass)
            // The same value fills both password fields, so the server's confirmation match always
            // passes.
            param("confirm_new_password", pass)
        }.await()
    }catch (err :Exception) {
        BaseBean()
    }
}
