/*
 * Fetches the blacklist page numbered by the layout's current index for userId, and appends its
 * entries when the response carries data.
 */
package uxz.bou.app.ui.dialog

import com.drake.brv.PageRefreshLayout
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.api.blackListApi

suspend fun loadMoreBlackList(scope: CoroutineScope, prl: PageRefreshLayout, userId: String) {
    val data = scope.blackListApi(prl.index, userId).data
    if (data != null) {
        prl.addData(data.data)
    }
}
