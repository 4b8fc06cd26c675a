/*
 * Shows a feed of posts in three pager tabs (newest, hot, followed) and a send button that opens
 * CreateFindActivity. Each TabFragment reads its type from arguments, loads pages through findList
 * or findFollowList into a PageRefreshLayout, and handles item clicks for details, sharing,
 * profiles, likes and chat. The stored Tool.YOUNG_OPEN value is read on each resume and on every
 * load. When it is 1, the send button is hidden and the lists show their empty state. Liking and
 * following-tab loads also depend on UserManager.get() being non-null.
 */
package uxz.bou.app.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.drake.brv.PageRefreshLayout
import com.pelsafen.base.BaseFragment
import com.pelsafen.base.BaseListFragment
import com.pelsafen.extension.fragmentAdapter
import com.pelsafen.extension.onClick
import com.pelsafen.extension.pageChangedListener
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.launch
import uxz.bou.app.R
import uxz.bou.app.adapter.findAdapter
import uxz.bou.app.api.FindData
import uxz.bou.app.api.findFollowList
import uxz.bou.app.api.findList
import uxz.bou.app.api.videoLikeStore
import uxz.bou.app.databinding.FragmentFindBinding
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.dialog.jumpToChat
import uxz.bou.app.ui.dialog.jumpToUserInfo
import uxz.bou.app.ui.dialog.showAppShareDialog
import uxz.bou.app.ui.dialog.unLoginDialog
import uxz.bou.app.ui.find.CreateFindActivity
import uxz.bou.app.ui.find.FindDetailActivity
import uxz.bou.app.utils.Tool

class FindFragment : BaseFragment<FragmentFindBinding>() {
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentFindBinding.inflate(layoutInflater)

    override fun initView() {
        binding?.run {
            viewPager
                .fragmentAdapter(childFragmentManager, arrayListOf("最新", "热门", "关注")) {
                    add(TabFragment.newInstance(TYPE_NEW))
                    add(TabFragment.newInstance(TYPE_HOT))
                    add(TabFragment.newInstance(TYPE_FOLLOW))
                }
                .pageChangedListener {  }
            tabs.setViewPager(viewPager)
            // With three pages, a limit of 2 keeps both other tabs alive from any current page, so
            // switching tabs does not recreate them.
            viewPager.offscreenPageLimit = 2
            viewPager.currentItem = 0
        }
    }

    override fun onClick() {
        binding?.ivSend?.onClick {
            activity?.let { context ->
                context.startActivity(Intent(context, CreateFindActivity::class.java))
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = FindFragment().apply {
            arguments = Bundle()
        }
        // 最新
        val TYPE_NEW = 0
        // 热门
        val TYPE_HOT = 1
        // 关注
        val TYPE_FOLLOW = 2
    }

    /**
     * This is checked on every resume rather than once, so a change to YOUNG_OPEN made elsewhere
     * shows up when the user returns.
     */
    override fun onResume() {
        super.onResume()
        if (SPUtil.get(Tool.YOUNG_OPEN,0) == 1){
            binding?.ivSend?.visibility = View.GONE
        }else{
            binding?.ivSend?.visibility = View.VISIBLE
        }
    }

    class TabFragment : BaseListFragment() {

        /**
         * Read from the "type" argument in initView. A missing argument gives 0, which is
         * TYPE_NEW.
         */
        var type = 0
        /**
         * Starts at 1, is reset to 1 on refresh and is raised by one per load-more; after a
         * refresh and two load-mores the next request asks for page 3.
         */
        var currentPage = 1
        /**
         * Set after the first direct load in initView so that the onResume that follows does not
         * fetch the same first page a second time.
         */
        private var skipNextResumeLoad = false
        override fun initView() {
            super.initView()


            binding?.refreshLayout?.run {
                // Empty, error and loading states all share one layout, so they look the same to
                // the user.
                setEmptyLayout(com.pelsafen.base.R.layout.layout_common_empty_black)
                setErrorLayout(com.pelsafen.base.R.layout.layout_common_empty_black)
                setLoadingLayout(com.pelsafen.base.R.layout.layout_common_empty_black)

            }

            arguments?.apply {
                type = getInt("type")
            }
            binding?.recyclerView?.run {
                setBackgroundResource(R.drawable.bg_gray_find2)
            }
            binding?.recyclerView
                ?.findAdapter(activity, 0)
                ?.apply {
                    onFastClick(
                        R.id.cl_parent, R.id.iv_more,
                        R.id.tv_say_hello,
                        R.id.tv_like, R.id.iv_avatar,
                        R.id.item_rec_pic, R.id.tv_comment
                    ) { viewId ->


                        val data = getModel<FindData>()

                        when(viewId) {
                            // cl_parent, item_rec_pic and tv_comment all open the same detail
                            // screen, keyed by the post's id under "FIND_ID".
                            R.id.cl_parent -> activity?.let { context ->
                                val intent = Intent(context, FindDetailActivity::class.java)
                                intent.putExtra("FIND_ID", data.id)
                                context.startActivity(intent)
                            }
                            R.id.iv_more -> (requireActivity() as AppCompatActivity).showAppShareDialog()
                            R.id.iv_avatar -> activity?.jumpToUserInfo(data.user_id)
                            R.id.item_rec_pic ,R.id.tv_comment-> activity?.let { context ->
                                val intent = Intent(context, FindDetailActivity::class.java)
                                intent.putExtra("FIND_ID", data.id)
                                context.startActivity(intent)
                            }
                            R.id.tv_like->{
                                // The local item changes only after the server answers with code
                                // 1. For example, like 5 with is_like false becomes 6 with is_like
                                // true, and the row is then redrawn; other codes leave it
                                // untouched.
                                lifecycleScope.launch {
                                    val end=this.videoLikeStore(data.id)
                                    if (end.code==1){
                                        if (data.is_like){
                                            data.like--
                                            data.is_like=false
                                        }else{
                                            data.like++
                                            data.is_like=true
                                        }
                                        this@apply.notifyItemChanged(modelPosition)
                                    }
                                }
                            }
                            R.id.tv_say_hello->{
                                // Chat needs a logged-in user; without one a login prompt appears
                                // and no chat opens.
                                if(UserManager.get()==null){
                                    activity?.unLoginDialog()
                                    return@onFastClick
                                }
                                activity?.jumpToChat(data.user_id.toString())

                            }

                        }
                    }
                }
            // The first load is called directly at page 1, before the refresh and load-more
            // listeners are set.
            binding?.refreshLayout?.getData()
            skipNextResumeLoad = true
            binding?.refreshLayout?.onRefresh {
                currentPage = 1
                getData()
            }
            binding?.refreshLayout?.onLoadMore {
                currentPage++
                getData()
            }
        }

        override fun onResume() {
            super.onResume()
            // Later resumes refresh the list, so it starts again from the first page.
            if (skipNextResumeLoad) skipNextResumeLoad = false else binding?.refreshLayout?.refresh()
        }

        override fun PageRefreshLayout.getData() {
            // With YOUNG_OPEN at 1 no request is made at all, on the first load, on refresh or on
            // load-more.
            if (SPUtil.get(Tool.YOUNG_OPEN,0)==1){
                binding?.refreshLayout?.showEmpty()
                return
            }
            lifecycleScope.launch {
                // The followed feed needs a user, so without one both indicators are stopped and
                // the list keeps what it already holds.
                if (type == TYPE_FOLLOW && UserManager.get() == null) {
                    binding?.refreshLayout?.finishRefresh()
                    binding?.refreshLayout?.finishLoadMore()
                    return@launch
                }
                val res =
                    if (type != TYPE_FOLLOW) this.findList(currentPage, type) else this.findFollowList(
                        currentPage,

                        )
                val list = res.data?.data

                // Both indicators are finished whichever action started the load, since this one
                // method serves refresh and load-more alike.
                binding?.refreshLayout?.finishRefresh()
                binding?.refreshLayout?.finishLoadMore()

                this@getData.addData(list as List<Any>?)
            }
        }

        companion object {
            @JvmStatic
            fun newInstance(type: Int) = TabFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                }
            }
        }
    }
}
