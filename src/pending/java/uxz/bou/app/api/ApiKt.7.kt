package uxz.bou.app.api

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

// Live-room calls that fetch the fan list, the fan config and a pay request,
// each posting to its path and falling back to an empty BaseBean when the call fails.
suspend fun CoroutineScope.realLoveListApi(liveId: String, status: Int): BaseBean<RealLoveListBean> {
    // Any exception from the post or await, including coroutine cancellation, becomes a default
    // BaseBean, so callers can't tell a failed call from an empty result.
    return try {
        Post<BaseBean<RealLoveListBean>>("live_fans/getLiveFansList") {
            param("live_id", liveId)
            param("status", status)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.realLovePzApi(): BaseBean<RealLoveConfigBean> {
    return try {
        // The empty block sends the post with no parameters.
        Post<BaseBean<RealLoveConfigBean>>("live_fans/getFansConfig") {}.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.realLovePayApi(liveId: String): BaseBean<RealLoveConfigBean> {
    return try {
        Post<BaseBean<RealLoveConfigBean>>("live_fans/sendPay") {
            param("live_id", liveId)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}
