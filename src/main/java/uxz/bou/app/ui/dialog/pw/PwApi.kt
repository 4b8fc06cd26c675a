/*
 * Wraps four POST endpoints as suspend extensions on CoroutineScope. Each awaits the parsed
 * BaseBean, and on any exception returns a default BaseBean instead of throwing, so callers must
 * inspect the result. Only the qualifying-task index reads stored state.
 */
package uxz.bou.app.ui.dialog.pw

import com.drake.net.Post
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.api.BaseBean

/**
 * 接口定义
 */
suspend fun CoroutineScope.propIndex(): BaseBean<PropIndex> {
    return try {
        // The empty block sends no parameters.
        Post<BaseBean<PropIndex>>("prop/index") {  }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

/**
 * 购买
 * @param box_id String
 */
suspend fun CoroutineScope.boxOrderBuy(box_id: String): BaseBean<BoxOrderBuyModel> {
    return try {
        Post<BaseBean<BoxOrderBuyModel>>("prop/boxOrderBuy") {
            param("box_id",box_id)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.qualifyingTaskIndex(): BaseBean<QualifyingTaskIndexModel> {
    return try {
        Post<BaseBean<QualifyingTaskIndexModel>>("qualifying_task/index") {
            // Uses the saved live_id, or the given default when none is stored.
            param("live_id",SPUtil.get("live_id", ""))
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}
/**
 * 领取金额
 * @param task_id String
 */
suspend fun CoroutineScope.gainReward(task_id: String): BaseBean<Any> {
    return try {
        Post<BaseBean<Any>>("qualifying_task/gainReward") {
            param("task_id",task_id)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}
