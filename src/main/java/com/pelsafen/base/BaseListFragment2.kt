/*
 * Base fragment that inflates a common list layout and sets up its PageRefreshLayout, leaving
 * subclasses to load data through the getData hooks called on refresh and load-more.
 */
package com.pelsafen.base

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drake.brv.PageRefreshLayout
import com.pelsafen.base.databinding.LayoutCommonListBinding

abstract class BaseListFragment2 : BaseFragment<LayoutCommonListBinding>() {
    //默认有上拉加载
    open fun hasLoadMore(): Boolean = true

    //默认有下拉刷新
    open fun hasRefresh(): Boolean = true

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LayoutCommonListBinding = LayoutCommonListBinding.inflate(inflater, container, false)

    /**
     * Empty, error and loading states all show the same layout, and the enable flags are read from
     * hasRefresh and hasLoadMore when this runs.
     */
    override fun initView() {
        binding?.refreshLayout?.apply {
            setEmptyLayout(R.layout.layout_common_empty)
            setErrorLayout(R.layout.layout_common_empty)
            setLoadingLayout(R.layout.layout_common_empty)
            enableRefresh = hasRefresh()
            enableLoadMore = hasLoadMore()
            // Each refresh calls getData(true) and then getData(), so a subclass may override
            // either hook; both do nothing by default.
            onRefresh {
                getData(true)
                getData()
            }

            onLoadMore {
                getData(false)
                getData()
            }
        }
    }

    open fun PageRefreshLayout.getData(isRefresh: Boolean) {

    }

    open fun PageRefreshLayout.getData() {

    }

}
