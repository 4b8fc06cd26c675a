/*
 * Runs a search screen for tong groups: a chip list of past queries, a recommended list and a
 * search-result list. Past queries are kept as a JSON string array under "tong_search" in the
 * "MyPrefs" preferences. They are mirrored in cacheList, which setHotList reloads and the delete
 * button clears. Typing starts a delayed search, and the search button starts one at once. Both go
 * through requestSearch, which fills the recommended list for a blank query and the result list
 * otherwise. Tapping a result row opens its detail screen, and tapping its live-state view joins
 * the tong.
 */
package uxz.bou.app.ui.mine.gang

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.drake.brv.utils.bindingAdapter
import com.drake.logcat.LogCat
import com.drake.net.utils.TipUtils
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson
import com.pelsafen.base.BaseFragment
import com.pelsafen.extension.afterTextChanged
import com.pelsafen.extension.gone
import com.pelsafen.extension.hideKeyboard
import com.pelsafen.extension.invisible
import com.pelsafen.extension.onClick
import com.pelsafen.extension.visible
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import uxz.bou.app.R
import uxz.bou.app.adapter.hotTongAdapter
import uxz.bou.app.adapter.tongAdapter
import uxz.bou.app.api.searchGangList
import uxz.bou.app.bean.TongBean
import uxz.bou.app.databinding.FragmentGangSearchBinding
import uxz.bou.app.model.TongApplyModel
import uxz.bou.app.utils.LiveDataBus

class GangSearchFragment : BaseFragment<FragmentGangSearchBinding>() {
    /**
     * In-memory copy of the saved query history. setHotList refills it from preferences, and the
     * search and delete handlers change it before saving it back.
     */
    private val cacheList = ArrayList<String>()
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentGangSearchBinding {
        return FragmentGangSearchBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        binding?.run {
            toolbar.ivBack.onClick { it.findNavController().popBackStack() }
            toolbar.tvSomething.invisible()
            // Tapping a history chip puts its text into the search field, so the text listener
            // below runs the delayed search for it.
            rvSearchHistory.hotTongAdapter().onClick(R.id.name) {
                etSearch.setText(getModel<String>())
            }
            // Lays the history chips out left to right, wrapping onto new rows when a row is full.
            val flexboxLayoutManager = FlexboxLayoutManager(requireActivity())
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW)
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP)
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START)
            flexboxLayoutManager.setAlignItems(AlignItems.STRETCH)
            rvSearchHistory.layoutManager = flexboxLayoutManager
            // The adapter is given cacheList, and setHotList then fills it and notifies the
            // adapter so the saved chips appear.
            rvSearchHistory.bindingAdapter.models = cacheList
            setHotList()

            // Clears the list in memory and also writes the now empty list ("[]") to preferences,
            // so the history stays empty when setHotList next reloads it.
            ivSearchHistoryDelete.onClick {
                LogCat.i("performSearch: delete")
                requireActivity().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
                    ?.run {
                        cacheList.clear()
                        val editor = this.edit()
                        editor.putString("tong_search", Gson().toJson(cacheList))
                        editor.apply()
                    }
                // Posts on this LiveDataBus key so that any observer of it can react to the
                // cleared history.
                LiveDataBus.get().with("ivSearchHistoryDelete").postValue(true)
                rvSearchHistory.bindingAdapter.notifyDataSetChanged()
            }

            // The result list and the recommended list use the same handler: the live-state view
            // joins the tong by id, and any other tap on the row opens its detail page.
            rvSearchResult.tongAdapter(1).onFastClick(R.id.cl_parent, R.id.tv_live_state) {
                getModel<TongBean>().run {
                    if (it == R.id.tv_live_state) {
                        TongApplyModel.join2Tong(requireActivity(), this.id)
                    } else if (it == R.id.cl_parent) {
                        jump2Detail(this)
                    }
                }
            }
            rvRecommendResult.tongAdapter(1).onFastClick(R.id.cl_parent, R.id.tv_live_state) {
                getModel<TongBean>().run {
                    if (it == R.id.tv_live_state) {
                        TongApplyModel.join2Tong(requireActivity(), this.id)
                    } else if (it == R.id.cl_parent) {
                        jump2Detail(this)
                    }
                }
            }

            // Shows the soft keyboard when the field gains focus and hides it when focus is lost.
            etSearch.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    val inputMethodManager =
                        requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.showSoftInput(etSearch, InputMethodManager.SHOW_IMPLICIT)
                } else {
                    val inputMethodManager =
                        requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(etSearch.windowToken, 0)
                }
            }

            // Debounce: search only after typing pauses for two seconds
            var searchJob: Job? = null
            // Each change cancels the pending job, so only the last text runs a search. For
            // example, typing "ab" and then "abc" one second later gives a single search for "abc"
            // about two seconds after the last keystroke. Empty text shows no search button and
            // starts no search, so the lists keep their last contents.
            etSearch.afterTextChanged {
                searchJob?.cancel()
                if(it.isNotEmpty()){
                    tvSearch.visible()
                    searchJob = lifecycleScope.launch {
                        delay(2000)
                        requestSearch(it.toString())
                    }
                }else{
                    tvSearch.gone()
                }
            }
            // Loads the recommended list once at startup, because requestSearch treats a blank
            // query as the recommendation request.
            requestSearch("")
            // Runs a search at once. Blank input gets a toast and no search. A new query is added
            // to the history and saved only if it is not already there, so repeated queries make
            // no duplicate chips.
            tvSearch.onClick {
                val content = etSearch.text.toString()
                if (content.isBlank()) {
                    TipUtils.toast("请输入搜索内容")
                    return@onClick
                }
                requireActivity().hideKeyboard(tvSearch)
                if (!cacheList.contains(content)) {
                    cacheList.add(content)
                    requireActivity().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
                        ?.run {
                            val editor = this.edit()
                            editor.putString("tong_search", Gson().toJson(cacheList))
                            editor.apply()
                        }
                }
                // Reloads cacheList from preferences and refreshes the chips after the save.
                setHotList()
                requestSearch(content)
            }
        }
    }

    /**
     * Passes the tong id to the detail destination under GangActivity.GANG_ID.
     */
    private fun jump2Detail(item: TongBean) {
        val bundle = Bundle()
        bundle.putInt(GangActivity.GANG_ID, item.id)
        findNavController().navigate(
            R.id.action_gangSearchFragment_to_gangDetailFragment, bundle
        )
    }

    fun requestSearch(searchStr: String) {
        LogCat.i("performSearch: $searchStr")
        lifecycleScope.launch {
            val searchResult = searchGangList(searchStr, "1")
            // Only a response with code 1 and non-null data changes the screen. Any other response
            // leaves the lists as they were.
            searchResult.takeIf { it.code == 1 }?.run {
                val searchData = this.data
                searchData?.let { subData ->
                    binding?.run {
                        // The same request fills one of two lists. A blank query fills the
                        // recommended list, and a non-blank query fills the result list. The
                        // result list and its tab are hidden when the result is empty.
                        if(searchStr.isBlank()){
                            rvRecommendResult.bindingAdapter.models = subData.data
                        }else{
                            rvSearchResult.bindingAdapter.models = subData.data
                            if(subData.data.isEmpty()){
                                rvSearchResult.gone()
                                tvSearchResultTab.gone()
                            }else{
                                rvSearchResult.visible()
                                tvSearchResultTab.visible()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the saved JSON array, using "[]" when the key is missing. It then replaces the
     * contents of cacheList in place and notifies the history adapter if the view still exists.
     */
    private fun setHotList() {
        cacheList.clear()
        requireActivity().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)?.run {
            val searchJson = this.getString("tong_search", "[]") ?: "[]"
            val list = Gson().fromJson(searchJson, Array<String>::class.java)
            cacheList.addAll(list.toList())
            binding?.run {
                rvSearchHistory.bindingAdapter.notifyDataSetChanged()
            }
        }
    }
}
