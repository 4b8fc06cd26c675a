package uxz.bou.app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.pelsafen.extension.dp
import com.pelsafen.extension.load
import com.pelsafen.extension.pk
import java.util.ArrayList
import uxz.bou.app.R
import uxz.bou.app.api.AnchorAdminData
import uxz.bou.app.api.HelpBean
import uxz.bou.app.api.HelpInfoBean
import uxz.bou.app.api.HelpListBean
import uxz.bou.app.api.WatchHistoryData
import uxz.bou.app.databinding.ItemFollowListBinding
import uxz.bou.app.databinding.ItemHelpListBinding
import uxz.bou.app.databinding.ItemHelpTypeBinding
import uxz.bou.app.databinding.ItemNoticeListBinding
import uxz.bou.app.databinding.ItemWatchHistoryBinding

fun RecyclerView.watchHistoryList(): BindingAdapter =
    linear().divider {
        setDivider(20.dp)
        endVisible = true
        startVisible = true
        orientation = DividerOrientation.HORIZONTAL
    }.setup {
        addType<WatchHistoryData>(R.layout.item_watch_history)
        onBind {
            val _mData = getModel<WatchHistoryData>()
            getBinding<ItemWatchHistoryBinding>().let { viewBinding ->
                viewBinding.ivAvatar.load(_mData.avatar)
                viewBinding.tvType.load(_mData.level)
                viewBinding.tvName.text = pk(_mData.nickname,"未知")
                viewBinding.tvSign.text = _mData.bio
                // Only status 1 counts as live; any other value shows 未开播.
                viewBinding.tvLiveState.isSelected = _mData.status == 1
                viewBinding.tvLiveState.text = if (_mData.status == 1) "直播中" else "未开播"
                viewBinding.tvTime.text = _mData.start_time
                // Selected state and the 关注 label apply only when follow_type is 0; any other
                // value reads 已关注.
                viewBinding.tvFollow.isSelected = _mData.follow_type == 0
                viewBinding.tvFollow.text = if (_mData.follow_type == 0) "关注" else "已关注"
            }
        }
    }

fun RecyclerView.myAdminList(): BindingAdapter = linear().divider {
    setDivider(20.dp)
    orientation = DividerOrientation.VERTICAL
}.setup {
    addType<AnchorAdminData>(R.layout.item_follow_list)
    onBind {
        val _mData = getModel<AnchorAdminData>()
        getBinding<ItemFollowListBinding>().apply {
            ivAvatar.load(_mData.avatar)
            tvName.text = pk(_mData.nickname,"未知")
            tvId.text = _mData.beauty_id
            // Reuses the follow-list layout, relabelling its button for removing an admin.
            tvUnfollow.text = "取消管理"
        }
    }
}

fun ViewPager.fragmentAdapter(
    fm: FragmentManager,
    mFragment: (ArrayList<Fragment>) -> Unit
): ViewPager {
    // The caller's lambda fills the list before its size is read below.
    val mFragments = arrayListOf<Fragment>().also(mFragment)
    // With two or more pages the limit is size-1, so every fragment stays alive; 4 fragments give
    // a limit of 3.
    offscreenPageLimit = if (mFragments.size >= 2) mFragments.size-1 else mFragments.size
    adapter = object : FragmentPagerAdapter(fm) {
        override fun getCount() = mFragments.size
        // Every page gets an empty title, so an attached tab strip shows no text.
        override fun getPageTitle(position: Int): CharSequence? = ""
        override fun getItem(position: Int): Fragment = mFragments[position]
    }
    // Returns the same ViewPager so calls can be chained.
    return this
}

/**
 * Dividers on both axes with start edges visible give 10dp gaps around every cell of the 3-column
 * grid.
 */
fun RecyclerView.helpTypeList(): BindingAdapter = grid(3).divider {
    setDivider(10.dp)
    startVisible = true
    orientation = DividerOrientation.VERTICAL
}.divider {
    setDivider(10.dp)
    startVisible = true
    orientation = DividerOrientation.HORIZONTAL
}.setup {
    // Only one help type can be checked at a time.
    singleMode = true
    addType<HelpBean>(R.layout.item_help_type)
    onBind {
        val _mData = getModel<HelpBean>()
        getBinding<ItemHelpTypeBinding>().apply {
            name.text = _mData.name
        }
    }
}

fun RecyclerView.helpList(): BindingAdapter = linear().divider {
    setDivider(1.dp)
    orientation = DividerOrientation.VERTICAL
}.setup {
    addType<HelpListBean>(R.layout.item_help_list)
    onBind {
        val _mData = getModel<HelpListBean>()
        getBinding<ItemHelpListBinding>().apply {
            name.text = _mData.title
            // Numbering is 1-based: the first row shows "1.".
            num.text = (modelPosition+1).toString()+"."
            look.text = _mData.browse.toString()+"看过"
        }
    }
}

fun RecyclerView.noticeIndexList(): BindingAdapter = linear().divider {
    setDivider(1.dp)
    orientation = DividerOrientation.VERTICAL
}.setup {
    addType<HelpInfoBean>(R.layout.item_notice_list)
    onBind {
        val _mData = getModel<HelpInfoBean>()
        getBinding<ItemNoticeListBinding>().apply {
            title.text = _mData.title
            time.text = _mData.createtime
        }
    }
}
