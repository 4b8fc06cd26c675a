package uxz.bou.app.api

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.bean.TongUserBean

suspend fun CoroutineScope.getFansList(page: Int, limit: Int = 15): BaseBean<BaseSubData<FansData>> = try {
    Post<BaseBean<BaseSubData<FansData>>>("user_follow/getFansList") {
        param("page", page.toString())
        param("limit", limit.toString())
    }.await()
} catch (e: Exception) {
    // Any request or parsing exception is caught here, and the caller gets a default-constructed
    // BaseBean instead of an exception.
    BaseBean()
}

suspend fun CoroutineScope.anchorList(keywords: String = ""): BaseBean<BaseSubData<RoomListData>> = try {
    Post<BaseBean<BaseSubData<RoomListData>>>("index/anchorList") {
        // An empty keywords string leaves the parameter out of the request entirely.
        if (keywords.isNotEmpty()) {
            param("keywords", keywords)
        }
    }.await()
} catch (e: Exception) {
    BaseBean()
}

suspend fun CoroutineScope.getGangMemberContributionList(
    gang_id: Int
): BaseBean<List<TongUserBean>> = try {
    Post<BaseBean<List<TongUserBean>>>("gang/getGangMemberContributionList") {
        param("gang_id", gang_id)
    }.await()
} catch (e: Exception) {
    BaseBean()
}
