package uxz.bou.app.api

import com.drake.net.Post
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.CoroutineScope

//送礼物
suspend fun CoroutineScope.sendGiftApi(
    roomId: String,
    giftId: String,
    num: String,
    userId: String,
    is_continuous: Boolean = false
): BaseBean<GiftMsgBean> {
    try {
        var result = Post<BaseBean<GiftMsgBean>>("gift/giveGiftStore") {
            param("live_id", roomId)
            param("gift_id", giftId)
            param("give_num", num)
            param("give_user_id", userId)
            // The stored flag defaults to "1"; a non-String value makes the cast throw, which
            // lands in the catch and yields an empty BaseBean.
            param("is_runway", SPUtil.get("is_runway", "1") as String)
            // The server receives the flag as "1" or "0" rather than a Kotlin boolean.
            param(
                "is_continuous", when (is_continuous) {
                    false -> "0"
                    true -> "1"
                }
            )
        }
        return result.await()
    } catch (e: Exception) {
        // any failure falls back to an empty BaseBean
    }
    return BaseBean()
}

//送包包礼物
suspend fun CoroutineScope.sendBagGiftApi(
    roomId: String,
    giftId: String,
    num: String,
    userId: String,
    is_continuous: Boolean = false
): BaseBean<GiftMsgBean> {
    try {
        var result = Post<BaseBean<GiftMsgBean>>("bag/useBagStore") {
            param("live_id", roomId)
            param("gift_id", giftId)
            // This endpoint takes the count as "num", unlike "give_num" in sendGiftApi.
            param("num", num)
            param("give_user_id", userId)
            param("is_runway", SPUtil.get("is_runway", "1") as String)
            param(
                "is_continuous", when (is_continuous) {
                    false -> "0"
                    true -> "1"
                }
            )
        }
        return result.await()
    } catch (e: Exception) {
        // any failure falls back to an empty BaseBean
    }
    return BaseBean()
}

//送活动礼物
suspend fun CoroutineScope.sendActGiftApi(
    roomId: String,
    giftId: String,
    num: String,
    actId: String
): BaseBean<ActGiftBean> {
    try {
        // Unlike the gift calls, no recipient, runway or continuous flag is sent here.
        var result = Post<BaseBean<ActGiftBean>>("activity/startActivityLottery") {
            param("live_id", roomId)
            param("gift_id", giftId)
            param("num", num)
            param("activity_id", actId)
        }
        return result.await()
    } catch (e: Exception) {
        // any failure falls back to an empty BaseBean
    }
    return BaseBean()
}
