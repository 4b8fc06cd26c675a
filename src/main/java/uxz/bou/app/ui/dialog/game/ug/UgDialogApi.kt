/*
 * Wraps mall, box and shopping endpoints as suspend extensions on CoroutineScope, each sending
 * form parameters with Post and awaiting the decoded BaseBean. Every function catches any
 * Exception and returns a newly constructed BaseBean, so failures never reach the caller as
 * exceptions and must be detected by inspecting the returned bean. Paged calls send a fixed limit
 * of 10 with the caller's page, which defaults to 1.
 */
package uxz.bou.app.ui.dialog.game.ug

import com.drake.net.Post
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.api.BaseBean
import uxz.bou.app.api.BaseSubData
import uxz.bou.app.api.BaseSubListData

suspend fun CoroutineScope.getMallIndex(page: Int = 1): BaseBean<MallIndexData> {
    return try {
        Post<BaseBean<MallIndexData>>("mall/index") {
            param("limit", 10)
            param("page", page)
        }.await()
    } catch (e: Exception) {
        // On any request or decoding failure the caller gets a default BaseBean, whose contents
        // are whatever its constructor defaults are.
        BaseBean()
    }
}

suspend fun CoroutineScope.orderBuy(
    goods_id: Int,
): BaseBean<OrderBuyData> {
    return try {
        // Only goods_id is sent; the result is decoded as OrderBuyData.
        Post<BaseBean<OrderBuyData>>("mall/orderBuy") {
            param("goods_id", goods_id)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.boxList(): BaseBean<BoxListData> {
    return try {
        // The empty block sends no parameters, so the request consists only of the endpoint path.
        Post<BaseBean<BoxListData>>("mall/boxList") {
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.boxOrderBuy(): BaseBean<BoxOrderBuyData> {
    return try {
        Post<BaseBean<BoxOrderBuyData>>("mall/boxOrderBuy") {
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

/**
 * Shares the paging and item type of shoppingMyOrder but targets the mall endpoint instead of
 * ushopping.
 */
suspend fun CoroutineScope.myOrder(page: Int = 1): BaseBean<BaseSubData<MallIndexDataItem>> {
    return try {
        Post<BaseBean<BaseSubData<MallIndexDataItem>>>("mall/myOrder") {
            param("limit", 10)
            param("page", page)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.shoppingIndex(): BaseBean<IndexData> {
    return try {
        Post<BaseBean<IndexData>>("ushopping/index") {
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.shoppingOrderBuy(id: Int): BaseBean<OrderBuyIndexData> {
    return try {
        Post<BaseBean<OrderBuyIndexData>>("ushopping/orderBuy") {
            param("id", id)
            // live_id is read from SPUtil on every call, so it carries whatever value was last
            // stored under that key, with "" given as the default.
            param("live_id",SPUtil.get("live_id", ""))
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.shoppingGetLuckLog(): BaseBean<BaseSubListData<GetLuckLogData>> {
    return try {
        Post<BaseBean<BaseSubListData<GetLuckLogData>>>("ushopping/getLuckLog") {
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}


suspend fun CoroutineScope.shoppingMyOrder(page: Int = 1): BaseBean<BaseSubData<MallIndexDataItem>> {
    return try {
        Post<BaseBean<BaseSubData<MallIndexDataItem>>>("ushopping/myOrder") {
            param("limit", 10)
            param("page", page)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.integralLog(page: Int = 1):
        BaseBean<BaseSubData<IntegralLogDataItem>> {
    return try {
        Post<BaseBean<BaseSubData<IntegralLogDataItem>>>("mall/integral_log") {
            param("limit", 10)
            param("page", page)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

/**
 * Paged like the others, but decoded into IntegralRankData rather than a BaseSubData wrapper.
 */
suspend fun CoroutineScope.integralRank(page: Int = 1): BaseBean<IntegralRankData> {
    return try {
        Post<BaseBean<IntegralRankData>>("mall/integral_rank") {
            param("limit", 10)
            param("page", page)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}
