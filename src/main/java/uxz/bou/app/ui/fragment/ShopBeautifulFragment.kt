/*
 * Shows five tabs of purchasable IDs in a ViewPager under a search box, one TabFragment for each
 * type code "3" through "7". Each TabFragment reads its type and label from its arguments. It
 * loads pages through beautyConfig into a PageRefreshLayout and opens the buy dialog when an item
 * is tapped outside youth mode. The search action gives the typed keyword to every tab, which
 * stores it and restarts its list from page 1, so all tabs share one keyword. The tab fields are
 * set in initView, so the search listener needs initView to have run first.
 */
package uxz.bou.app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.drake.brv.PageRefreshLayout
import com.pelsafen.base.BaseFragment
import com.pelsafen.base.BaseListFragment
import com.pelsafen.extension.fragmentAdapter
import com.pelsafen.extension.setViewPager
import com.pelsafen.extension.toast
import kotlinx.coroutines.launch
import uxz.bou.app.R
import uxz.bou.app.adapter.shopBeautifulId
import uxz.bou.app.api.BaseSubData
import uxz.bou.app.api.BeautifulID
import uxz.bou.app.api.beautyConfig
import uxz.bou.app.databinding.FragmentShopBeautifulBinding
import uxz.bou.app.ui.dialog.showBuyIdDialog
import uxz.bou.app.utils.MUtils

/**
 * ID商城
 */
class ShopBeautifulFragment : BaseFragment<FragmentShopBeautifulBinding>() {

    /**
     * The tabs are kept as fields because the search listener must reach each one. Since they are
     * lateinit, reading one before initView assigns it throws.
     */
    lateinit var tab3: TabFragment
    lateinit var tab4: TabFragment
    lateinit var tab5: TabFragment
    lateinit var tab6: TabFragment
    lateinit var tab7: TabFragment

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentShopBeautifulBinding {
        return FragmentShopBeautifulBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding?.apply {
            tab3 = TabFragment.newInstance("3", "限定")
            tab4 = TabFragment.newInstance("4", "典藏")
            tab5 = TabFragment.newInstance("5", "史诗")
            tab6 = TabFragment.newInstance("6", "稀缺")
            tab7 = TabFragment.newInstance("7", "珍贵")
            // Adapter order must match the title list passed to setViewPager, because titles are
            // matched to pages by position.
            viewPager.fragmentAdapter {
                add(tab3)
                add(tab4)
                add(tab5)
                add(tab6)
                add(tab7)
            }
            tabs.setViewPager(viewPager, arrayListOf("  限定3位  ", "  典藏4位  ", "  史诗5位  ", "  稀缺6位  ", "  珍贵7位  "))
        }
    }

    override fun onClick() {
        binding?.apply {
            // Only IME_ACTION_SEARCH is consumed, by returning true. Other actions return false,
            // so the editor's default handling still runs. An empty box sends an empty string as
            // the keyword.
            etSearch.setOnEditorActionListener { view, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val keyword = view.text.toString()
                    tab3.search(keyword)
                    tab4.search(keyword)
                    tab5.search(keyword)
                    tab6.search(keyword)
                    tab7.search(keyword)
                    KeyboardUtils.hideSoftInput(etSearch)
                    true
                } else {
                    false
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): ShopBeautifulFragment {
            val fragment = ShopBeautifulFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    /**
     * One pager page listing IDs of a single beautyType. currentPage and keyWord are the query
     * state shared by the refresh, load-more and search paths.
     */
    class TabFragment : BaseListFragment() {

        var beautyType = ""
        var beautyTypeName = ""
        var currentPage = 1

        var keyWord = ""

        companion object {
            fun newInstance(beautyType: String, beautyTypeName: String): TabFragment {
                return TabFragment().apply {
                    arguments = Bundle().apply {
                        putString(
                            "beautyType",
                            beautyType
                        )
                        putString("beautyTypeName", beautyTypeName)
                    }
                }
            }
        }

        override fun initView() {
            val bundle = arguments
            // If an argument is missing, getString returns null and toString() on null yields the
            // text "null".
            beautyType = bundle?.getString("beautyType").toString()
            beautyTypeName = bundle?.getString("beautyTypeName").toString()
            binding?.apply {
                recyclerView.shopBeautifulId().onFastClick(R.id.clParent) {
                    // Youth mode blocks the purchase dialog and shows a toast instead.
                    if (MUtils.isNoYoung()) {
                        val bean: BeautifulID = getModel()

                        (requireActivity() as AppCompatActivity).showBuyIdDialog(bean, beautyTypeName) {

                        }
                    } else {
                        requireActivity().toast("当前为青少年模式，请解除青少年模式后操作")
                    }
                }

                // The first load uses page 1 and any keyWord that search stored before this view
                // existed.
                refreshLayout.getData()

                // Refresh restarts at page 1 and load-more moves one page on. For example, after
                // two load-mores the request asks for page 3, and a refresh sets it back to 1.
                refreshLayout.onRefresh {
                    currentPage = 1
                    getData()
                }
                refreshLayout.onLoadMore {
                    currentPage++
                    getData()
                }
            }
        }

        /**
         * Runs in lifecycleScope, so the request ends with the fragment's lifecycle. Both finish
         * calls are made because this one method serves both refresh and load-more. addData gets
         * null when the response carries no BaseSubData.
         */
        override fun PageRefreshLayout.getData() {
            lifecycleScope.launch {
                val result = beautyConfig(currentPage, beautyType, keyWord)
                binding?.apply {
                    refreshLayout.finishRefresh()
                    refreshLayout.finishLoadMore()
                    this@getData.addData((result.data as BaseSubData<BeautifulID>?)?.data)
                }
            }
        }

        /**
         * When binding is null, only the keyword is stored, and the first load in initView uses
         * it. Otherwise refresh() re-enters onRefresh, which resets currentPage to 1 before
         * fetching.
         */
        fun search(key: String) {
            keyWord = key
            binding?.apply {
                refreshLayout?.refresh()
            }
        }
    }
}
