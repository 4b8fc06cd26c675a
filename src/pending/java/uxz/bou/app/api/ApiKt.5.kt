package uxz.bou.app.api

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.setSpeakApi(
    liveId: String, userId: String,
    timeType: Int, speakType: Int, adminUserId: String
): BaseBean<Any> {
    // Any exception from the request or parsing is swallowed here, so callers get a default
    // BaseBean and must check its fields rather than catch errors.
    return try {
        Post<BaseBean<Any>>("live_members/setSpeak") {
            param("live_id", liveId)
            param("user_id", userId)
            param("time_type", timeType.toString())
            param("speak_type", speakType.toString())
            param("admin_user_id", adminUserId)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.setAdminApi(
    roomId: String, id: Int, type: Int
): BaseBean<Int> {
    return try {
        Post<BaseBean<Int>>("live_members/setAdmin") {
            // The id argument is sent as user_id and roomId as live_id.
            param("user_id", id.toString())
            param("live_id", roomId)
            param("is_admin", type.toString())
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.userLiveApi(

): BaseBean<RoomInfoBean> {
    return try {
        Post<BaseBean<RoomInfoBean>>("user/getLiveInfo") {

        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}
