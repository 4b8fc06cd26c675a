package uxz.bou.app.api

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.bean.MsgUser

suspend fun CoroutineScope.otherUserList(page: Int = 1): BaseBean<List<MsgUser>> = try {
    Post<BaseBean<List<MsgUser>>>("Tencent/otherUserList") {
        param("page", page.toString())
    }.await()
} catch (e: Exception) {
    // Any request or parse failure returns a default BaseBean instead of throwing, so callers must
    // inspect its contents.
    BaseBean()
}

suspend fun CoroutineScope.couponList(page: Int = 1, type: Int = 3, status: Int = 1): BaseBean<BaseSubData<CouponBean>> = try {
    Post<BaseBean<BaseSubData<CouponBean>>>("Coupon/myCouponList") {
        param("page", page.toString())
        // Page size is fixed at 50 items per request.
        param("limit", "50")
        param("coupon_type", type.toString())
        param("status",status.toString())
    }.await()
} catch (e: Exception) {
    BaseBean()
}


suspend fun CoroutineScope.propsList(page: Int = 1, type: Int): BaseBean<BaseSubData<HeaderFrame>> = try {
    Post<BaseBean<BaseSubData<HeaderFrame>>>("Dress/myAdornmentList") {
        param("page", page.toString())
        param("limit", "50")
        param("dress_type", type.toString())
    }.await()
} catch (e: Exception) {
    BaseBean()
}
