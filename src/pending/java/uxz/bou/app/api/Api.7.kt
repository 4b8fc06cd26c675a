package uxz.bou.app.api

import com.drake.logcat.LogCat
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

// API request functions. Each one posts to a server path with a body built from its arguments
// and returns the decoded response, or an empty BaseBean when the request fails.

/**
 * 获取直播间人数
 */
suspend fun CoroutineScope.roomNumApi(roomId: String, page: Int): BaseBean<BaseSubData<LiveUserBean>> {
    return try {
        Post<BaseBean<BaseSubData<LiveUserBean>>>("live_members/liveRoomMemberList") {
            param("live_id", roomId)
            param("page", page)
            // Page size is fixed at 15, so callers page through members by changing page only.
            param("limit", 15)
        }.await()
    } catch (e: Exception) {
        // Any request or decoding failure yields a default BaseBean instead of throwing, so
        // callers must check its contents rather than catch errors.
        BaseBean()
    }
}

/**
 * 关注用户
 */
suspend fun CoroutineScope.followApi(id: Int, source_type: String = "user"): BaseBean<Any> {
    LogCat.i("follow_id $id")
    return try {
        Post<BaseBean<Any>>("user_follow/followStore") {
            param("follow_id", id.toString())
            param("source_type", source_type)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

/***
 * 直播间用户信息
 */
suspend fun CoroutineScope.liveUserInfoApi(liveId: String, id: String = "0", type: Int = -1): BaseBean<LiveUserBean> {
    LogCat.i("liveUserInfoApi $liveId $id $type")
    return try {
        Post<BaseBean<LiveUserBean>>("live_members/liveMemberInfo") {
            param("live_id", liveId)
            // When no user is given, "0" is sent as user_id.
            param("user_id", id)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}
