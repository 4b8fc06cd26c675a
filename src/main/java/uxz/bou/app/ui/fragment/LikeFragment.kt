/*
 * Shows the user's follow list as a paged list in a PageRefreshLayout, with a list of recommended
 * anchors above it. A refresh resets the page to 1 and reloads the recommendations before the
 * first page of follows. A load-more moves to the next page. Both adapters are built in a
 * coroutine, and their click handlers open a user's profile, enter a live room, or toggle a
 * follow. When the young-mode flag in SPUtil is 1, no data is requested and the search icon and
 * recommendations are hidden.
 */
package uxz.bou.app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.tooltip.toast
import com.pelsafen.base.BaseFragment
import com.pelsafen.extension.checkInt
import com.pelsafen.extension.onClick
import com.pelsafen.extension.start
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uxz.bou.app.R
import uxz.bou.app.adapter.likeAdapter
import uxz.bou.app.adapter.likeRecommendAdapter
import uxz.bou.app.api.FollowData
import uxz.bou.app.api.RoomListData
import uxz.bou.app.api.anchorList
import uxz.bou.app.api.followApi
import uxz.bou.app.api.getFollowList
import uxz.bou.app.databinding.FragmentLikeBinding
import uxz.bou.app.ui.dialog.jumpToUserInfo
import uxz.bou.app.ui.search.SearchActivity
import uxz.bou.app.utils.MUtils
import uxz.bou.app.utils.MUtils.Companion.enterRoomIn
import uxz.bou.app.utils.Tool

/**
 * 描述：我的关注页，页面的关注列表部分
 */
class LikeFragment : BaseFragment<FragmentLikeBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(): LikeFragment {
            val fragment = LikeFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    private var adapter: BindingAdapter? = null
    internal var recommendAdapter: BindingAdapter? = null
    /**
     * 1-based page index for getFollowList, fetched 15 rows at a time; it moves before each
     * request and is rolled back if a load-more fails.
     */
    internal var page: Int = 1

    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentLikeBinding = FragmentLikeBinding.inflate(layoutInflater)

    override fun initView() {
        binding?.apply {
            refreshLayout.setEmptyLayout(com.pelsafen.base.R.layout.layout_common_empty_list_white)
            refreshLayout.setErrorLayout(com.pelsafen.base.R.layout.layout_common_empty_list_white)
            refreshLayout.setLoadingLayout(com.pelsafen.base.R.layout.layout_common_empty_list_white)

            refreshLayout.setEnableRefresh(true)
            refreshLayout.setEnableLoadMore(true)
            // Inside these callbacks `this` is the PageRefreshLayout, so getData can add rows to
            // it and finish its loading state directly.
            refreshLayout.onRefresh {
                getData(this, true)
            }
            refreshLayout.onLoadMore {
                getData(this, false)
            }
            refreshLayout.autoRefresh()

            //以下为异步操作
            lifecycleScope.launch {
                //关注列表，点击头像能够跳转到主页查看用户信息
                adapter = rvLike.likeAdapter().apply {
                    // Tapping the row root opens the followed user's profile; tapping the
                    // live-state label tries to enter that user's room.
                    onFastClick(R.id.cl_parent, R.id.tv_live_state) { viewId ->
                        var model = getModel<FollowData>()
                        if (viewId == R.id.cl_parent) {
                            // 前往用户主页
                            activity?.jumpToUserInfo(model.follow?.id.checkInt())
                        } else if (viewId == R.id.tv_live_state) {
                            //关注用户的直播间
                            if (model.is_live == 0) {
                                // An is_live of 0 means the user is not broadcasting, so there is
                                // no room to enter.
                                return@onFastClick;
                            }
                            (activity as AppCompatActivity).enterRoomIn(model.follow?.id.checkInt(), "${model.is_live}", false,""){

                            }
                        }
                    }
                }
                //推荐主播列表，可关注或查看用户主页
                recommendAdapter = recRecommend.likeRecommendAdapter().apply {
                    onFastClick(R.id.iv_follow, R.id.cl_parent) { viewId ->
                        var model = getModel<RoomListData>()
                        if (viewId == R.id.iv_follow) {
                            lifecycleScope.launch {
                                // Only a success code of 1 flips the local follow flag and redraws
                                // this row. The whole page is then refreshed, so the follow list
                                // and recommendations are refetched and show the new follow.
                                var res = this.followApi(model.id)
                                if (res.code == 1) {
                                    model.is_follow = !model.is_follow
                                    notifyItemChanged(modelPosition)
                                    binding?.refreshLayout?.refresh()
                                }
                            }
                        } else if (viewId == R.id.cl_parent) {
                            activity?.jumpToUserInfo(model.id)
                        }
                    }
                }
            }
        }
    }

    /**
     * Does one page load for a refresh or a load-more. Every failure inside runCatching, including
     * a non-1 result code, lands in onFailure, which undoes the page change and ends the layout's
     * loading state.
     */
    private fun getData(layout: PageRefreshLayout, isRefresh: Boolean = false) {
        //青少年模式下不显示直播内容
        if (SPUtil.get(Tool.YOUNG_OPEN,0) == 1) {
            // Ends the refresh with the empty layout and makes no network call.
            binding?.refreshLayout?.showEmpty()
            return
        }
        lifecycleScope.launch {
            runCatching {
                if (!isRefresh) {
                    // The page is advanced before the request; for example, a failed load of page
                    // 3 is rolled back to 2 in onFailure.
                    page++
                } else {
                    page = 1
                    //刷新时加载推荐的主播
                    val recommendRequest = async {
                        withContext(Dispatchers.IO) {
                            this.anchorList()
                        }
                    }
                    // The request is awaited at once, so the recommendations load before the
                    // follow list. If this call fails, the follow-list request is skipped as well.
                    var recommendRes = recommendRequest.await()
                    recommendRes.data?.let {
                        recommendAdapter!!.models = it.data
                    }
                }
                //请求关注列表数据
                var res = this.getFollowList(page, 15)
                if (res.code == 1) {
                    res.data?.let {
                        // Rows are handed to the layout rather than the adapter, so the layout
                        // itself decides how to show them and ends the refresh or load-more state.
                        layout.addData(res.data?.data)
                    }
                } else {
                    // error throws an IllegalStateException, which sends a non-1 code down the
                    // same failure path as a network error.
                    error("getFollowList code ${res.code}")
                }
            }.onSuccess {
                hindProgress()
            }.onFailure {
                toast("获取数据失败，请稍后重试")
                if (!isRefresh) {
                    page--
                }
                // Passing false tells the layout the load did not succeed.
                layout.finish(false)
                hindProgress()
            }
        }
    }


    override fun onClick() {
        binding?.apply {
            ivSearch.onClick {
                start(SearchActivity::class.java)
            }
        }
    }

    /**
     * Refetches on every resume so follows changed on other screens show up here. The young-mode
     * check also runs on every resume, so a flag change takes effect on return without recreating
     * the fragment.
     */
    override fun onResume() {
        super.onResume()
        binding?.let {
            it.refreshLayout.refresh()
            //青少年模式下不显示直播内容
            if (SPUtil.get(Tool.YOUNG_OPEN,0) == 1) {
                it.ivSearch.visibility = View.GONE
                it.recRecommend.visibility = View.GONE
            }else{
                it.ivSearch.visibility = View.VISIBLE
                it.recRecommend.visibility = View.VISIBLE
            }
        }
    }
}
