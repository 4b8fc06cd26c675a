package uxz.bou.app.api

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

/**
 * 兑换余额 anchor:当前钻石数量
 */
suspend fun CoroutineScope.exMoneyApi(score: String): BaseBean<Any> {
    return try {
        Post<BaseBean<Any>>("money/exchange") {
            param("score", score)
        }.await()
    } catch (e: Exception) {
        // Any failure, network or parsing, returns a default BaseBean instead of throwing, so
        // callers must check its contents.
        BaseBean()
    }
}

/**
 * 获取礼物
 */
suspend fun CoroutineScope.giftListApi(): BaseBean<ArrayList<GiftListBean>> {
    return try {
        Post<BaseBean<ArrayList<GiftListBean>>>("gift/getGiftList") {
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

/**
 * 获取背包
 */
suspend fun CoroutineScope.bagListApi(type: Int = 0): BaseBean<BaseSubData<BagGiftBean>> {
    return try {
        Post<BaseBean<BaseSubData<BagGiftBean>>>("bag/myBagList") {
            param("page", 1)
            // Only page 1, at most 200 items, is requested.
            param("limit", 200)
            param("type", type)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}
