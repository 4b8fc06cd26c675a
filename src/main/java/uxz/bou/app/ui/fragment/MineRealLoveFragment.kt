/*
 * Shows the user's fan-club entries, fetched from getMyLove once during view setup, with refresh
 * and load-more disabled. The adapter is kept in a field so that getData can empty its models
 * before each fetch. The more icon opens showRealLoveMoreDialog labelled "退出真爱团". Its callback
 * calls quitFans and reloads when the response code is 1. The renew text opens
 * showRealLoveRenewDialog with the row's live_id, and its callback calls refreshLayout.refresh().
 */
package uxz.bou.app.ui.fragment

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.pelsafen.base.BaseListFragment
import kotlinx.coroutines.launch
import uxz.bou.app.R
import uxz.bou.app.adapter.mineRealLoveList
import uxz.bou.app.api.MyLoveData
import uxz.bou.app.api.getMyLove
import uxz.bou.app.api.quitFans
import uxz.bou.app.ui.dialog.showRealLoveMoreDialog
import uxz.bou.app.ui.dialog.showRealLoveRenewDialog

/**
 * 我的-真爱团-粉丝 Fragment
 *
 */
class MineRealLoveFragment : BaseListFragment() {

    /**
     * Set only inside initView; while it is still null, getData skips the clearing step and just
     * fetches.
     */
    private var adapter: BindingAdapter? = null

    override fun initView() {
        binding?.apply {
            adapter = recyclerView.mineRealLoveList().apply {
                onFastClick(R.id.iv_more,
                    R.id.tv_renew) { id ->
                    val model = getModel<MyLoveData>()
                    when (id) {
                        R.id.iv_more -> {
                            activity?.showRealLoveMoreDialog(findView(R.id.iv_more), "退出真爱团") {
                                lifecycleScope.launch {
                                    val result = quitFans(model.id)
                                    if (result.code == 1) {
                                        refreshLayout.getData()
                                    }
                                }
                            }
                        }
                        R.id.tv_renew ->
                            (requireActivity() as AppCompatActivity).showRealLoveRenewDialog(model.live_id.toString()) {
                                // After a renewal the list reloads through the layout's refresh()
                                // rather than by calling getData directly, as the quit path does.
                                refreshLayout.refresh()
                            }
                    }
                }
            }
            refreshLayout.apply {
                setEnableLoadMore(false)
                setEnableRefresh(false)
                refreshLayout.getData()
            }
        }
    }

    override fun PageRefreshLayout.getData() {
        // Empties the rows before fetching so that a reload replaces the list rather than leaving
        // the earlier fetch's rows behind. For example, after quitting one of three entries, only
        // the rows that getMyLove then returns are shown.
        adapter?.setModels(arrayListOf())
        lifecycleScope.launch {
            val result = getMyLove()
            addData(result.data)
        }
    }
}
