/*
 * Pages through the user's invitation list. A refresh resets currentPage to 1, and load-more
 * increments it. Both then call getData, which fetches that page and hands the result to the
 * refresh layout's addData. autoRefresh triggers the first load.
 */
package uxz.bou.app.ui.mine

import androidx.lifecycle.lifecycleScope
import com.drake.brv.PageRefreshLayout
import com.pelsafen.base.BaseActivity
import kotlinx.coroutines.launch
import uxz.bou.app.adapter.myExtendList
import uxz.bou.app.api.getChildList
import uxz.bou.app.databinding.ActivityMyExtendListBinding

class MyExtendListActivity : BaseActivity<ActivityMyExtendListBinding>() {
    private var currentPage = 1
    override fun getViewBinding() = ActivityMyExtendListBinding.inflate(layoutInflater)
    override fun title() = "我的邀请"

    override fun initView() {
        binding.recyclerView.myExtendList()
        binding.refreshLayout.onRefresh {
            currentPage = 1
            getData()
        }.onLoadMore {
            currentPage++
            getData()
        }.autoRefresh()
    }

    /**
     * This is an extension on PageRefreshLayout, so addData is called on the refresh layout
     * itself. A null page body skips addData entirely.
     */
    fun PageRefreshLayout.getData() {
        lifecycleScope.launch {
            val data = getChildList(currentPage)
            data.data?.data?.let { addData(it) }
        }
    }
}
