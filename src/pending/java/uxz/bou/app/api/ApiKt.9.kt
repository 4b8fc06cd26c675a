package uxz.bou.app.api

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

//关注接口
suspend fun CoroutineScope.findFollowList(page: Int) = try {
    Post<BaseBean<BaseSubData<FindData>>>("video/videoFollowList") {
        param("page", page.toString())
        param("limit", "15")
    }.await()
} catch (e: Exception) {
    // Any request or parse failure yields a default BaseBean instead of throwing.
    BaseBean()
}

//我的作品
suspend fun CoroutineScope.findMyUpdateList(page: Int, limit: Int, user_id: Int?) = try {
    Post<BaseBean<BaseSubData<FindData>>>("video/myVideoList") {
        param("page", page.toString())
        // A null user_id is sent as the text "null", as Kotlin's toString on null gives.
        param("user_id", user_id.toString())
        param("limit", limit.toString())
    }.await()
} catch (e: Exception) {
    BaseBean()
}
suspend fun CoroutineScope.delVideo(videoId: String) = try {
    Post<BaseBean<Any>>("video/del") {
        param("video_id", videoId)
    }.await()
} catch (e: Exception) {
    BaseBean()
}
