package uxz.bou.app.api

import com.drake.net.Post
import com.pelsafen.utils.GsonUtil
import kotlinx.coroutines.CoroutineScope

/** 处理帮会申请 */
suspend fun CoroutineScope.GangMemberApplyAudit(id: Int, gang_id: Int, status: Int): BaseBean<Any> {
    return try {
        Post<BaseBean<Any>>("gang/GangMemberApplyAudit") {
            param("id", id.toString())
            param("gang_id", gang_id.toString())
            param("status", status.toString())
        }.await()
    } catch (e: Exception) {
        // Any failure, in the network or in parsing, returns an empty BaseBean, so callers never
        // see an exception.
        BaseBean()
    }
}

// ! ==================== 奖励申请接口 ====================

/** 处理奖励申请 */
suspend fun CoroutineScope.gangRewardApplyAudit(gang_id: Int, reward_id: Int, user_ids: Int, status: Int): BaseBean<Any> {
    return try {
        Post<BaseBean<Any>>("gang/gangRewardApplyAudit") {
            param("gang_id", gang_id.toString())
            param("reward_id", reward_id.toString())
            param("user_ids", user_ids.toString())
            param("status", status.toString())
            // The same values also go as a JSON body, where the single user_ids becomes a
            // one-element list, e.g. 7 is sent as [7].
            json(
                GsonUtil.obj2Json(
                    RewardApply(
                        gang_id,
                        reward_id,
                        listOf(user_ids),
                        status
                    )
                )
            )
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

/** 退出帮会 */
suspend fun CoroutineScope.quitGangApi(id: Int): BaseBean<Any> {
    return try {
        Post<BaseBean<Any>>("gang/quitGang") {
            // The id argument is sent under the name gang_id.
            param("gang_id", id.toString())
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}
