/*
 * Fetches the member list of the given live room. When the result's data is present, its inner
 * data list is appended to refreshLayout.
 */
package uxz.bou.app.ui.dialog

import com.drake.brv.PageRefreshLayout
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.api.BaseSubData
import uxz.bou.app.api.liveMembersListApi

suspend fun reloadKickoutMembers(
    scope: CoroutineScope,
    liveId: String,
    refreshLayout: PageRefreshLayout,
) {
    val result = scope.liveMembersListApi(liveId
    )
    (result.data as BaseSubData?)?.apply {
        refreshLayout.addData(this.data)
    }
}
