package uxz.bou.app.api

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

/**
 * 查询所有官方充值档位
 */
suspend fun CoroutineScope.getPayConfigs(): BaseBean<PayConfigsBean> {
    // Any exception from the request or from parsing returns a default BaseBean instead, so
    // callers never see the error and must check its fields.
    return try {
        Post<BaseBean<PayConfigsBean>>("recharge/getPayConfigs") {
        }.await()
    } catch (e: Exception) {
        return BaseBean()
    }
}

/**
 *获取支付信息H5
 */
suspend fun CoroutineScope.moneyPayH5(order_id: String): BaseBean<PayWechatH5Bean> {
    try {
        return Post<BaseBean<PayWechatH5Bean>>("recharge/sendPay") {
            param("order_id", order_id)
            // All three pay calls share this endpoint; only pay_way and the parsed response type
            // differ.
            param("pay_way", "wechat_wap")
        }.await()
    } catch (e: Exception) {

    }
    // Reached only when the request threw.
    return BaseBean()
}

/**
 *获取支付信息Ali
 */
suspend fun CoroutineScope.moneyPayAli(order_id: String): BaseBean<PayAliBean> {
    try {
        return Post<BaseBean<PayAliBean>>("recharge/sendPay") {
            param("order_id", order_id)
            param("pay_way", "alipay")
        }.await()
    } catch (e: Exception) {

    }
    return BaseBean()
}

/**
 *获取支付信息微信
 */
suspend fun CoroutineScope.moneyPayWechat(order_id: String): BaseBean<PayWechat> {
    try {
        return Post<BaseBean<PayWechat>>("recharge/sendPay") {
            param("order_id", order_id)
            param("pay_way", "wechat_wap_06")
        }.await()
    } catch (e: Exception) {

    }
    return BaseBean()
}
