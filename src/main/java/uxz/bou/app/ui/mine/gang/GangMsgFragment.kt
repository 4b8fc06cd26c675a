/*
 * Shows a gang's message log as a paged list. refreshLayout drives the paging through currentPage,
 * and getData fetches that page for the gang id from the arguments and hands its items to
 * refreshLayout.addData. Pull-to-refresh resets the page to 1 and load-more increments it. The
 * final refresh() call starts the first load after rvGangMsg has set up the list.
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
import uxz.bou.app.adapter.rvGangMsg
import uxz.bou.app.api.getGangMessageLog
import uxz.bou.app.databinding.FragmentGangLogBinding

class GangMsgFragment : BaseFragment<FragmentGangLogBinding>() {
    private var gang_id: Int = 0
    /**
     * The page number starts at 1. The refresh and load-more callbacks both change it, and getData
     * reads it when it builds the request.
     */
    private var currentPage: Int = 1
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentGangLogBinding =
        FragmentGangLogBinding.inflate(inflater, container, false)


    override fun initView() {
        arguments?.apply {
            gang_id = getInt(GangActivity.GANG_ID)
        }
        binding?.apply {
            toolbar.ivBack.onClick {
                it.findNavController().popBackStack()
            }
            toolbar.tvSomething.invisible()
            toolbar.tvName.text = "消息通知"
            refreshLayout.onRefresh {
                currentPage = 1
                getData()
            }
            refreshLayout.onLoadMore {
                currentPage++
                getData()
            }
            recyclerView.rvGangMsg()
            refreshLayout.refresh()
        }
    }

    fun getData() {
        lifecycleScope.launch {
            binding?.apply {
                val response = getGangMessageLog(gang_id, currentPage)
                // Either response.data or its inner data may be null, and in that case null is
                // passed on to addData.
                refreshLayout.addData(response.data?.data)
            }

        }

    }
}
