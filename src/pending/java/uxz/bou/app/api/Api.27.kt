package uxz.bou.app.api

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.bean.TongManageBean

/**
 * Every call in this file turns any exception, including network and parse errors, into a
 * default-constructed BaseBean, so callers must inspect the result instead of catching.
 */
suspend fun CoroutineScope.getGangRuleList(id: Int): BaseBean<List<TongManageBean>> = try {
    Post<BaseBean<List<TongManageBean>>>("gang/getGangRuleList") {
        // Ids are sent as decimal string parameters.
        param("gang_id", id.toString())
    }.await()
} catch (e: Exception) {
    BaseBean()
}

suspend fun CoroutineScope.getGangMemberLevelList(id: Int, rule_id: Int): BaseBean<List<GangInfoBean>> = try {
    Post<BaseBean<List<GangInfoBean>>>("gang/getGangMemberLevelList") {
        param("gang_id", id.toString())
        param("rule_id", rule_id.toString())
    }.await()
} catch (e: Exception) {
    BaseBean()
}

suspend fun CoroutineScope.setGangMemberPrivilege(user_id: Int, gang_id: Int, rule_id: Int, status: Int): BaseBean<Any> = try {
    Post<BaseBean<Any>>("gang/setGangMemberPrivilege") {
        param("user_id", user_id.toString())
        param("gang_id", gang_id.toString())
        param("rule_id", rule_id.toString())
        param("status", status.toString())
    }.await()
} catch (e: Exception) {
    BaseBean()
}
