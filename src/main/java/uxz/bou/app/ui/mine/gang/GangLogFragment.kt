/*
 * Shows the paged operation log of one gang, whose id arrives in the arguments under
 * GangActivity.GANG_ID. Refresh resets currentPage to 1 and load-more advances it. Both then call
 * getData, which fetches that page with getGangLog, appends the rows and ends both loading states.
 */
package uxz.bou.app.ui.mine.gang

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.pelsafen.base.BaseFragment
import com.pelsafen.extension.invisible
import com.pelsafen.extension.onClick
import kotlinx.coroutines.launch
import uxz.bou.app.adapter.rvTongLog
import uxz.bou.app.api.getGangLog
import uxz.bou.app.databinding.FragmentGangLogBinding

/**
 * 工会操作记录
 */
class GangLogFragment: BaseFragment<FragmentGangLogBinding>() {

    private var gang_id = 0
    private var currentPage = 1

    override fun getViewBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentGangLogBinding {
        return FragmentGangLogBinding.inflate(inflater, viewGroup, false)
    }

    override fun initView() {
        arguments?.run {
            // getInt returns 0 when the key is absent, so the log is then requested for gang id 0.
            gang_id = getInt(GangActivity.GANG_ID)
        }
        binding?.apply {
            toolbar.apply {
                ivBack.onClick {
                    it.findNavController().popBackStack()
                }
                tvSomething.invisible()
                tvName.text = "操作记录"
            }

            refreshLayout.apply {
                onRefresh {
                    currentPage = 1
                    getData()
                }

                onLoadMore {
                    // The page advances before the request, so getData always reads the page it
                    // should load.
                    currentPage += 1
                    getData()
                }
            }

            recyclerView.rvTongLog()
            refreshLayout.refresh()
        }
    }

    fun getData() {
        lifecycleScope.launch {
            // A null binding means the view is gone, so the coroutine ends without a request.
            val b = binding ?: return@launch
            val response = this.getGangLog(gang_id, currentPage)

            val data = response.data
            // When the response has no data, null is passed on to addData.
            b.refreshLayout.addData(data?.data)
            b.refreshLayout.finishRefresh()
            b.refreshLayout.finishLoadMore()
        }
    }

}
