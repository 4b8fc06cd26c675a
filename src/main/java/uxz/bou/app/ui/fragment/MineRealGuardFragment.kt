/*
 * Lists the user's guard entries in a list fragment with pull refresh and load-more turned off,
 * loading them once from getMyGuard during view setup. A tap on a row's more icon opens
 * showRealLoveMoreDialog. Its callback calls quitFans with that row's id and reloads the list only
 * when the response code is 1. A tap on the renew text opens beShDialog with the row's anchor
 * avatar and guard anchor user id.
 */
package uxz.bou.app.ui.fragment

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.drake.brv.PageRefreshLayout
import com.pelsafen.base.BaseListFragment
import kotlinx.coroutines.launch
import uxz.bou.app.R
import uxz.bou.app.adapter.mineRealGuardList
import uxz.bou.app.api.MyGuardData
import uxz.bou.app.api.getMyGuard
import uxz.bou.app.api.quitFans
import uxz.bou.app.ui.dialog.beShDialog
import uxz.bou.app.ui.dialog.showRealLoveMoreDialog

/**
 * 我的-真爱团-守护 Fragment
 *
 */
class MineRealGuardFragment : BaseListFragment() {
    override fun initView() {
        binding?.apply {
            recyclerView.mineRealGuardList().onFastClick(
                R.id.iv_more,
                R.id.tv_renew
            ) { id ->
                val model = getModel<MyGuardData>()
                when (id) {
                    R.id.iv_more -> {
                        // The dialog is placed against the tapped row's more icon, and the lambda
                        // is handed to it as its callback.
                        activity?.showRealLoveMoreDialog(findView(R.id.iv_more)) {
                            lifecycleScope.launch {
                                val result = quitFans(model.id)
                                if (result.code == 1) {
                                    refreshLayout.getData()
                                }
                            }
                        }
                    }
                    // model.anchor and its avatar_format must be non-null, or the !! throws a
                    // NullPointerException; the callback is empty, so nothing reloads after this
                    // dialog.
                    R.id.tv_renew ->
                        (requireActivity() as AppCompatActivity).beShDialog(model.anchor?.avatar_format!!, model.guard_anchor_user_id.toString()) {

                        }
                }
            }
            refreshLayout.apply {
                setEnableRefresh(false)
                setEnableLoadMore(false)
                refreshLayout.getData()
            }
        }
    }

    /**
     * Fetches getMyGuard and passes its data to addData; unlike the fans list, the adapter's
     * models are not emptied first.
     */
    override fun PageRefreshLayout.getData() {
        lifecycleScope.launch {
            val result = getMyGuard()
            addData(result.data)
        }
    }
}
