package uxz.bou.app.ui.dialog

import com.drake.brv.PageRefreshLayout
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.api.adminListApi

/**
 * Adds the fetched page to the layout. If the response has no data, nothing is added, the
 * layout keeps its current items and the refresh is finished as failed.
 */
suspend fun CoroutineScope.refreshNoSpeakList(roomId: String,layout: PageRefreshLayout) {

    adminListApi(roomId,2,layout.index).let { bean ->

        bean.data?.let { data ->
            layout.addData(data.data)
        } ?: layout.finish(false)
    }
}
