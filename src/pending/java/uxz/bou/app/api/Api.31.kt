package uxz.bou.app.api

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

/**
 * 贡献榜
 */
suspend fun CoroutineScope.fireApi(liveId: String, type: Int) = try {
    Post<BaseBean<FireBean>>("lives/getContribution") {
        param("live_id", liveId)
        param("type", type.toString())
    }.await()
} catch (e: Exception) {
    // Any exception during the request or parsing is swallowed, so callers get a default BaseBean
    // instead.
    BaseBean()
}

/**
 * 贡献榜
 * @param liveId　直播id
 * @param type 类型
 */
suspend fun CoroutineScope.getLiveContribution(liveId: String, type: Int) = try {
    Post<BaseBean<FireBean>>("lives/getLiveContribution") {
        param("live_id", liveId)
        param("type", type.toString())
    }.await()
} catch (e: Exception) {
    BaseBean()
}

/**
 * 直播间礼物记录
 */
suspend fun CoroutineScope.giftHisApi(liveId: String) = try {
    Post<BaseBean<BaseSubData<GiftHisBean>>>("lives/getLiveGiftList") {
        param("live_id", liveId)
        // Fixed to page 1 with limit 100, so this call returns at most 100 gift records.
        param("page", "1")
        param("limit", "100")
    }.await()
} catch (e: Exception) {
    BaseBean()
}
