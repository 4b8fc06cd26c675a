package uxz.bou.app.api

import com.drake.net.Get
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.cancelAdmin(
        id: Int,
        type: Int = 0,
): BaseBean<Any> = try {
    Post<BaseBean<Any>>("anchor/cancelAdmin") {
        param("id", id)
        param("type", type.toString())
    }
            .await()
} catch (e: Exception) {
    // Any failure yields a default BaseBean instead of throwing, so callers must check the result
    // rather than catch errors.
    BaseBean()
}

suspend fun CoroutineScope.quitFans(
        id: Int,
): BaseBean<Any> = try {
    Post<BaseBean<Any>>("live_fans/quitFans") { param("id", id) }.await()
} catch (e: Exception) {
    BaseBean()
}

// History
suspend fun CoroutineScope.getWatchLog(
        page: Int,
        limit: Int = 15,
): BaseBean<BaseSubData<WatchHistoryData>> = try {
    // Same contract: errors come back as a default BaseBean.
    Get<BaseBean<BaseSubData<WatchHistoryData>>>("user/getWatchLog") {
        param("page", page)
        param("limit", limit)
    }.await()
} catch (e: Exception) {
    BaseBean()
}
