package uxz.bou.app.api

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.bean.MyGangBean

/**
 * Any request or parsing failure returns a default-constructed BaseBean instead of throwing, so
 * callers check its fields rather than catching exceptions.
 */
suspend fun CoroutineScope.destroyGangApi(id: Int): BaseBean<Any> =
    try {
        Post<BaseBean<Any>>("gang/destroyGang") {
            param("gang_id", id.toString())
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }

suspend fun CoroutineScope.myGangApi(): BaseBean<MyGangBean> =
    try {
        Post<BaseBean<MyGangBean>>("gang/getMyGang") {}.await()
    } catch (e: Exception) {
        BaseBean()
    }

suspend fun CoroutineScope.helpTypeApi(): BaseBean<List<HelpBean>> =
    try {
        Post<BaseBean<List<HelpBean>>>("help/getHelpCategory") {}.await()
    } catch (e: Exception) {
        BaseBean()
    }
