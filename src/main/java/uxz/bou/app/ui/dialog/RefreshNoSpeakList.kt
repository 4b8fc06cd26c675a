package uxz.bou.app.ui.dialog

import com.drake.brv.PageRefreshLayout
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.api.adminListApi

/**
 * Adds the fetched page to the layout. If the response has no data, nothing is added and the
 * layout keeps its current items.
 */
suspend fun CoroutineScope.refreshNoSpeakList(roomId: String,layout: PageRefreshLayout) {

    adminListApi(roomId,2,layout.index).let { bean ->

        bean.data?.let { data ->
            layout.addData(data.data)
        }
    }
}
