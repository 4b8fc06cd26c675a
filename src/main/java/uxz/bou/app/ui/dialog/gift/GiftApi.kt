/*
 * Wraps the bag and user-settings endpoints as suspend calls. Each one posts its arguments as form
 * parameters, awaits the typed response and turns any exception into an empty BaseBean. Callers
 * therefore tell failure from success only by the bean's contents. The functions share no state
 * and can be called in any order.
 */
package uxz.bou.app.ui.dialog.gift

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.api.BaseBean
import uxz.bou.app.api.BaseSubData

/**
 * The CoroutineScope receiver is needed because Post starts its request in that scope, and await
 * suspends until the parsed body arrives.
 */
suspend fun CoroutineScope.getPropTypeList(): BaseBean<List<PropTypeModel>> = try {
    Post<BaseBean<List<PropTypeModel>>>("bag/getPropTypeList") { }.await()
} catch (e: Exception) {
    BaseBean()
}

suspend fun CoroutineScope.getPropList(type: Int): BaseBean<BaseSubData<PropModel>> {

    return try {
        Post<BaseBean<BaseSubData<PropModel>>>("bag/getPropList") {
            param(
                "type",
                type
            )
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.usePkPropCard(prop_id:Int,live_id:String): BaseBean<UsePkPropCardModel> {

    return try {
        Post<BaseBean<UsePkPropCardModel>>("bag/usePkPropCard") {
            param(
                "prop_id",
                prop_id
            )
            param(
                "live_id",
                live_id
            )
            // A fixed 1 is sent with every card use, next to the two caller values.
            param(
                "DO_NOT_SHOW_TRASH",
                1
            )
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}
suspend fun CoroutineScope.setUserSettings(type:String,status:Int): BaseBean<Any>? {

    return try {
        Post<BaseBean<Any>>("user_settings/setUserSettings") {
            param(
                "type",
                type
            )
            param(
                "status",//注意status的类型
                status.toString()
            )
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}
suspend fun CoroutineScope.getUserSettings(type:String): BaseBean<UserSettingsModel>? {

    return try {
        Post<BaseBean<UserSettingsModel>>("user_settings/getUserSettings") {
            param(
                "type",
                type
            )
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}
