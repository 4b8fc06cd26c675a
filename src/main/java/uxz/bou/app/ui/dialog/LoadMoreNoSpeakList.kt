/*
 * Appends the next page of list type 2 for the room, or finishes loading as failed when data is
 * null.
 */
package uxz.bou.app.ui.dialog

import com.drake.brv.PageRefreshLayout
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.api.adminListApi

suspend fun CoroutineScope.loadMoreNoSpeakList(roomId: String,layout: PageRefreshLayout) {


    adminListApi(roomId,2,layout.index).also { bean ->

        bean.data?.let { data ->
            layout.addData(data.data)
        } ?: layout.finish(false)
    }
}
