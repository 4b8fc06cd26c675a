package uxz.bou.app.api

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

// Each call falls back to an empty BaseBean when the request or its conversion fails.
suspend fun CoroutineScope.noticeDetail(id: Int): BaseBean<HelpInfoBean> {
    return try {
        Post<BaseBean<HelpInfoBean>>("notice/detail") {
            param("id", id.toString())
        }.await()
    } catch (_: Exception) {
        // Failures never reach callers as exceptions, so they must check the returned BaseBean's
        // fields instead.
        BaseBean()
    }
}

suspend fun CoroutineScope.kfApi(): BaseBean<KfBean> {
    return try {
        Post<BaseBean<KfBean>>("about/getServerId") {
        }.await()
    } catch (_: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.bindUserApi(code:String): BaseBean<KfBean> {
    return try {
        // This call parses its response into the same KfBean shape as kfApi.
        Post<BaseBean<KfBean>>("user/bindUser") {
            param("invite_code",code)
        }.await()
    } catch (_: Exception) {
        BaseBean()
    }
}
