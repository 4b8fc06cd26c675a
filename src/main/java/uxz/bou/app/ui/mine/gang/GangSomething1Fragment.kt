/*
 * Shows a paged list of reward applications for one gang and lets the user audit each entry. The
 * gang id comes from the arguments and is sent with every list request. Loading starts in initView
 * through autoRefresh, because onLazyLoad does nothing. After an audit the list refreshes, so the
 * audited entry is fetched again.
 */
package uxz.bou.app.ui.mine.gang

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.drake.brv.PageRefreshLayout
import com.drake.tooltip.toast
import com.pelsafen.base.BaseLazyListFragment
import com.pelsafen.base.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uxz.bou.app.adapter.tongGangApplyAdapter1
import uxz.bou.app.api.gangApplyRewardList
import uxz.bou.app.api.gangRewardApplyAudit

class GangSomething1Fragment : BaseLazyListFragment() {
    var gang_id = 0
    override fun onLazyLoad() {

    }

    override fun initView() {
        super.initView()
        arguments?.let {
            gang_id = it.getInt(GangActivity.GANG_ID, 0)
        }
        binding?.apply {
            // The empty, error and loading states all use the same layout.
            refreshLayout.setEmptyLayout(R.layout.layout_common_empty_tong)
            refreshLayout.setErrorLayout(R.layout.layout_common_empty_tong)
            refreshLayout.setLoadingLayout(R.layout.layout_common_empty_tong)
            // The row callback gives the row data and a value i, and i is passed as the last
            // argument of the audit request.
            recyclerView.tongGangApplyAdapter1() { data, i ->
                lifecycleScope.launch {
                    val result = this.gangRewardApplyAudit(data.gang_id, data.reward_id, data.user_id, i)
                    // A toast appears only when the code is 1, but the list refreshes whatever the
                    // result.
                    if (result.code == 1) {
                        toast(result.msg)
                    }
                    refreshLayout.refresh()
                }
            }
            refreshLayout.autoRefresh()
        }
    }

    override fun PageRefreshLayout.getData(isRefresh: Boolean) {
        lifecycleScope.launch {
            // async is awaited at once, so the request runs on the IO dispatcher while this
            // coroutine waits.
            val result = async { withContext(Dispatchers.IO) { this.gangApplyRewardList(gang_id, page) } }
            result.await().takeIf { it.code == 1 }?.let {
                binding?.refreshLayout?.addData(it.data?.data)
                // On success the whole result, not just its rows, is also handed to the activity's
                // shared gangModel.
                GangActivity.gangModel.setGangApplyRewardList(it)
            } ?: run {
                // load-more advanced page before this request, so a failed one steps it back
                if (isRefresh) binding?.refreshLayout?.showError() else { page--; binding?.refreshLayout?.finish(false) }
            }
        }
    }
    companion object {
        @JvmStatic
        fun newInstance(gang_id:Int) = GangSomething1Fragment().apply {
            arguments = Bundle().apply {
                putInt(GangActivity.GANG_ID, gang_id)
            }
        }
    }
}
