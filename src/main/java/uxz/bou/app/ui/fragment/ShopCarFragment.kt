/*
 * Lists mounts for sale, loading them page by page from mountConfig into the included
 * PageRefreshLayout. Refresh resets currentPage to 1, load-more advances it, and both reuse the
 * getData extension. Tapping an item opens the buy dialog outside youth mode. When the dialog's
 * callback runs, the list reloads from the first page.
 */
package uxz.bou.app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.drake.brv.PageRefreshLayout
import com.pelsafen.base.BaseFragment
import com.pelsafen.extension.toast
import kotlinx.coroutines.launch
import uxz.bou.app.R
import uxz.bou.app.adapter.shopCarList
import uxz.bou.app.api.BaseSubData
import uxz.bou.app.api.MountInfo
import uxz.bou.app.api.mountConfig
import uxz.bou.app.databinding.FragmentShopCarBinding
import uxz.bou.app.ui.dialog.showBuyCarDialog
import uxz.bou.app.utils.MUtils

/**
 * 商城骑乘
 */
class ShopCarFragment : BaseFragment<FragmentShopCarBinding>() {

    /**
     * The page number sent to mountConfig, shared by the refresh and load-more handlers. For
     * example, after one load-more it is 2.
     */
    private var currentPage = 1

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentShopCarBinding {
        return FragmentShopCarBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding?.apply {
            included.recyclerView.shopCarList().onFastClick(R.id.clParent) {

                // Youth mode blocks the purchase dialog and shows a toast instead.
                if (MUtils.isNoYoung()) {
                    val bean: MountInfo = getModel()

                    (requireActivity() as AppCompatActivity).showBuyCarDialog(bean, false) {
                        // This goes through onRefresh, so after a purchase the list restarts at
                        // page 1.
                        included.refreshLayout.refresh()
                    }
                } else {
                    requireActivity().toast("当前为青少年模式，请解除青少年模式后操作")
                }
            }

            // The first load requests page 1 before any handler is attached.
            included.refreshLayout.getData()

            included.refreshLayout.onRefresh {
                currentPage = 1
                getData()
            }
            included.refreshLayout.onLoadMore {
                currentPage++
                getData()
            }
        }
    }

    /**
     * Appends the fetched page first, then closes both the refresh and load-more indicators, since
     * either one may be active. addData gets null when the response has no BaseSubData. The
     * coroutine is bound to lifecycleScope.
     */
    fun PageRefreshLayout.getData() {
        lifecycleScope.launch {
            val result = mountConfig(currentPage)
            this@getData.addData((result.data as BaseSubData<MountInfo>?)?.data)

            binding?.apply {
                included.refreshLayout.finishRefresh()
                included.refreshLayout.finishLoadMore()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): ShopCarFragment {
            // The fragment needs no arguments, so an empty Bundle is attached.
            val args = Bundle()
            val fragment = ShopCarFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onClick() {
        binding?.apply {

        }
    }

    private fun getData(string: String) {}
}
