/*
 * Shows a paged list of live rooms. Its source depends on the type argument set by newInstance:
 * "-1" loads all rooms, "-2" loads the PK list, and any other value loads the list for that type.
 * initView reads the type and makes a cover tap enter the room. onLazyLoad and onResume start a
 * refresh, and getData fetches the page held in page. While the YOUNG_OPEN preference equals 1, no
 * request is made and the empty state is shown instead.
 */
package uxz.bou.app.ui.fragment

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.logcat.LogCat
import com.pelsafen.base.BaseLazyListFragment
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.launch
import uxz.bou.app.R
import uxz.bou.app.adapter.homeLiveAdapter
import uxz.bou.app.api.RoomListData
import uxz.bou.app.api.liveAllApi
import uxz.bou.app.api.liveListApi
import uxz.bou.app.api.livePkListApi
import uxz.bou.app.utils.MUtils
import uxz.bou.app.utils.MUtils.Companion.enterRoomIn
import uxz.bou.app.utils.Tool

/**
 * 首页列表
 */
class TabMainFragment : BaseLazyListFragment() {


    var type: String = "-1"
    private var isDataLoaded = false
    override fun initView() {
        super.initView()
        // If arguments exist without a "type" key, type becomes an empty string and getData takes
        // the liveListApi branch. Without arguments it stays "-1".
        arguments?.let {
            type = it.getString("type", "")
        }
        binding?.recyclerView?.apply {
            this.homeLiveAdapter()
            bindingAdapter.onClick(R.id.iv_cover) {
                val model = getModel<RoomListData>()
                (requireActivity() as AppCompatActivity).enterRoomIn(
                    model.user_id,
                    model.id.toString(),
                    false,
                    model.cover_image_format
                ) { }
            }
        }


    }

    override fun onLazyLoad() {
        // The flag limits this to one refresh, the first time the fragment becomes visible. Later
        // refreshes come from onResume.
        if (!isDataLoaded) {
            binding?.refreshLayout?.refresh()
            isDataLoaded = true
        }
    }

    override fun PageRefreshLayout.getData(isRefresh: Boolean) {
        if (SPUtil.get(Tool.YOUNG_OPEN, 0) == 1) {
            binding?.refreshLayout?.showEmpty()
            return
        }
        LogCat.i("page:$page, lastPage:$lastPage")
        lifecycleScope.launch {
            // Asking past the last known page starts over: with lastPage 3, a load-more for page 4
            // fetches page 1 instead.
            if (page > lastPage) {
                page = 1
            }
            val bean = when (type) {
                "-1" -> {
                    this.liveAllApi(page
                    )
                }

                "-2" -> {
                    this.livePkListApi(page
                    )
                }

                else -> {
                    this.liveListApi(page, type
                    )
                }
            }
            // A response without data adds nothing, keeps the previous lastPage and ends the
            // refresh or load-more; a failed load-more steps its page back.
            bean.data?.let {
                addData(it.data)
                // This last_page becomes the bound that the next call checks before picking its
                // page.
                lastPage = it.last_page
            } ?: run { if (!isRefresh) page--; finish(false) }
        }
    }

    override fun onResume() {
        super.onResume()
        if (SPUtil.get(Tool.YOUNG_OPEN, 0) == 1) {
            binding?.refreshLayout?.showEmpty()
        } else {
            binding?.refreshLayout?.refresh()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(i: String): TabMainFragment {
            val tabMainFragment = TabMainFragment()
            val args = Bundle()
            args.putString("type", i)
            tabMainFragment.arguments = args
            return tabMainFragment
        }
    }
}
