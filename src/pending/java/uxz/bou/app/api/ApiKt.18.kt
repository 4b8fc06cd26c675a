package uxz.bou.app.api

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.pelsafen.utils.GsonUtil
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.bean.GangRewardBean

/**获取奖励List */
suspend fun CoroutineScope.getGangRewardList(id: Int): BaseBean<List<GangRewardBean>> =
    try {
        Post<BaseBean<List<GangRewardBean>>>("gang/getGangRewardList") {
            param("gang_id", id.toString())
        }.await()
    } catch (e: Exception) {
        // Any exception while posting or parsing yields a default BaseBean instead of throwing, so
        // callers must check its contents.
        BaseBean()
    }

/**发放奖励 */
suspend fun CoroutineScope.gangRewardGrant(gang_id: Int, reward_id: Int, user_ids: Int): BaseBean<Any> =
    try {
        Post<BaseBean<Any>>("gang/gangRewardGrant") {
            // This endpoint takes a JSON body, unlike the form params of the others, and the
            // single user id is sent as a one-element list.
            json(
                GsonUtil.obj2Json(
                    RewardGrant(
                        gang_id,
                        reward_id,
                        listOf(user_ids)
                    )
                )
            )
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }

/**申请领取奖励 */
suspend fun CoroutineScope.applyGangReward(gang_id: Int, reward_id: Int): BaseBean<Any> =
    try {
        Post<BaseBean<Any>>("gang/applyGangReward") {
            param("gang_id", gang_id.toString())
            param("reward_id", reward_id.toString())
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
