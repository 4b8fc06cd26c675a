package uxz.bou.app.api

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.shPayApi(guardId:String,userId:String): BaseBean<String> {
    return try{
        Post<BaseBean<String>>("guard/sendPay") {
            param("guard_id", guardId)
            param("guard_anchor_user_id", userId)
        }.await()
    }catch (e: Exception){
        // Any request or parsing failure is swallowed and returns a default BaseBean, so callers
        // never see an exception and must check the result's contents instead.
        BaseBean()
    }
}

suspend fun CoroutineScope.buyListApi(): BaseBean<PayListBean> {
    return try{
        Post<BaseBean<PayListBean>>("recharge/rechargeConfig") {
            param("source_type", 1)
        }.await()
    }catch (e: Exception){
        BaseBean()
    }
}

suspend fun CoroutineScope.getPayWay(): BaseBean<List<PayWayModel>> {
    return try{
        Post<BaseBean<List<PayWayModel>>>("recharge/getPayWay") {
            param("from_type", "android")
        }.await()
    }catch (e: Exception){
        BaseBean()
    }
}
