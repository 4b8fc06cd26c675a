/*
 * List fragment base class built on a shared list layout whose refresh layout pulls pages through
 * getData. page counts from 1. A refresh resets it, and a load-more bumps it. onLazyLoad is called
 * once, on the first resume after the view is set up, instead of at creation.
 */
package com.pelsafen.base

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drake.brv.PageRefreshLayout
import com.pelsafen.base.databinding.LayoutCommonListBinding

/**
 * @description: base 列表方法
 */
abstract class BaseLazyListFragment : BaseFragment<LayoutCommonListBinding>() {

    private var isViewCreated = false
    private var isVisibleToUser = false
    /**
     * Cleared after onLazyLoad runs, so later resumes do not call it again.
     */
    private var isFirstLoad = true
    var page = 1

    var lastPage = 1
    abstract fun onLazyLoad()


    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): LayoutCommonListBinding {
        return LayoutCommonListBinding.inflate(inflater, container, false)
    }

    /**
     * Runs from the base class's onViewCreated, which comes before onResume, so isViewCreated is
     * already true on the first resume.
     */
    override fun initView() {
        binding?.refreshLayout?.run {

            setEmptyLayout(R.layout.layout_common_empty_black)
            setErrorLayout(R.layout.layout_common_empty_black)
            setLoadingLayout(R.layout.layout_common_empty_black)

            setEnableRefresh(hasRefresh())
            setEnableLoadMore(hasLoadMore())
            // A refresh resets page to 1. For example, after two load-mores page is 3, and pulling
            // to refresh sets it back to 1 before getData(true).
            onRefresh {
                page = 1
                getData(true)
            }

            onLoadMore {
                page++
                getData(false)
            }
        }
        isViewCreated = true
    }

    open fun hasRefresh(): Boolean {
        return true
    }

    open fun hasLoadMore(): Boolean {
        return true
    }


    /**
     * The refresh layout is the receiver. The default does nothing, so a subclass must override it
     * to fetch data.
     */
    open fun PageRefreshLayout.getData(isRefresh: Boolean) {

    }

    override fun onResume() {
        super.onResume()
        isVisibleToUser = true
        tryLoadData()
    }

    override fun onPause() {
        super.onPause()
        isVisibleToUser = false
    }


    /**
     * All three flags must hold. Only the first resume with a created view triggers onLazyLoad.
     */
    private fun tryLoadData() {
        if (isViewCreated && isVisibleToUser && isFirstLoad) {
            onLazyLoad()
            isFirstLoad = false
        }
    }
}
