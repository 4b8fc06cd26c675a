package uxz.bou.app.api

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

/**
 * function  : 编辑公会
 **/
suspend fun CoroutineScope.editGangApi(id: Int, name: String, profile: String, notice: String): BaseBean<Any> = try {
    Post<BaseBean<Any>>("gang/editGang") {
        // All parameters are sent as strings.
        param("gang_id", id.toString())
        param("name", name)
        param("profile", profile)
        param("notice", notice)
    }.await()
} catch (e: Exception) {
    // Any exception, network or parsing, ends here and yields a default BaseBean, so callers never
    // see the error.
    BaseBean()
}

/**
 * function  : 公会申请列表
 **/
suspend fun CoroutineScope.applyListGangApi(id: Int, page: Int): BaseBean<BaseSubData<ApplyData>> = try {
    Post<BaseBean<BaseSubData<ApplyData>>>("gang/GangApplyList") {
        param("gang_id", id.toString())
        param("page", page.toString())
        // Page size is fixed at 20 here and in the reward list.
        param("limit", "20")
    }.await()
} catch (e: Exception) {
    BaseBean()
}

/**
 * function  : 公会活动奖励申请记录
 **/
suspend fun CoroutineScope.gangApplyRewardList(id: Int, page: Int): BaseBean<BaseSubData<ApplyData>> = try {
    Post<BaseBean<BaseSubData<ApplyData>>>("gang/gangApplyRewardList") {
        param("gang_id", id.toString())
        param("page", page.toString())
        param("limit", "20")
    }.await()
} catch (e: Exception) {
    BaseBean()
}
