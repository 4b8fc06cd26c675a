/*
 * Runs buyListApi on the IO dispatcher and returns its result to the suspending caller.
 */
package uxz.bou.app.ui.dialog.pay

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uxz.bou.app.api.buyListApi

internal suspend fun fetchPayList() = withContext(Dispatchers.IO) {
    buyListApi()
}
