/*
 * Fetches the coupon list on the IO dispatcher, off the main thread.
 */
package uxz.bou.app.ui.dialog.pay

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import uxz.bou.app.api.couponList

// [协程] 加载优惠券列表
suspend fun CoroutineScope.loadCoupons() = withContext(Dispatchers.IO) {
    // The caller suspends until this result comes back.
    couponList()
}
