package uxz.bou.app.api

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

// Gang management calls: setting a member's rule, kicking a member out, and creating a gang.
// Each one posts its parameters and returns the parsed response, or an empty BaseBean on failure.
suspend fun CoroutineScope.setGangMemberManage(
            to_user_id: Int,
            gang_id: Int,
            level_id: Int,
            rule_type: Int): BaseBean<Any>{
    try {
        return Post<BaseBean<Any>>("gang/setGangMemberManage") {
            // Ids are sent as decimal strings, so 42 becomes "42".
            param("to_user_id", to_user_id.toString())
            param("gang_id", gang_id.toString())
            param("level_id", level_id.toString())
            param("rule_type", rule_type.toString())
        }.await()!!
    } catch (e: Exception) {

    }
    // Reached when the post throws or its result is null, since !! throws into the catch; callers
    // get a default BaseBean instead of an exception.
    return BaseBean()
}


suspend fun CoroutineScope.gangMemberKickout(
    user_id: Int,
    gang_id: Int): BaseBean<Any>{
    try {
        return Post<BaseBean<Any>>("gang/gangMemberKickout") {
            param("user_id", user_id.toString())
            param("gang_id", gang_id.toString())
        }.await()!!
    } catch (e: Exception) {

    }
    return BaseBean()
}


suspend fun CoroutineScope.createGangApi(
    name: String, profile: String, notice: String, info: String): BaseBean<BaseSubData<GangUserData>> {
    try {
        return Post<BaseBean<BaseSubData<GangUserData>>>("gang/createGang") {
            param("name", name)
            param("profile", profile)
            param("notice", notice)
            // The info argument is sent under the key "introduction", not "info".
            param("introduction", info)
        }.await()!!
    } catch (e: Exception) {

    }
    return BaseBean()
}
