package uxz.bou.app.api

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

/**
 * 获取腾讯sign
 */
suspend fun CoroutineScope.getUserSign(user_id: String): BaseBean<UserSignBean> {
    try {
        return Post<BaseBean<UserSignBean>>("tencent/getUserSign") {
            param("user_id", user_id)
        }.await()
    } catch (e: Exception) {

    }
    // Any exception from the request lands here, so callers receive a default BaseBean instead of
    // an error.
    return BaseBean()
}

/**
 * 黑名单
 */
suspend fun CoroutineScope.isBlackApi(roomId: String, userId: String = "0"): BaseBean<IsBlackBean?> {
    try {
        return Post<BaseBean<IsBlackBean?>>("live_members/blackOrKickoutInfo") {
            param("live_id", roomId)
            // Without a caller-supplied userId, "0" is sent.
            param("user_id", userId)
        }.await()
    } catch (e: Exception) {

    }
    return BaseBean()
}

suspend fun CoroutineScope.shBuyListApi(): BaseBean<List<BuyShListBean>> {
    try {
        return Post<BaseBean<List<BuyShListBean>>>("guard/guardConfig") {

        }.await()
    } catch (e: Exception) {

    }
    return BaseBean()
}
