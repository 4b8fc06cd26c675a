/*
 * Wraps the crane-game server endpoints as suspend extensions on CoroutineScope, each posting form
 * parameters with Net's Post and awaiting a parsed BaseBean. On a thrown Exception each call
 * returns a default BaseBean instead of throwing, so callers inspect the bean rather than catch.
 * Only getCatchDollList and orderBuy let CancellationException through. The calls share no state
 * and need no order.
 */
package uxz.bou.app.ui.dialog.game.crane

import com.drake.net.Post
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.api.BaseBean
import uxz.bou.app.api.BaseSubData
import uxz.bou.app.bean.CatchDollInfo
import uxz.bou.app.bean.CatchDollUserBean
import uxz.bou.app.bean.OrderBuyBean
import uxz.bou.app.bean.ShowCatchDoll

suspend fun CoroutineScope.getCatchDollList(page: Int = 1): BaseBean<BaseSubData<CatchDollUserBean>> {
    // Any failure of the request or its parsing returns a default BaseBean, so callers get an
    // empty response instead of a throw; cancellation is still rethrown.
    return try {
        Post<BaseBean<BaseSubData<CatchDollUserBean>>>("catchdoll/getCatchdollList") {
            // Parameters are sent as strings, so the default page 1 goes as "1", with a fixed page
            // size of "15".
            param("page", "$page")
            param("limit", "15")
        }.await()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        BaseBean()
    }
}

/**
 * Sends the same page and limit pair as getCatchDollList but parses one CatchDollInfo rather than
 * a paged list.
 */
suspend fun CoroutineScope.getCatchdollInfo(page: Int = 1): BaseBean<CatchDollInfo> {
    return try {
        Post<BaseBean<CatchDollInfo>>("catchdoll/getCatchdollInfo") {
            param("page", "$page")
            param("limit", "15")
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.exchangeScore(number: Int): BaseBean<ExchangeScoreBean> {
    return try {
        Post<BaseBean<ExchangeScoreBean>>("catchdoll/exchangeScore") {
            // The count goes as its decimal string, so 30 is sent as "30".
            param("number", "$number")
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.orderBuy(doll_id: String): BaseBean<OrderBuyBean> {
    return try {
        Post<BaseBean<OrderBuyBean>>("catchdoll/orderBuy") {
            param("doll_id", "$doll_id")
        }.await()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.getShowUserCatchDollLogList(): BaseBean<BaseSubData<CatchDollUserBean>> {
    return try {
        // The empty builder block posts no parameters.
        Post<BaseBean<BaseSubData<CatchDollUserBean>>>("catchdoll/getShowUserCatchdollLogList") {
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.getShowCatchDollList(): BaseBean<ShowCatchDoll> {
    return try {
        Post<BaseBean<ShowCatchDoll>>("catchdoll/getShowCatchdollList") {
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}
