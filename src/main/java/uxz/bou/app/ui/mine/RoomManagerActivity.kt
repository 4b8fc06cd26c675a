/*
 * Shows ManageLiveBean rows from manageLiveList inside the base class's refresh layout. iniView
 * binds the adapter, wires the cancel button and starts the first refresh. The image menu opens a
 * help dialog.
 */
package uxz.bou.app.ui.mine

import androidx.lifecycle.lifecycleScope
import com.drake.brv.PageRefreshLayout
import com.pelsafen.base.BaseListActivity
import com.pelsafen.extension.removeAt
import kotlinx.coroutines.launch
import uxz.bou.app.R
import uxz.bou.app.adapter.roomManagerList
import uxz.bou.app.api.ManageLiveBean
import uxz.bou.app.api.cancelAdmin
import uxz.bou.app.api.manageLiveList
import uxz.bou.app.ui.dialog.showRoomManagerHelpDialog

class RoomManagerActivity : BaseListActivity() {
    override fun title(): String="我管理的直播间"
    override fun imageMenu()= R.drawable.ic_real_love_help
    override fun onImageMenuListener() {
        super.onImageMenuListener()
        showRoomManagerHelpDialog()
    }

    override fun iniView() {
        recyclerView.roomManagerList().run {
            // Sends the row's id and 1 to cancelAdmin, and changes the list only when the response
            // code is 1.
            onClick(R.id.tv_cancel){
                lifecycleScope.launch {
                    val guid=getModel<ManageLiveBean>().id
                    val live = cancelAdmin(guid,1)
                    if (live.code==1){
                        removeAt(modelPosition)
                        // Removing the row first updates the view at once, and the refresh then
                        // reloads the list.
                        refreshLayout.autoRefresh()
                    }
                }
            }
        }
        refreshLayout.autoRefresh()
    }

    /**
     * Adds the full result every time and ignores paging. Null data adds nothing, and both
     * indicators are finished either way.
     */
    override fun PageRefreshLayout.getData() {
        lifecycleScope.launch {
            val live = manageLiveList()
            live.data?.let { addData(it) }
            refreshLayout.finishLoadMore()
            refreshLayout.finishRefresh()
        }
    }
}
