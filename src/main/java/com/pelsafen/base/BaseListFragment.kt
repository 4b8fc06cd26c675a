/*
 * Sets up the shared list layout inside a fragment. initView sets the state layouts and the
 * refresh and load-more switches, and sends both gestures to PageRefreshLayout.getData. A subclass
 * that needs more setup overrides initView and calls super to keep this wiring.
 */
package com.pelsafen.base

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drake.brv.PageRefreshLayout
import com.pelsafen.base.databinding.LayoutCommonListBinding

/**
 * 列表 Fragment：下拉刷新和上拉加载都走 PageRefreshLayout.getData，首次加载由子类发起
 */
abstract class BaseListFragment : BaseFragment<LayoutCommonListBinding>() {
    //默认有上拉加载
    open fun hasLoadMore(): Boolean = true

    //默认有下拉刷新
    open fun hasRefresh(): Boolean = true

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LayoutCommonListBinding = LayoutCommonListBinding.inflate(inflater, container, false)

    override fun initView() {
        // The binding is nullable here; when it is null, the whole setup is skipped without any
        // error.
        binding?.refreshLayout?.apply {
            setEmptyLayout(R.layout.layout_common_empty)
            setErrorLayout(R.layout.layout_common_empty)
            setLoadingLayout(R.layout.layout_common_empty)
            enableRefresh = hasRefresh()
            enableLoadMore = hasLoadMore()
            onRefresh {
                getData()
            }
            onLoadMore {
                getData()
            }
        }
    }

    open fun PageRefreshLayout.getData() {

    }
}
