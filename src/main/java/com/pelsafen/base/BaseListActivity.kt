/*
 * Builds a list page with a title bar. initView sets up the shared refresh layout and then calls
 * iniView, where the subclass sets up its adapter. Refresh and load-more both call the overridable
 * PageRefreshLayout.getData, whose default does nothing.
 */
package com.pelsafen.base

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.PageRefreshLayout
import com.pelsafen.base.databinding.LayoutCommonListBinding

/**
 * 带标题栏的列表页：子类在 iniView 里给 recyclerView 设 adapter，在 PageRefreshLayout.getData 里
 * 按 index 取一页；下拉刷新和上拉加载都走 getData
 */
abstract class BaseListActivity : BaseTitleActivity<LayoutCommonListBinding>() {

    /**
     * Reads the lateinit binding, so this works only after onCreate has inflated it.
     */
    val recyclerView: RecyclerView
        get() = binding.recyclerView

    val refreshLayout: PageRefreshLayout
        get() = binding.refreshLayout

    override fun getViewBinding(): LayoutCommonListBinding =
        LayoutCommonListBinding.inflate(layoutInflater)

    //默认有上拉加载
    open fun hasLoadMore(): Boolean = true

    //默认有下拉刷新
    open fun hasRefresh(): Boolean = true

    /**
     * All three state layouts show the same empty layout, and hasRefresh and hasLoadMore are read
     * only once, here.
     */
    override fun initView() {
        refreshLayout.apply {
            setEmptyLayout(R.layout.layout_common_empty)
            setErrorLayout(R.layout.layout_common_empty)
            setLoadingLayout(R.layout.layout_common_empty)
            enableRefresh = hasRefresh()
            enableLoadMore = hasLoadMore()
            onRefresh { getData() }
            onLoadMore { getData() }
        }
        iniView()
    }

    abstract fun iniView()

    open fun PageRefreshLayout.getData() {

    }
}
