package uxz.bou.app.api

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.bean.TongUserBean

/**
 * 同意公会会议
 */
suspend fun CoroutineScope.agreeGangConvene(
    live_id: String,
    request_id: String,
): BaseBean<Any> = try {
    Post<BaseBean<Any>>("gang/agreeGangConvene") {
        param("live_id", live_id)
        param("request_id", request_id)
    }.await()
} catch (e: Exception) {
    // Any failure in the request or in parsing is swallowed here, so callers get a default
    // BaseBean rather than an exception.
    BaseBean()
}

/**
 *公会成员
 */
suspend fun CoroutineScope.getGangMemberList(
    id: Int,
    type: Int = 0
): BaseBean<List<TongUserBean>> =
    try {
        // The Int id is sent as "gang_id", and type is sent even when left at its default of 0.
        Post<BaseBean<List<TongUserBean>>>("gang/getGangMemberList") {
            param("gang_id", id.toString())
            param("type", type.toString())
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }

/**
 * 加入公会
 */
suspend fun CoroutineScope.joinGangApi(id: Int): BaseBean<Any> =
    try {
        Post<BaseBean<Any>>("gang/joinGang") {
            param("gang_id", id.toString())
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
