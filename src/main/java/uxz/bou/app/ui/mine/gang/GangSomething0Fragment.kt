/*
 * Shows one gang's pending member applications as a paged list and lets each one be audited. The
 * gang id travels from newInstance through the fragment arguments into gang_id, and both the audit
 * call and the page request use it. Each audit triggers a refresh of the list, and each successful
 * page response is also handed to GangActivity.gangModel.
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
import uxz.bou.app.adapter.tongGangApplyAdapter
import uxz.bou.app.api.applyListGangApi
import uxz.bou.app.api.GangMemberApplyAudit

class GangSomething0Fragment : BaseLazyListFragment() {
    var gang_id=0
    override fun onLazyLoad() {

    }
    override fun initView() {
        super.initView()
        arguments?.let {
            // If the argument is missing, gang_id stays 0 and that 0 is sent with every request.
            gang_id= it.getInt(GangActivity.GANG_ID, 0)
        }
        binding?.let {
            // The empty, error and loading states all show the same layout.
            it.refreshLayout.setEmptyLayout(R.layout.layout_common_empty_tong)
            it.refreshLayout.setErrorLayout(R.layout.layout_common_empty_tong)
            it.refreshLayout.setLoadingLayout(R.layout.layout_common_empty_tong)
            it.recyclerView.tongGangApplyAdapter { id,status ->
                lifecycleScope.launch {
                    // A success toast appears only when code is 1, but the list refreshes either
                    // way, so a failed audit still reloads the list.
                    val data = this.GangMemberApplyAudit(id,gang_id,status)
                    if (data.code == 1) {
                        toast(data.msg)
                    }
                    it.refreshLayout.refresh()
                }

            }
            it.refreshLayout.autoRefresh()

        }


    }

    companion object{
        @JvmStatic
        fun newInstance(gang_id: Int): GangSomething0Fragment {
            // The id must go through arguments, because initView reads it from there, not from a
            // constructor.
            return GangSomething0Fragment().apply {
                arguments = Bundle().apply {
                    putInt(GangActivity.GANG_ID, gang_id)
                }
            }
        }
    }

    override fun PageRefreshLayout.getData(isRefresh: Boolean) {
        lifecycleScope.launch {
            val data =
                async {
                    withContext(Dispatchers.IO) {
                        this.applyListGangApi(gang_id,page)
                    }
                }.await()
            if (data.code == 1) {
                binding?.let {
                    it.refreshLayout.addData(data.data?.data)
                }
                // The whole response, not just the appended rows, is stored on the activity-wide
                // model.
                GangActivity.gangModel.setApplyListGang(data)
            } else {
                // load-more advanced page before this request, so a failed one steps it back
                if (isRefresh) this@getData.showError() else { page--; this@getData.finish(false) }
            }
        }
    }

}
