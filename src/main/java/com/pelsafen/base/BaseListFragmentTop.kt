/*
 * Sets up a list fragment like the plain base list fragment, but with the top list layout and the
 * black empty layout, and it starts a refresh as soon as the view is set up.
 */
package com.pelsafen.base

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drake.brv.PageRefreshLayout
import com.pelsafen.base.databinding.LayoutCommonListTopBinding

abstract class BaseListFragmentTop : BaseFragment<LayoutCommonListTopBinding>() {

    //默认有上拉加载
    open fun hasLoadMore(): Boolean = true

    //默认有下拉刷新
    open fun hasRefresh(): Boolean = true

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LayoutCommonListTopBinding = LayoutCommonListTopBinding.inflate(inflater, container, false)

    override fun initView() {
        binding?.refreshLayout?.apply {
            setEmptyLayout(R.layout.layout_common_empty_black)
            setErrorLayout(R.layout.layout_common_empty_black)
            setLoadingLayout(R.layout.layout_common_empty_black)
            enableRefresh = hasRefresh()
            enableLoadMore = hasLoadMore()
            // A refresh passes true and a load-more passes false to the flagged hook, and each is
            // followed by the no-argument hook.
            onRefresh {
                getData(true)
                getData()
            }
            onLoadMore {
                getData(false)
                getData()
            }
            // autoRefresh fires the onRefresh block registered above, so the first getData calls
            // run without any pull from the user.
            binding?.refreshLayout?.autoRefresh()
        }
    }

    open fun PageRefreshLayout.getData(isRefresh: Boolean) {

    }

    open fun PageRefreshLayout.getData() {

    }

}
