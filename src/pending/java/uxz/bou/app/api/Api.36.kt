package uxz.bou.app.api

import com.drake.net.Post
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.CoroutineScope

/**
 * Any exception, including network or parsing failure, returns an empty BaseBean instead of
 * propagating, so callers must inspect the result.
 */
suspend fun CoroutineScope.randomWaitApi_new(liveId: String, type: Int): BaseBean<List<RandomBean>> {
    try {
        val net = Post<BaseBean<List<RandomBean>>>("lives/liveRandomWait_new") {
            param("live_id", liveId)
            param("type", type.toString())
            // pk_type is sent only when the stored PK_TYPE_7 flag is true.
            if (SPUtil.get("PK_TYPE_7", false)) {
                val pkType = "3"
                param("pk_type", pkType)
            }
        }
        return net.await()
    } catch (e: Exception) {
        return BaseBean()
    }
}

suspend fun CoroutineScope.closeRandomApi(liveId: String): BaseBean<Any> {
    try {
        val net = Post<BaseBean<Any>>("lives/colseLiveRandomWait"){
            param("live_id", liveId)
        }
        return net.await()
    } catch (e: Exception) {
        return BaseBean()
    }
}

suspend fun CoroutineScope.openGiftApi(giftId:String,type:String): BaseBean<OpenGiftBean> {
    try {
        val net = Post<BaseBean<OpenGiftBean>>("bag/openBagGift"){
            param("gift_id", giftId)
            // Each call opens exactly one gift.
            param("num", 1)
            param("type", type)
        }
        return net.await()
    } catch (e: Exception) {
        return BaseBean()
    }
}
