package uxz.bou.app.api

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.getCoverLog(): BaseBean<CoverHistoryData> {
    try {
        val data = Post<BaseBean<CoverHistoryData>>("user/getCoverLog") { }
        return data.await()
    } catch (e: Exception) {
        // Any request or parsing failure returns a default BaseBean instead of throwing, so
        // callers must inspect its fields to detect failure.
        return BaseBean()
    }
}

suspend fun CoroutineScope.clearWatchLog(): BaseBean<Any> {
    try {
        val data = Post<BaseBean<Any>>("user/clearWatchLog") { }
        return data.await()
    } catch (e: Exception) {
        return BaseBean()
    }
}


suspend fun CoroutineScope.gangInfoApi(id: Int): BaseBean<GangInfoBean> {
    try {
        val data = Post<BaseBean<GangInfoBean>>("gang/GetGangInfo") {
            // The numeric id is sent as its decimal string.
            param("gang_id", id.toString())
        }
        return data.await()
    } catch (e: Exception) {
        return BaseBean()
    }
}
