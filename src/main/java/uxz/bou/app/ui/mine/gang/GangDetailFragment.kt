/*
 * Shows one gang's detail page and wires its buttons to the other gang screens. initView reads the
 * gang id from the arguments and, while the view is at least STARTED, collects shared state on
 * GangActivity: the join flag, plus the info, reward and contribution results that
 * GangActivity.gangModel publishes. It then issues the first requests under a progress indicator.
 * Requests return nothing here; their results reach the screen only through those collectors. The
 * info collector can set GangActivity.isJoinGang to true, which re-runs setJoinStatus through the
 * join-flag collector. Navigation always forwards the gang id to the next destination.
 */
package uxz.bou.app.ui.mine.gang

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.drake.brv.utils.bindingAdapter
import com.drake.tooltip.toast
import com.pelsafen.base.BaseFragment
import com.pelsafen.extension.gone
import com.pelsafen.extension.invisible
import com.pelsafen.extension.load
import com.pelsafen.extension.onClick
import com.pelsafen.extension.visible
import kotlinx.coroutines.launch
import uxz.bou.app.R
import uxz.bou.app.adapter.TongBannerAdapter
import uxz.bou.app.adapter.tongDetailMemberAdapter
import uxz.bou.app.api.editGangApi
import uxz.bou.app.api.gangCollect
import uxz.bou.app.bean.GangRewardBean
import uxz.bou.app.databinding.FragmentGangDetailBinding
import uxz.bou.app.dialog.TongDialog
import uxz.bou.app.model.TongApplyModel
import uxz.bou.app.model.UserManager

class GangDetailFragment : BaseFragment<FragmentGangDetailBinding>() {
    /**
     * Stays 0 when no arguments are supplied; every request, every navigation and the same-gang
     * check in setJoinStatus use this value.
     */
    private var gangId = 0
    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentGangDetailBinding {
        return FragmentGangDetailBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        arguments?.let {
            // Must be read before the requests at the end of initView, which send this id.
            gangId=it.getInt(GangActivity.GANG_ID)
        }
        binding?.apply {
            lifecycleScope.launch {
                // Collectors are cancelled when the view stops and relaunched on each return to
                // STARTED, so the current values are drawn again after coming back from another
                // screen.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch {
                        // Each new value redraws the join-dependent controls, including the value
                        // set by the info collector when the user is found in the member list.
                        GangActivity.isJoinGang.collect {
                            this@apply.setJoinStatus()
                        }
                    }
                    launch {
                        GangActivity.gangModel.gangInfo.collect {
                            // A null response or null data skips the whole update, so the previous
                            // values stay on screen.
                            it?.data?.let { data ->
                                tvGangName.text = data.name
                                ivTongAvatar.load(data.profile_format)
                                tvTongLevel.text = "LV." + data.gang_grade_id
                                tvTongLevelProgress.text =
                                    "${data.gang_grade_score}/${data.next_gang_grade_score}"
                                // Blank means empty or whitespace only; both show the placeholder
                                // text.
                                if (!data.notice.isBlank()) {
                                    tvBulletinBoardContent.text = data.notice
                                } else {
                                    tvBulletinBoardContent.text = "暂无公告"
                                }

                                // When there is no notice author, the label is cleared so an
                                // earlier author's name is not left behind.
                                data.notice_from_info?.let { fromInfo ->
                                    tvContributionRank.text =
                                        fromInfo.lavel_name + ": " + fromInfo.nickname
                                } ?: let {
                                    tvContributionRank.text = ""
                                }
                                // invisible keeps the entry's layout space while hiding it, so the
                                // surrounding views do not shift.
                                if (data.notice_status == 1) {
                                    tvBulletinBoard.visible()
                                } else {
                                    tvBulletinBoard.invisible()
                                }
                                if (data.allocation_status == 1) {
                                    tvTreasureChamberTitle.text = "分配福利"
                                } else {
                                    tvTreasureChamberTitle.text = "申请福利"
                                }
                                // The listener is assigned again on every emission. Text entered
                                // in the dialog goes to setNotice, which checks it and refreshes
                                // the info on success.
                                tvBulletinBoard.onClick(
                                    time = 2000L,
                                    block = {
                                        TongDialog.bulletinBoardDialog(requireActivity()) { notice ->
                                            setNotice(notice)
                                        }
                                    }
                                )
                                rvTongNumber.bindingAdapter.setModels(data.gang_member_list)
                                // Matches the signed-in user's id against the member list. If the
                                // user is not a member, nothing is reset here, so values left from
                                // an earlier match remain.
                                val user = data.gang_member_list.firstOrNull { user ->
                                    val myId = UserManager.get()?.id
                                    user.user_id == myId
                                }
                                if (user != null) {
                                    // Records the gang id and the user's level for setJoinStatus
                                    // and the toolbar menu. Setting isJoinGang afterwards triggers
                                    // the join-flag collector.
                                    GangActivity.gang_id.value = data.id
                                    GangActivity.level.value = user.level
                                    GangActivity.isJoinGang.value = true
                                }
                                tvTongInfoLevel.text = data.gang_grade_id.toString()
                                tvTongInfoWeek.text = data.week_muster_num.toString()
                                tvTongInfoWeekRank.text = data.week_rank_id.toString()
                                tvTongInfoWeekNum.text = data.week_contribution.toString()
                                tvTongInfoMonthly.text = data.month_rank_id.toString()
                                tvTongInfoMonthlyNumber.text =
                                    data.month_contribution.toString()
                                tvTongInfoTotalRank.text = data.all_rank_id.toString()
                                tvTongInfoNumber.text = data.gang_member_num.toString()
                                // Tags 1 to 4 switch the sign, log, manage and reward buttons.
                                // This block only ever shows groupBottom; it is hidden only by
                                // setJoinStatus. A null tag list leaves every visibility
                                // unchanged.
                                data.tag_list?.apply {
                                    if (this.size>0) {
                                        groupBottom.visible()
                                    }
                                    if (this.contains(1)) {
                                        tvSign.visible()
                                    } else {
                                        tvSign.gone()
                                    }
                                    if (this.contains(2)) {
                                        tvLog.visible()
                                    } else {
                                        tvLog.gone()
                                    }
                                    if (this.contains(3)) {
                                        tvManage.visible()
                                    } else {
                                        tvManage.gone()
                                    }
                                    if (this.contains(4)) {
                                        tvReward.visible()
                                    } else {
                                        tvReward.gone()
                                    }
                                }

                            }
                        }
                    }
                    launch {
                        GangActivity.gangModel.gangReward.collect {
                            val data = it?.data
                            if (data != null) {
                                // An empty list shows the placeholder in place of the banner.
                                if (data.size != 0) {
                                    tvNoBanner.invisible()
                                    banner.visible()
                                } else {
                                    tvNoBanner.visible()
                                    banner.invisible()
                                }
                                // 每页 9 个，不足时从头循环补齐
                                val imageList = mutableListOf<List<GangRewardBean>>()
                                val toMutableList = data.toMutableList()
                                // Page count is ceil(size / 9). For example, with 10 rewards the
                                // first page holds items 0 to 8 and i ends at 9. Since 10 > 9, a
                                // second page holds item 9 followed by items 0 to 7, and i ends at
                                // 18, which stops the loop.
                                var i = 0
                                while (toMutableList.size > i) {
                                    val image = mutableListOf<GangRewardBean>()
                                    for (j in 0 until 9) {
                                        image.add(toMutableList[i % toMutableList.size])
                                        i++
                                    }
                                    imageList.add(image)
                                }
                                // 设置轮播图逻辑
                                if (data.isNotEmpty()) {
                                    // The banner is configured only for a non-empty list, and each
                                    // emission replaces its adapter with the new pages.
                                    banner.addBannerLifecycleObserver(this@GangDetailFragment) // 添加生命周期观察者
                                        .setAdapter(TongBannerAdapter(imageList), true)
                                        .setScrollTime(5000) // 设置切换时间（毫秒）
                                        .setLoopTime(1000) // 设置轮播时间（毫秒）
                                        .start()
                                    banner.setLoopTime(5000)
                                }
                            } else {
                                tvNoBanner.visible()
                                banner.invisible()
                            }
                        }
                    }
                    launch {
                        GangActivity.gangModel.gangMemberContribution.collect {
                            rvContributionRank.bindingAdapter.setModels(it?.data)
                            // Only an empty non-null list counts as having no ranking. Null data
                            // gives false, which hides the placeholder.
                            val isNoRank = it?.data?.size == 0
                            if (isNoRank) {
                                tvNoRank.visible()
                            } else {
                                tvNoRank.gone()
                            }

                        }
                    }
                }
            }
            // Sets the join-dependent controls at once, before any collector has started.
            setJoinStatus()
            toolbar.ivBack.onClick {
                it.findNavController().popBackStack()
            }
            toolbar.tvSomething.onClick {
                // Members with level 1 or higher get a two-choice menu (messages or events);
                // everyone else goes straight to messages.
                if (GangActivity.level.value >= 1) {
                    TongDialog.showGangBalloon(
                        requireActivity(),
                        toolbar.tvSomething,
                        1
                    ) {
                        when (it) {
                            1 -> {
                                jumpWithId(R.id.action_gangDetailFragment_to_gangMsgFragment)

                            }

                            2 -> {
                                jumpWithId(R.id.action_gangDetailFragment_to_gangSomethingFragment)
                            }
                        }
                    }
                } else {
                    jumpWithId(R.id.action_gangDetailFragment_to_gangMsgFragment)
                }

            }
            ivTongContributionRankAll.onClick {
                jumpWithId(R.id.action_gangDetailFragment_to_gangContributionRankAllFragment)
            }
            ivTongNumberAll.onClick {
                jumpWithId(R.id.action_gangDetailFragment_to_gangNumberAllFragment)
            }
            tvSign.onClick {
                jumpWithId(R.id.action_gangDetailFragment_to_gangSignFragment)
            }
            tvLog.onClick {
                jumpWithId(R.id.action_gangDetailFragment_to_gangLogFragment)
            }
            tvManage.onClick {
                jumpWithId(R.id.action_gangDetailFragment_to_gangManageFragment)
            }
            tvReward.onClick {
                lifecycleScope.launch {
                    // The server's message is shown whatever the result. Only code 1 reloads the
                    // rewards, and the banner then redraws through the reward collector.
                    val collect = gangCollect(gangId)
                    TongDialog.baseDialog(requireActivity(), "温馨提示", "${collect.msg}", 8) { }
                    if (collect.code == 1) {
                        GangActivity.gangModel.getGangReward(gangId)
                    }
                }
            }
            tvReward.isSelected = true
            tvTreasureChamberTitle.onClick {
                jumpWithId(R.id.action_gangDetailFragment_to_gangTreasureChamberFragment)
            }
            ivTongInfoMore.onClick {
                TongDialog.baseDialog(requireActivity())
            }
            rvTongNumber.tongDetailMemberAdapter(1)
            rvContributionRank.tongDetailMemberAdapter(0)
        }
        // The progress indicator covers the calls that issue the first requests. The returned data
        // is drawn by the collectors above.
        lifecycleScope.launch {
            getProgress(requireActivity())
            GangActivity.gangModel.getGangInfo(gangId)
            GangActivity.gangModel.getGangMemberContributionApi(gangId)
            GangActivity.gangModel.getGangReward(gangId)
            hindProgress()
        }
    }

    /**
     * Runs on the first display too, so info and contribution are requested again alongside the
     * initial requests in initView. Rewards are not refreshed here.
     */
    override fun onResume() {
        super.onResume()
        GangActivity.gangModel.getGangInfo(gangId)
        GangActivity.gangModel.getGangMemberContributionApi(gangId)
    }


    /**
     * Written as an extension on the binding so it can be called both inside the binding's apply
     * block and from the join-flag collector.
     */
    private fun FragmentGangDetailBinding.setJoinStatus() {
        if (GangActivity.isJoinGang.value) {
            tvApply.invisible()
            // If the user belongs to a different gang than the one shown, the message entry,
            // treasure entry and bottom button group are hidden.
            if (gangId == GangActivity.gang_id.value) {
                toolbar.tvSomething.visible()
                tvTreasureChamberTitle.visible()
            } else {
                toolbar.tvSomething.invisible()
                tvTreasureChamberTitle.invisible()
                groupBottom.gone()
            }

            toolbar.tvSomething.text = "消息通知"
            toolbar.tvSomething.setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.mipmap.icon_tong_msg,
                0,
                0
            )

        } else {
            // For non-members every tag button is hidden and the apply button is shown. Its click
            // listener is set again on each call.
            tvApply.visible()
            tvSign.invisible()
            tvLog.invisible()
            tvManage.invisible()
            tvReward.invisible()
            toolbar.tvSomething.invisible()
            tvTreasureChamberTitle.invisible()
            tvApply.onClick {
                lifecycleScope.launch {
                    TongApplyModel.join2Tong(requireActivity(), gangId)
                }

            }
        }

    }

    /**
     * Every destination receives the gang id under the same key that initView reads, so the target
     * screens can load the same gang.
     */
    private fun jumpWithId(id: Int) {
        val bundle = Bundle()
        bundle.putInt(GangActivity.GANG_ID, gangId)
        findNavController().navigate(id, bundle)
    }

    private fun setNotice(notify: String) {
        // A blank notice is rejected locally with a toast and no request is sent.
        if (notify.isBlank()) {
            toast("公告不能为空")
            return
        }
        lifecycleScope.launch {
            val api = editGangApi(gangId, "", "", notify)
            // On success, a toast is shown and the info is reloaded, so the new notice appears
            // through the info collector. Other result codes show nothing.
            if (api.code == 1) {
                toast(api.msg)
                GangActivity.gangModel.getGangInfo(gangId)
            }
        }
    }
}
