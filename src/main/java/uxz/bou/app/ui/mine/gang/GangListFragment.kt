/*
 * Shows a paged list of gangs for one rank type, which newInstance stores in the arguments.
 * initView reads that type, connects pull-to-refresh and load-more to getData, and binds the list
 * adapter with its click handler. It then starts the first load and reloads again on each
 * GangActivity.isJoinGang emission. getData fetches one page through getGangRankList, appends the
 * rows and always ends the loading state with endApi. Tapping a row opens the detail screen with
 * the gang id, and the join button calls TongApplyModel.join2Tong.
 */
package uxz.bou.app.ui.mine.gang

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.drake.brv.BindingAdapter
import com.pelsafen.base.BaseFragment
import kotlinx.coroutines.launch
import uxz.bou.app.R
import uxz.bou.app.adapter.tongAdapter
import uxz.bou.app.api.getGangRankList
import uxz.bou.app.bean.TongBean
import uxz.bou.app.databinding.FragmentTongListBinding
import uxz.bou.app.model.TongApplyModel

/**
 * 公会列表
 */
class GangListFragment : BaseFragment<FragmentTongListBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(typeStr: String): GangListFragment {
            val args = Bundle()
            val fragment = GangListFragment()
            // The key "typeStr" must match the one read back in initView.
            args.putString("typeStr", typeStr)
            fragment.arguments = args
            return fragment
        }
    }

    private var typeStr: String = ""

    override fun getViewBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentTongListBinding {
        return FragmentTongListBinding.inflate(layoutInflater)
    }

    private var page = 1

    override fun initView() {
        // A missing or blank type makes getData return before any request.
        typeStr = arguments?.getString("typeStr") ?: ""
        binding?.apply {
            refreshLayout.apply {
                onRefresh {
                    // Pull-to-refresh also reloads the user's own gang info through the shared
                    // GangActivity.gangModel, then reloads page 1.
                    GangActivity.gangModel.getMyGangInfo_2()
                    getData(true)
                }

                onLoadMore {
                    getData(false)
                }
            }

            setRvItemClick(rvLike.tongAdapter())
            // Starts the first load through the onRefresh handler above, so page is reset to 1.
            refreshLayout.refresh()
            lifecycleScope.launch {
                // The collector runs only while the fragment is at least STARTED and subscribes
                // again each time it returns to that state.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    GangActivity.isJoinGang.collect {
                        refreshLayout.refresh()
                    }
                }
            }
        }
    }

    private fun setRvItemClick(adapter: BindingAdapter) {
        // One handler serves both view ids, and `it` is the id of the clicked view.
        adapter.onClick(R.id.cl_parent, R.id.tv_live_state) {
            val model = getModel<TongBean>()
            when (it) {
                R.id.tv_live_state -> {
                    // 加入
                    TongApplyModel.join2Tong(requireActivity(), model.gang_id)
                }
                R.id.cl_parent -> {
                    jump2Detail(model)
                }
            }
        }
    }

    private fun jump2Detail(layModel: TongBean) {
        val bundle = Bundle()
        // The detail screen receives the gang id under GangActivity.GANG_ID, the same key
        // GangLogFragment reads.
        bundle.putInt(GangActivity.GANG_ID, layModel.gang_id)
        findNavController().navigate(
            R.id.action_gangFragment_to_gangDetailFragment,
            bundle
        )
    }

    private fun getData(isRefresh: Boolean = false) {
        if (typeStr.isBlank()) return

        lifecycleScope.launch {
            try {
                // Refresh restarts at page 1; load-more advances the page before the request, and
                // a failed load-more steps it back.
                if (isRefresh) {
                    page = 1
                } else {
                    page++
                }
                // The page goes to the API as text: for example, after a refresh and two
                // load-mores it sends "3".
                val response = this.getGangRankList(typeStr, page.toString())
                response.run {
                    // Only code 1 adds rows; any other code (the API's answer to a failed
                    // request) ends the loading state, and a failed load-more steps the page back.
                    if (code == 1) {
                        data?.let { binding?.refreshLayout?.addData(it.data) }
                    } else if (!isRefresh) {
                        page--
                    }
                }
            } catch (e: Throwable) {
                // failures only end the refresh state below
            } finally {
                // Runs after a success, after a non-1 code and after an exception, so the spinner
                // never stays on.
                endApi()
            }
        }
    }

    /**
     * Ends both the refresh and the load-more state, because callers do not track which one is
     * active.
     */
    fun endApi() {
        binding?.apply {
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        }
    }
}
