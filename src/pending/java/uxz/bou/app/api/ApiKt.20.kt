package uxz.bou.app.api

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

// Gang task calls: each posts to its endpoint and returns the decoded response,
// or an empty BaseBean when the request or its conversion fails.
/**
 * 领取任务奖励
 */
suspend fun CoroutineScope.collectDayTask(type: String, task_id: String): BaseBean<Any> {
    return try {
        Post<BaseBean<Any>>("gang_task/collectDayTask") {
            param("type", type)
            param("task_id", task_id)
        }.await()
    } catch (e: Exception) {
        // A failed post or conversion yields a default BaseBean rather than throwing, so callers
        // detect failure only through its fields.
        BaseBean<Any>()
    }
}

/**
 * 每日签到
 */
suspend fun CoroutineScope.daySignin(day: String, money: String): BaseBean<Any> {
    return try {
        Post<BaseBean<Any>>("gang_task/daySignin") {
            param("day", day)
            param("money", money)
        }.await()
    } catch (e: Exception) {
        BaseBean<Any>()
    }
}

suspend fun CoroutineScope.gangCollect(id: Int): BaseBean<GangInfoBean> {
    return try {
        Post<BaseBean<GangInfoBean>>("gang/gangCollect") {
            // The Int is sent as decimal text under the key gang_id.
            param("gang_id", id.toString())
        }.await()
    } catch (e: Exception) {
        BaseBean<GangInfoBean>()
    }
}
