/*
 * Fetches the blacklist page for userId using the layout's current index, then appends the
 * returned entries to the layout.
 */
package uxz.bou.app.ui.dialog

import com.drake.brv.PageRefreshLayout
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.api.blackListApi

suspend fun refreshBlackList(scope: CoroutineScope, prl: PageRefreshLayout, userId: String) {
    val data = scope.blackListApi(prl.index, userId).data
    // A null payload leaves the list untouched.
    if (data != null) {
        prl.addData(data.data)
    }
}
