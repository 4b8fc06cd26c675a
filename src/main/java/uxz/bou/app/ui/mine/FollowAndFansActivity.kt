/*
 * Shows a two-tab pager of follows and fans, where each tab is a TabFragment that fetches its list
 * in pages of 15 and refreshes after every change. The activity adds the follow tab first and the
 * fans tab second, then opens the tab whose index came in the intent. Each fragment reads its type
 * from its arguments, wires row clicks to API calls or user-info navigation, and loads its first
 * page. getData uses that same type to choose which list to request, and the fans request also
 * stores the returned total in UserManager.
 */
package uxz.bou.app.ui.mine

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.drake.brv.PageRefreshLayout
import com.pelsafen.base.BaseActivity
import com.pelsafen.base.BaseListFragment
import com.pelsafen.extension.checkInt
import com.pelsafen.extension.fragmentAdapter
import com.pelsafen.extension.getIntArgument
import com.pelsafen.extension.getIntentInt
import com.pelsafen.extension.onClick
import com.pelsafen.extension.toast
import kotlinx.coroutines.launch
import uxz.bou.app.R
import uxz.bou.app.adapter.fansList
import uxz.bou.app.adapter.followList
import uxz.bou.app.api.FansData
import uxz.bou.app.api.FollowData
import uxz.bou.app.api.followApi
import uxz.bou.app.api.getFansList
import uxz.bou.app.api.getFollowList
import uxz.bou.app.api.removeFans
import uxz.bou.app.databinding.ActivityFollowAndFansBinding
import uxz.bou.app.dialog.removeFansDialog
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.dialog.jumpToUserInfo
import uxz.bou.app.utils.Tool

class FollowAndFansActivity : BaseActivity<ActivityFollowAndFansBinding>() {

  override fun getViewBinding(): ActivityFollowAndFansBinding =
    ActivityFollowAndFansBinding.inflate(layoutInflater)

  override fun initView() {
    // Defaults to 0, the follow tab; 1 opens the fans tab, matching the order the fragments are
    // added below.
    val currentItem = getIntentInt(Tool.CURRENT, 0)
    binding.apply {
      viewPager.fragmentAdapter(supportFragmentManager, arrayListOf("关注", "粉丝")) {
        add(TabFragment.newInstance(1))
        add(TabFragment.newInstance(2))
      }
      tabLayout.setViewPager(viewPager)
      viewPager.currentItem = currentItem
    }
  }

  override fun onClick() {
    binding.apply {
      ivBack.onClick {
        finish()
      }
    }
  }

  class TabFragment : BaseListFragment() {
    /**
     * Set from the "type" argument in initView; 2 selects fans and any other value falls through
     * to the follow branches here and in getData.
     */
    private var type = 1
    override fun initView() {
      super.initView()
      type = getIntArgument("type")
      binding?.apply {
        if (type == 2) {//粉丝
          recyclerView.fansList().onFastClick(R.id.tv_follow, R.id.parent,R.id.viewMore) { viewId ->
            val fans = getModel<FansData>()
            when (viewId) {
              R.id.tv_follow -> {
                // Both branches make the same followApi call with the fan's id; is_mutual only
                // chooses which toast text is shown.
                if (fans.is_mutual) {
                  //已互相关注
                  lifecycleScope.launch {
                    this.followApi(fans.fans.id)
                    requireActivity().toast("取消关注成功")
                    refreshLayout.refresh()
                  }
                } else {
                  lifecycleScope.launch {
                    this.followApi(fans.fans.id)
                    requireActivity().toast("关注成功")
                    refreshLayout.refresh()
                  }
                }
              }

              R.id.parent -> {
                requireActivity().jumpToUserInfo(fans.fans.id)
              }

              R.id.viewMore -> {
                // The block given to removeFansDialog removes the fan by id, then refreshes the
                // layout so the list is fetched again.
                removeFansDialog(requireActivity(), fans.fans.nickname,fans.fans.id) {
                  lifecycleScope.launch {
                    this.removeFans(fans.fans.id)
                    requireActivity().toast("移除成功")
                    refreshLayout.refresh()
                  }
                }
              }
            }
          }
        } else {//关注
          recyclerView.followList().onFastClick(R.id.tv_unfollow, R.id.parent) { viewId ->
            val follow = getModel<FollowData>()
            when (viewId) {
              R.id.tv_unfollow -> {
                lifecycleScope.launch {
                  val result = this.followApi(follow.follow_id)
                  // Only code 1 shows the toast and refreshes; any other code leaves the list
                  // unchanged with no message.
                  if (result.code == 1) {
                    requireActivity().toast("取消关注成功")
                    refreshLayout.refresh()
                  }
                }
              }
              R.id.parent -> {
                activity?.apply {
                  // Opens the profile by follow?.id, while unfollowing above passes follow_id.
                  jumpToUserInfo(checkInt(follow.follow?.id))
                }
              }
            }
          }
        }
        // The first page, as the other list screens load theirs.
        refreshLayout.getData()
      }
    }

    /**
     * index is the layout's current page number, and each request asks for 15 rows, so page 2 asks
     * for rows 16 to 30.
     */
    override fun PageRefreshLayout.getData() {
      lifecycleScope.launch {
        if (type != 2) {//表示查询关注列表
          val result = this.getFollowList(index, 15)
          // The follow path does not check the result code; it ends the refresh and passes along
          // whatever list came back, possibly null.
          finishRefresh()
          addData(result.data?.data)
        } else {//表示查询粉丝列表
          val result = this.getFansList(index, 15)
          // The fans path needs code 1 and a non-null body; otherwise finish(false) ends loading
          // as failed.
          if (result.code == 1 && result.data != null) {
            result.data?.apply {
              this@getData.addData(this.data)
              // If the response total is 42, the cached user's fans_count becomes 42; nothing is
              // written when UserManager.get() returns null.
              UserManager.get()?.fans_count = total //更新粉丝数
            }
          } else {
            finish(false)
          }
        }
      }
    }

    companion object {
      //type 1关注列表 2粉丝列表
      @JvmStatic
      fun newInstance(type: Int): TabFragment {
        val fragment = TabFragment()
        val bundle = Bundle()
        // Stored under "type", the key initView reads back.
        bundle.putInt("type", type)
        fragment.arguments = bundle
        return fragment
      }
    }
  }
}
