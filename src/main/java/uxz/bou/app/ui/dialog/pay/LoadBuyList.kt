/*
 * Fetches the buy list on the IO dispatcher, off the main thread.
 */
package uxz.bou.app.ui.dialog.pay

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import uxz.bou.app.api.buyListApi

// [协程] 加载商品列表
suspend fun CoroutineScope.loadBuyList() = withContext(Dispatchers.IO) {
    // The caller gets this result as the return value.
    buyListApi()
}
