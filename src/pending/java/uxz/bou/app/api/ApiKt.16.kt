package uxz.bou.app.api

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.orderStatus(orderId: Int): BaseBean<OrderBean> {
    return try{
        Post("Recharge/getOrderStatus"){
            param("order_id", orderId.toString())
        }.await()
    }catch (e: Exception){
        // Any request or parsing exception is swallowed here, so callers get a default-constructed
        // BaseBean instead of an error.
        BaseBean()
    }
}

suspend fun CoroutineScope.rechargeList(page: Int): BaseBean<BaseSubData<RechargeListData>> {
    return try {
        Post("recharge/rechargeList") {
            param("page", page)
            // Page size is fixed at 15; only the page number varies.
            param("limit", 15)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.scoreList(page: Int): BaseBean<BaseSubData<ScoreListData>> {
    return try {
        Post("money/scoreList") {
            param("page", page)
            param("limit", 15)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}
