/*
 * Shows a pull-to-refresh list. initView binds the adapter, loads once, and routes refresh and
 * load-more to getData, which hands the layout a fixed six-item batch and then ends both loading
 * states.
 */
package uxz.bou.app.ui.mine

import androidx.lifecycle.lifecycleScope
import com.drake.brv.PageRefreshLayout
import com.pelsafen.base.BaseActivity
import kotlinx.coroutines.launch
import uxz.bou.app.adapter.roomOpenList
import uxz.bou.app.databinding.ActivityRoomOpenNoticeBinding

class RoomOpenNoticeActivity : BaseActivity<ActivityRoomOpenNoticeBinding>() {
    private var currentPage = 1
    override fun getViewBinding() = ActivityRoomOpenNoticeBinding.inflate(layoutInflater)
    override fun initView() {
        getBinding().included.recyclerView.roomOpenList()
        getBinding().included.refreshLayout.getData()

        getBinding().included.refreshLayout.onRefresh {
            // Refresh restarts the counter at page 1, and each load-more then raises it, for
            // example from 1 to 2.
            currentPage = 1
            getData()
        }
        getBinding().included.refreshLayout.onLoadMore {
            ++currentPage
            getData()
        }
    }

    override fun onClick() {
        getBinding()
    }

    fun PageRefreshLayout.getData() {
        val layout = this
        // Work runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch {

            val allData: MutableList<String> = arrayListOf("", "", "", "", "", "")
            // After this, both loading states are ended whichever gesture started the load, so no
            // indicator is left running.
            layout.addData(allData)

            //结束下拉刷新
            getBinding().included.refreshLayout.finishRefresh()
            //结束上拉记载
            getBinding().included.refreshLayout.finishLoadMore()
        }
    }

}
