/*
 * Renders the current user's profile screen and routes its taps to other screens. Each emission of
 * the user-info flow triggers setData2Ui, which reads the user from UserManager and fills avatar,
 * IDs, wealth and anchor level cards, balances, VIP state and follow counts. It also starts a
 * request for the update total and builds the shortcut grid. onClick wires the fixed views to
 * their target activities. jumpToAnchor asks the server for the application state before choosing
 * which recruitment screen to open.
 */
package uxz.bou.app.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelsafen.base.BaseFragment
import com.pelsafen.extension.copyToClip
import com.pelsafen.extension.gone
import com.pelsafen.extension.invisible
import com.pelsafen.extension.load
import com.pelsafen.extension.onClick
import com.pelsafen.extension.pk
import com.pelsafen.extension.toast
import com.pelsafen.extension.visible
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.launch
import uxz.bou.app.MApplication
import uxz.bou.app.R
import uxz.bou.app.adapter.mineCommonUsed
import uxz.bou.app.api.MineCommonData
import uxz.bou.app.api.findMyUpdateList
import uxz.bou.app.api.getAnchorStatus
import uxz.bou.app.compose.ui.user.FollowListActivity
import uxz.bou.app.databinding.FragmentMineBinding
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.dialog.showAuthentication
import uxz.bou.app.ui.message.OtherHomePageActivity
import uxz.bou.app.ui.mine.DiamondDetailActivity
import uxz.bou.app.ui.mine.GoldRechargeActivity
import uxz.bou.app.ui.mine.GuildActivity
import uxz.bou.app.ui.mine.HelpActivity
import uxz.bou.app.ui.mine.MyExtendActivity
import uxz.bou.app.ui.mine.MyUpActivity
import uxz.bou.app.ui.mine.NoticeActivity
import uxz.bou.app.ui.mine.RealLoveActivity
import uxz.bou.app.ui.mine.RoomManagerActivity
import uxz.bou.app.ui.mine.SettingActivity
import uxz.bou.app.ui.mine.VipActivity
import uxz.bou.app.ui.mine.WatchHistoryActivity
import uxz.bou.app.ui.mine.WealthLevelActivity
import uxz.bou.app.ui.mine.applyAnchor.AnchorCenterActivity
import uxz.bou.app.ui.mine.applyAnchor.AnchorRecruitmentActivity
import uxz.bou.app.ui.mine.applyAnchor.AnchorRecruitmentRefuseActivity
import uxz.bou.app.ui.mine.applyAnchor.AnchorRecruitmentSubmitActivity
import uxz.bou.app.ui.mine.gang.GangActivity
import uxz.bou.app.ui.mine.ph.MinePhActivity
import uxz.bou.app.ui.mine.props.MyPropsActivity
import uxz.bou.app.utils.Tool
import uxz.bou.app.utils.getCommonData
import uxz.bou.app.utils.viewTouchDelegate

/**
 * Shows the signed-in user's own profile. The SetTextI18n suppression covers the many string
 * templates written straight into TextViews below.
 */
@SuppressLint("SetTextI18n")
class MineFragment : BaseFragment<FragmentMineBinding>() {

    /**
     * Factory for the fragment; it attaches an empty Bundle, so the fragment reads no arguments
     * from it.
     */
    companion object {
        @JvmStatic
        fun newInstance() = MineFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Inflates through the fragment's own layoutInflater and passes no container, so the
     * parameters are not used.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMineBinding {
        return FragmentMineBinding.inflate(layoutInflater)
    }

    /**
     * Fetches the anchor application state and picks a destination from the status code: 0 opens
     * the recruitment form, 1 shows a toast, 2 opens the submitted screen and 3 opens the refusal
     * screen. A null data field or any other code does nothing. The coroutine belongs to
     * lifecycleScope, so it is cancelled if the fragment is destroyed before the reply arrives.
     */
    private fun jumpToAnchor() {
        lifecycleScope.launch {
            getAnchorStatus().let { baseResult ->
                val data = baseResult.data
                when (data?.status) {
                    0 -> {
                        activity?.let {
                            val intent = Intent(it, AnchorRecruitmentActivity::class.java)
                            it.startActivity(intent)
                        }
                    }

                    1 -> {
                        activity?.toast("申请已通过")
                    }

                    2 -> {
                        activity?.let {
                            val intent = Intent(it, AnchorRecruitmentSubmitActivity::class.java)
                            it.startActivity(intent)
                        }
                    }

                    3 -> {
                        activity?.let {
                            val intent = Intent(it, AnchorRecruitmentRefuseActivity::class.java)
                            // Passes the server's rejection text under the "content" key, where
                            // the refusal screen can show it; it may be null.
                            intent.putExtra("content", baseResult.data?.reject)
                            it.startActivity(intent)

                        }
                    }

                }
            }
        }
    }

    /**
     * Re-renders only while the view is at least STARTED. Collection stops when the screen leaves
     * STARTED and restarts when it returns. The emitted value is ignored: setData2Ui reads
     * UserManager instead, so the flow acts only as a refresh signal.
     */
    override fun initView() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                MApplication.userInfoModel.userInfo.collect {
                    setData2Ui()
                }
            }
        }

    }

    /**
     * Fully overwrites the screen on every call. With no binding, nothing happens. With no user,
     * the profile block is skipped, but the shortcut grid and touch delegates are still set up.
     */
    private fun setData2Ui() {
        binding?.apply {
            UserManager.get()?.let {
                // The avatar frame stays invisible rather than gone, so it keeps its space in the
                // layout.
                if (it.avatar_frame.isNullOrEmpty()) {
                    ivXk.invisible()
                } else {
                    ivXk.load(it.avatar_frame)
                    ivXk.visible()
                }
                ivAvatar.load(20, it.avatar_format)
                tvUserName.text = it.nickname
                tvId.text = "${it.new_id}"
                // A beauty_id of 0 means there is none, and the view is removed from the layout.
                if (it.beauty_id == 0) {
                    tvShow.gone()
                } else {
                    tvShow.visible()
                    tvShow.text = "${it.beauty_id}"
                }

                ivMineLevelIconWealth.load(it.user_grade_info?.grade_image_format)
                ivMineLevel0IconWealth.load(it.user_grade_info?.grade_image_format)
                tvMineLevelNumberWealthNext.text = "还差${it.user_grade_info?.next_amount}财富值"

                it.user_grade_info?.next?.let { item ->
                    try {
                        ivMineLevel1IconWealth.load(item.grade_image_format)
                        // The level span is the next level's threshold minus the current one, and
                        // next_amount is what is still missing. For example, thresholds 1000 and
                        // 3000 with 500 missing give a span of 2000 and (2000-500)/2000*100 =
                        // 75.00%. If the span is 0, the double division gives NaN or Infinity,
                        // BigDecimal rejects it, and the empty catch leaves the previous text and
                        // bar in place.
                        val value =
                            item.grade_amount - it.user_grade_info!!.grade_amount
                        val progress =
                            (value - it.user_grade_info!!.next_amount).toDouble() / value * 100
                        // Rounds half-up to two decimals, so 66.666… shows as 66.67%. toInt then
                        // truncates that to 66 for the seek bar.
                        val er = BigDecimal(progress).setScale(2, RoundingMode.HALF_UP)
                        tvMineLevelGoldWealth.text = "${er}%"
                        seekWealth.progress = er.toInt()
                    } catch (e: Exception) {
                    }
                }
                // For anchors, the wealth card shrinks to 45% width with a 252:174 ratio so the
                // charm card fits beside it. Other users get a 94% width, 518:174 card, and the
                // charm card is hidden.
                if (it.is_anchor == 1) {
                    clMineLevel.visibility = View.VISIBLE

                    val params = clMineLevelWealth.layoutParams as ConstraintLayout.LayoutParams
                    params.matchConstraintPercentWidth = 0.45f
                    params.dimensionRatio = "252:174"
                    clMineLevelWealth.layoutParams = params
                    clMineLevelWealth.background =
                        ContextCompat.getDrawable(requireContext(), R.mipmap.mine_level_wealth_bg)
                    it.anchor_grade_info?.let { info ->
                        ivMineLevelIcon.load(info.grade_image_format)
                        ivMineLevel0Icon.load(info.grade_image_format)
                        tvMineLevel.text = "还差${info.next_amount}魅力值"

                        // Same progress formula as the wealth card, but applied to the anchor
                        // grade data. Failures are swallowed in the same way.
                        info.next?.let { item ->
                            try {
                                ivMineLevel1Icon.load(item.grade_image_format)
                                val value =
                                    item.grade_amount - it.anchor_grade_info!!.grade_amount
                                val progress =
                                    (value - it.anchor_grade_info!!.next_amount).toDouble() / value * 100
                                val er = BigDecimal(progress).setScale(2, RoundingMode.HALF_UP)
                                tvMineLevelGold.text = "${er}%"
                                seek.progress = er.toInt()
                            } catch (e: Exception) {
                            }
                        }
                    }
                } else {
                    clMineLevel.visibility = View.GONE
                    val params = clMineLevelWealth.layoutParams as ConstraintLayout.LayoutParams
                    params.matchConstraintPercentWidth = 0.94f
                    params.dimensionRatio = "518:174"
                    clMineLevelWealth.layoutParams = params
                    clMineLevelWealth.background =
                        ContextCompat.getDrawable(requireContext(), R.mipmap.mine_level_wealth_0_bg)
                }
                tvGoldNumber.text = "${it.money}"
                tvDiamondNumber.text = "${it.score}"
                if (it.vip_info != null) {
                    ivVip.visible()
                    ivVip.load(it.vip_info?.icon)
                    // The highest active tier wins: three, then two, then one. Each tier's expiry
                    // string goes through pk before use.
                    val vipPlus = when {
                        it.is_three_vip == 1 -> it.three_vip_die_time_format.pk()
                        it.is_two_vip == 1 -> it.two_vip_die_time_format.pk()
                        it.is_one_vip == 1 -> it.one_vip_die_time_format.pk()
                        else -> ""
                    }
                    // Shows only the first ten characters of the expiry string, which assumes it
                    // is at least that long. When nothing is found, tvVip keeps whatever text it
                    // had before.
                    if (!vipPlus.isNullOrBlank()) {
                        val c = vipPlus.substring(0, 10)
                        tvVip.text = "VIP到期：${c}"
                    }
                    tvOpenVip.text = "续费"
                } else {
                    ivVip.gone()
                }

                ivLevel1.load(it.user_grade_info?.grade_image_format)
                val levelNext = it.user_grade_info?.next_amount
                // In Kotlin string templates a null value prints as "null", so a user without a
                // next level gets that word in the sentence.
                val levelNextNickname = it.user_grade_info?.next?.grade_name

                tvGoldDesc.text = "还需${levelNext}财富值到达${levelNextNickname}"

                tvFollow.text = "${it.follow_count}"
                tvFans.text = "${it.fans_count}"

                // Starts a separate request on each render and asks for page 1 with 100 items for
                // this user's id. Only a code of 1 with non-null data updates the total; otherwise
                // the old count stays.
                lifecycleScope.launch {
                    findMyUpdateList(1, 100, it.id).takeIf { result -> result.code == 1 }?.data?.let { value ->
                        tvUpdate.text = "${value.total}"
                    }
                }

            }
            // The grid is rebuilt and its models reset on every render. The click handler fetches
            // getCommonData() again and indexes it by modelPosition, so that list must keep the
            // same order as the models shown.
            recCommon.mineCommonUsed().apply {
                models = getCommonData()
                onFastClick(R.id.parent) {
                    // Routes by exact title text. A title with no matching branch is ignored. This
                    // branch opens the VIP screen with no pageIndex extra.
                    when ((getCommonData()[modelPosition] as MineCommonData).title) {
                        "帮会" -> {
                            activity?.let {
                                it.startActivity(Intent(it, GangActivity::class.java))
                            }

                        }

                        "排行榜" -> {
                            activity?.let {
                                it.startActivity(Intent(it, MinePhActivity::class.java))
                            }
                        }

                        "我的背包" -> {
                            activity?.let {
                                it.startActivity(Intent(it, MyPropsActivity::class.java))
                            }
                        }

                        "主播中心" -> {
                            activity?.let {
                                it.startActivity(Intent(it, AnchorCenterActivity::class.java))
                            }
                        }

                        "成为主播" -> {
                            // Does not open a screen directly; the choice waits for the server's
                            // anchor status.
                            jumpToAnchor()
                        }

                        "我的邀请" -> {
                            activity?.let {
                                it.startActivity(Intent(it, MyExtendActivity::class.java))
                            }
                        }

                        "公会入驻" -> {
                            activity?.let {
                                it.startActivity(Intent(it, GuildActivity::class.java))
                            }
                        }

                        "房间管理" -> {
                            activity?.let {
                                it.startActivity(Intent(it, RoomManagerActivity::class.java))
                            }
                        }

                        "帮助中心" -> {
                            activity?.let {
                                it.startActivity(Intent(it, HelpActivity::class.java))
                            }
                        }

                        "真爱守护" -> {
                            activity?.let {
                                it.startActivity(Intent(it, RealLoveActivity::class.java))
                            }
                        }

                        "观看历史" -> {
                            activity?.let {
                                it.startActivity(Intent(it, WatchHistoryActivity::class.java))
                            }
                        }

                        "平台公告" -> {
                            activity?.let {
                                it.startActivity(Intent(it, NoticeActivity::class.java))
                            }
                        }

                        "道具商城" -> {
                            activity?.let {
                                it.startActivity(Intent(it, VipActivity::class.java))
                            }
                        }

                    }
                }
            }

            // Applied to the three count views whose click handlers are set in onClick. This runs
            // again on each render.
            viewTouchDelegate(clContent, tvFans, requireActivity())
            viewTouchDelegate(clContent, tvFollow, requireActivity())
            viewTouchDelegate(clContent, tvUpdate, requireActivity())
        }
    }

    /**
     * Registers the tap handlers once. Each handler resolves activity at tap time and does nothing
     * if the fragment is detached.
     */
    override fun onClick() {
        binding?.apply {
            tvId.onClick {
                // Copies the displayed text, which is new_id as set by setData2Ui.
                tvId.text.toString().copyToClip(requireActivity())
            }
            tvOpenVip.onClick {
                activity?.let {
                    val intent = Intent(it, VipActivity::class.java)
                    // Opens the VIP screen at page index 2, unlike the grid entry, which sends no
                    // index.
                    intent.putExtra("pageIndex", 2)
                    it.startActivity(intent)
                }
            }
            clMineLevelWealth.onClick {
                activity?.let {
                    it.startActivity(Intent(it, WealthLevelActivity::class.java))
                }
            }
            clMineLevel.onClick {
            }
            mineGold.onClick {
                activity?.let {
                    it.startActivity(Intent(it, GoldRechargeActivity::class.java))
                }
            }
            mineDiamond.onClick {
                activity?.let {
                    val intent = Intent(it, DiamondDetailActivity::class.java)
                    it.startActivity(intent)
                }
            }
            ivSet.onClick {
                activity?.let {
                    val intent = Intent(it, SettingActivity::class.java)
                    it.startActivity(intent)
                }
            }
            tvAuthentication.onClick {
                activity?.let {
                    it.showAuthentication {}
                }
            }

            tvFans.onClick {
                activity?.let {
                    val intent = Intent(it, FollowListActivity::class.java)
                    // Fans and follows share one list screen; the Tool.CURRENT extra selects the
                    // tab, 1 here and 0 for follows.
                    intent.putExtra(Tool.CURRENT, 1)
                    it.startActivity(intent)
                }
            }

            tvFollow.onClick {
                activity?.let {
                    val intent = Intent(it, FollowListActivity::class.java)
                    intent.putExtra(Tool.CURRENT, 0)
                    it.startActivity(intent)
                }
            }
            tvUpdate.onClick {
                activity?.let {
                    val intent = Intent(it, MyUpActivity::class.java)
                    // The user id is read at tap time from UserManager, not from the rendered
                    // data.
                    intent.putExtra("USER_ID", UserManager.get()?.id)
                    it.startActivity(intent)
                }
            }
            layerTop.onClick {
                activity?.let {
                    val intent = Intent(it, OtherHomePageActivity::class.java)
                    // Opens the user's own public home page by passing their id, the same screen
                    // used for other users.
                    intent.putExtra("USER_ID", UserManager.get()?.id)
                    it.startActivity(intent)
                }
            }
        }
    }
}
