package uxz.bou.app.api

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.moneyList(
    page: Int,
    type: String
): BaseBean<BaseSubData<MoneyListData>> {
    // Any request or parse failure yields an empty BaseBean instead of throwing, so callers must
    // check its fields.
    return try {
        Post<BaseBean<BaseSubData<MoneyListData>>>("money/moneyList") {
            param("page", page)
            // Pages hold 15 rows each.
            param("limit", 15)
            param("type", type)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.getGiftConsumeList(
    page: Int
): BaseBean<BaseSubData<GiftConsumeListData>> {
    return try {
        Post<BaseBean<BaseSubData<GiftConsumeListData>>>("consume/getGiftConsumeList") {
            param("page", page)
            param("limit", 15)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.moneyOrder(
    id:String,
    amount:String,
    custom:Int,
    couponId:Int,
    pay_way:String
    ): BaseBean<MoneyOrderBean> {
    return try {
        Post<BaseBean<MoneyOrderBean>>("recharge/submitOrder") {
            param("recharge_id",id)
            param("amount",amount)
            param("cover_uid","")
            param("is_custom","${custom}")
            // A negative couponId leaves user_coupon_id out of the request entirely, while 0 is
            // still sent as a coupon id.
            if (couponId>-1){
                param("user_coupon_id",couponId.toString())
            }
            param("pay_way","${pay_way}")
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}
