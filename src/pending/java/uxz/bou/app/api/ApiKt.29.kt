package uxz.bou.app.api

import com.drake.logcat.LogCat
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

/**
 * Any request or parsing failure is swallowed and a default BaseBean is returned, so callers never
 * receive an exception.
 */
suspend fun CoroutineScope.startWaitApi_new(liveId: String): BaseBean<SjPkBean> {
    try {
        val response = Post<BaseBean<SjPkBean>>("lives/liveWait_new") {
            param("live_id", liveId)
        }.await()
        return response
    } catch (e: Exception) {
    }
    return BaseBean()
}

suspend fun CoroutineScope.closeWaitApi(roomId: String): BaseBean<Any> {
    try {
        val response = Post<BaseBean<Any>>("lives/colseLiveWait") {
            // The room id is sent under the same live_id key that startWaitApi_new uses.
            param("live_id", roomId)
        }.await()
        return response
    } catch (e: Exception) {
    }
    return BaseBean()
}

suspend fun CoroutineScope.textApi(text: String): BaseBean<GiftMsgBean> {
    try {
        LogCat.i("textApi during text: $text")
        val response = Post<BaseBean<GiftMsgBean>>("chat/examine") {
            param("content", text)
        }.await()
        return response
    } catch (e: Exception) {
        // Only the message is logged; the caller still gets a default BaseBean.
        LogCat.i("Error during text: ${e.message}")
    }
    return BaseBean()
}
