package uxz.bou.app.api

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.blackListApi(page: Int, userId: String): BaseBean<BaseSubData<BlackData>> {
    try {
        return Post<BaseBean<BaseSubData<BlackData>>>("blacklist/getBlackList") {
            param("user_id", userId)
            param("page", page.toString())
            // Page size is fixed at ten.
            param("limit", "10")
        }.await()
    } catch (_: Exception) {
        // Any request or parse failure returns an empty BaseBean instead of throwing, so callers
        // must check its contents.
        return BaseBean<BaseSubData<BlackData>>()
    }
}

suspend fun CoroutineScope.liveMembersListApi(live_id: String): BaseBean<BaseSubData<KickoutData>> {
    try {
        return Post<BaseBean<BaseSubData<KickoutData>>>("live_members/kickoutList") { param("live_id", live_id) }.await()
    } catch (_: Exception) {
        return BaseBean<BaseSubData<KickoutData>>()
    }
}

/**
 * Since page follows the defaulted type, callers keep type 1 only by passing page as a named
 * argument.
 */
suspend fun CoroutineScope.adminListApi(roomId: String, type: Int = 1, page: Int): BaseBean<BaseSubData<NoSpeakUser>?> {
    try {
        return Post<BaseBean<BaseSubData<NoSpeakUser>?>>("live_members/adminOrNoSpeakMemberList") {
            param("member_type", type.toString())
            param("live_id", roomId)
            param("page", page.toString())
            param("limit", "10")
        }.await()
    } catch (_: Exception) {
        return BaseBean<BaseSubData<NoSpeakUser>?>()
    }
}
