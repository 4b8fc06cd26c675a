/*
 * Runs the search screen: a pager of three result tabs, a saved search history shown as wrapping
 * chips, and a recommended live list loaded when the screen opens. A search from the button, the
 * keyboard's search action or a history chip hides the history group, shows the results container
 * and posts the keyword to the shared bus under "search". Each TabFragment observes that key,
 * stores the keyword and refreshes its own list. History is kept as one preference string under
 * "searchHistory", appended to with a leading comma and read back through splitArray.
 */
package uxz.bou.app.ui.search

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.logcat.LogCat
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.pelsafen.base.BaseActivity
import com.pelsafen.base.BaseListFragment
import com.pelsafen.extension.fragmentAdapter
import com.pelsafen.extension.hideKeyboard
import com.pelsafen.extension.invisible
import com.pelsafen.extension.onClick
import com.pelsafen.extension.pageChangedListener
import com.pelsafen.extension.splitArray
import com.pelsafen.extension.start
import com.pelsafen.extension.text
import com.pelsafen.extension.toast
import com.pelsafen.extension.visible
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.launch
import uxz.bou.app.R
import uxz.bou.app.adapter.hotAdapter
import uxz.bou.app.adapter.homeLiveAdapter
import uxz.bou.app.adapter.searchUserAdapter
import uxz.bou.app.api.anchorList
import uxz.bou.app.api.liveSearch
import uxz.bou.app.api.RoomListData
import uxz.bou.app.databinding.ActivitySearchBinding
import uxz.bou.app.ui.fragment.SearchFragment
import uxz.bou.app.ui.message.OtherHomePageActivity
import uxz.bou.app.utils.LiveDataBus
import uxz.bou.app.utils.MUtils
import uxz.bou.app.utils.MUtils.Companion.enterRoomIn

class SearchActivity : BaseActivity<ActivitySearchBinding>() {
    override fun getViewBinding(): ActivitySearchBinding {
        return ActivitySearchBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.apply {
            // Titles match the pages by position: SearchFragment at 0, then TabFragment with
            // indexPosition 1 and 2.
            viewPager.fragmentAdapter(supportFragmentManager, arrayListOf("全部", "主播", "直播")) {
                add(SearchFragment.newInstance())
                add(TabFragment.newInstance(1))
                add(TabFragment.newInstance(2))
            }.pageChangedListener {}
            tabs.setViewPager(viewPager)
            // A limit of 2 keeps both neighbours of the first page created, so all three fragments
            // register their bus observers before any keyword is posted.
            viewPager.offscreenPageLimit = 2
            viewPager.currentItem = 0
            hisList.hotAdapter().apply {
                // Tapping a history entry repeats that search
                onClick(R.id.name){
                    // The keyword is written into the field first because the value posted below
                    // is read back from the field.
                    binding.et.setText(getModel<String>())
                    binding.co.visible()
                    binding.g1.invisible()
                    LiveDataBus.get().with("search").value = binding.et.text()
                }
                // Appending to the empty default makes the stored string begin with a comma, for
                // example ",cat,dog", so empty pieces are dropped before display.
                val list = SPUtil.getSp("searchHistory","").splitArray()
                models = list.filter {
                    it.isNotEmpty()
                }
                // Row direction with wrapping lays the chips out left to right and flows them onto
                // new lines when a row is full.
                hisList.layoutManager = FlexboxLayoutManager(this@SearchActivity).apply {
                    flexDirection = FlexDirection.ROW
                    flexWrap= FlexWrap.WRAP
                    justifyContent= JustifyContent.FLEX_START
                    alignItems= AlignItems.STRETCH
                }
            }
        }
        // Loads the recommended list once on open; only a response with code 1 binds data, and any
        // other code leaves the list empty.
        lifecycleScope.launch {
            val bean = anchorList()
            if (bean.code == 1) {
                binding.list.homeLiveAdapter(1).apply {
                    models = bean.data?.data
                    onClick(R.id.iv_cover) {
                        (this@SearchActivity as AppCompatActivity).enterRoomIn(
                            getModel<RoomListData>().id,
                            getModel<RoomListData>().is_live.toString(),
                            false,
                            getModel<RoomListData>().cover_image_format
                        ) {
                            // This block is passed as the trailing argument to enterRoomIn and
                            // closes the search screen.
                            this@SearchActivity.finish()
                        }
                    }
                }
            }
        }
    }

    // Adds the keyword to the saved search history if it is not there yet
    private fun setSp(name:String){
        // Re-reads the stored string, so the duplicate check covers every saved keyword. For
        // example, stored ",cat" plus "dog" displays [cat, dog] and stores ",cat,dog".
        val list = SPUtil.getSp("searchHistory", "").splitArray()
        if (!list.contains(name)) {
            list.add(name)
            // The adapter gets the same filtered list, so the chips match what is saved.
            binding.hisList.bindingAdapter.models = list.filter {
                it.isNotEmpty()
            }
            SPUtil.setSp("searchHistory", "${SPUtil.getSp("searchHistory", "")},$name")
        }
    }

    override fun onClick() {
        super.onClick()
        binding.apply {
            back.onClick {
                this@SearchActivity.finish()
            }
            clear.onClick {
                // Clears both the chips and the stored string, so the next append starts again
                // from an empty default.
                hisList.bindingAdapter.models = arrayListOf()
                SPUtil.setSp("searchHistory", "")
            }
            search.onClick {
                val string = et.text()
                // Only a completely empty field is rejected; a field of spaces passes, is saved
                // and is posted.
                if (string.isEmpty()){
                    this@SearchActivity.toast("请输入搜索内容")
                    return@onClick
                }
                // Saving the keyword comes before posting it, so history is updated even if no tab
                // reacts.
                this@SearchActivity.hideKeyboard(search)
                this@SearchActivity.setSp(string)
                binding.co.visible()
                binding.g1.invisible()
                LiveDataBus.get().with("search").value = string
            }
            // Repeats the search button's steps for the keyboard's search action. Returning true
            // consumes that action, and false leaves other actions to default handling.
            et.setOnEditorActionListener { textView, i, keyEvent ->
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    val string = et.text()
                    if (string.isEmpty()){
                        this@SearchActivity.toast("请输入搜索内容")
                        return@setOnEditorActionListener true
                    }
                    this@SearchActivity.hideKeyboard(search)
                    this@SearchActivity.setSp(string)
                    binding.co.visible()
                    binding.g1.invisible()
                    LiveDataBus.get().with("search").value = string
                    true
                } else {
                    false
                }
            }
        }
    }

    /**
     * A single result page whose adapter, tap action and query depend on the indexPosition
     * argument: 2 lists live rooms, and any other value lists users.
     */
    class TabFragment : BaseListFragment() {
        private var indexPosition = 0
        private var searchName = ""
        override fun initView() {
            super.initView()
            binding?.refreshLayout?.apply {
                emptyLayout = com.pelsafen.base.R.layout.layout_common_empty_black
                errorLayout = com.pelsafen.base.R.layout.layout_common_empty_black
                loadingLayout = com.pelsafen.base.R.layout.layout_common_empty_black
            }
            // Falls back to 0 when there are no arguments, which selects the user list.
            indexPosition = arguments?.getInt("indexPosition")?:0
            binding?.apply {
                if (indexPosition == 2) {
                    // This tab passes user_id first and the room id as a string second, a
                    // different order from the activity's recommended list.
                    recyclerView.homeLiveAdapter().apply {
                        onClick(R.id.iv_cover) {
                            (activity as AppCompatActivity).enterRoomIn(
                                getModel<RoomListData>().user_id,
                                getModel<RoomListData>().id.toString(),
                                false,
                                getModel<RoomListData>().cover_image_format
                            ) {
                                requireActivity().finish()
                            }
                        }
                    }
                } else {
                    recyclerView.searchUserAdapter().apply {
                        onClick(R.id.parent) {
                            // Opens the tapped user's home page, passing user_id under "USER_ID".
                            start(OtherHomePageActivity::class.java) {
                                putExtra("USER_ID", getModel<RoomListData>().user_id)
                            }
                        }
                    }
                }
                // Reload whenever a new search keyword is posted
                LiveDataBus.get().with("search",String::class.java).observe(requireActivity()){
                    searchName = it
                    refreshLayout.autoRefresh()
                }
                // Load-more is off, so each search shows one page of results.
                refreshLayout.setEnableLoadMore(false)
            }
        }

        override fun PageRefreshLayout.getData() {
            // With no keyword yet, the refresh is closed at once without a request, so a new page
            // does not sit in a loading state.
            if (searchName.isBlank()) {
                LogCat.i("Search------> 0   $searchName")
                finishRefresh()
                return
            }
            lifecycleScope.launch {
                if (indexPosition == 2) {
                    // The live tab passes 1 as a second argument, while the user tab calls
                    // liveSearch with the keyword alone.
                    val list = liveSearch(searchName, 1).data?.data
                    // The refresh is finished before results are added; a null data field adds
                    // nothing.
                    finishRefresh()
                    list?.let {
                        addData(it)
                    }
                } else {
                    LogCat.i("Search------> 1   $searchName")
                    val list = liveSearch(searchName).data?.data
                    finishRefresh()
                    list?.let {
                        addData(it)
                    }
                }
            }
        }
        companion object {
            /**
             * The position is stored in the arguments Bundle, which the fragment framework keeps
             * when it recreates the fragment, so initView can read it again.
             */
            @JvmStatic
            fun newInstance(indexPosition:Int) =
                TabFragment().apply {
                    arguments = Bundle().apply {
                        putInt("indexPosition",indexPosition)
                    }
                }
        }
    }
}
