/*
 * Drives a daily sign-in screen that shows a seven-day check-in strip, a cumulative sign-in reward
 * row and spending-milestone rewards, all filled from network calls. initView gathers the repeated
 * card views into two holder lists, attaches the fixed adapters, then starts three independent
 * loads that may finish in any order. Each load runs its request on Dispatchers.IO, resumes on the
 * main thread and writes into the binding only if it is still present. Click handlers set during a
 * load call back into the claim or sign-in methods, which on success refresh the affected section
 * by calling a loader again.
 */
package uxz.bou.app.ui.mine.gang

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.drake.brv.utils.bindingAdapter
import com.drake.logcat.LogCat
import com.drake.tooltip.toast
import com.pelsafen.base.BaseFragment
import com.pelsafen.extension.convert
import com.pelsafen.extension.gone
import com.pelsafen.extension.invisible
import com.pelsafen.extension.onClick
import com.pelsafen.extension.visible
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uxz.bou.app.R
import uxz.bou.app.adapter.signDataAdapter
import uxz.bou.app.adapter.signDataAdapter2
import uxz.bou.app.adapter.signDataAdapter3
import uxz.bou.app.adapter.signDataBalloonAdapter
import uxz.bou.app.api.collectDayTask
import uxz.bou.app.api.daySignTaskApi
import uxz.bou.app.api.daySignin
import uxz.bou.app.api.dayTaskInfo
import uxz.bou.app.api.getDayTaskList
import uxz.bou.app.bean.GiftX
import uxz.bou.app.bean.WeekSign
import uxz.bou.app.databinding.FragmentGangSignBinding
import uxz.bou.app.dialog.TongDialog

/**
 * 每日签到
 * */
@SuppressLint("SetTextI18n")
class GangSignFragment : BaseFragment<FragmentGangSignBinding>() {
    /**
     * The one reward tooltip currently shown; kept so a new tap can dismiss it before building the
     * next one.
     */
    private var balloon: Balloon? = null
    /**
     * Read from the fragment arguments; stays 0 when no arguments are supplied, since getInt
     * returns 0 for a missing key.
     */
    private var gangId: Int = 0
    /**
     * Holds exactly seven day cards after initView; the list position is the day index used by
     * initSignSevenDay, so position 6 is the last card, which gets its own backgrounds.
     */
    private val daySignUis = mutableListOf<DaySignTaskUi>()
    /**
     * Holds exactly three spending-milestone slots; the last slot uses viewSignEnd as its track
     * view.
     */
    private val taskConsumeUis = mutableListOf<TaskConsumeTaskUi>()

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentGangSignBinding {
        // attachToParent is false because the fragment framework adds the returned root view
        // itself.
        return FragmentGangSignBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // A missing arguments bundle leaves gangId at its default.
        arguments?.let {
            gangId = it.getInt(GangActivity.GANG_ID)
        }
        // All view wiring runs only when a binding exists; initNetData below still runs either
        // way.
        binding?.let {
            //返回上一页
            it.toolbar.ivBack.onClick { view ->
                view.findNavController().popBackStack()
            }
            it.toolbar.tvSomething.invisible()
            it.toolbar.tvName.text = "每日签到"
            // Both lists are cleared before filling, so calling initView again does not leave
            // duplicate or stale views and keeps the indexes at 0..6 and 0..2.
            daySignUis.clear()
            taskConsumeUis.clear()

            // Cards are added in on-screen order, include0 to include3 and then include10 to
            // include12, so list position and weekday index match.
            daySignUis.add(
                DaySignTaskUi(
                    it.include0.tvSign0,
                    it.include0.rvSignData,
                    it.include0Cover,
                    it.include0.llTop0
                )
            )
            daySignUis.add(
                DaySignTaskUi(
                    it.include1.tvSign0,
                    it.include1.rvSignData,
                    it.include1Cover,
                    it.include1.llTop0
                )
            )
            daySignUis.add(
                DaySignTaskUi(
                    it.include2.tvSign0,
                    it.include2.rvSignData,
                    it.include2Cover,
                    it.include2.llTop0
                )
            )
            daySignUis.add(
                DaySignTaskUi(
                    it.include3.tvSign0,
                    it.include3.rvSignData,
                    it.include3Cover,
                    it.include3.llTop0
                )
            )
            // From here the includes are numbered 10 to 12, but their list positions are 4, 5 and
            // 6.
            daySignUis.add(
                DaySignTaskUi(
                    it.include10.tvSign0,
                    it.include10.rvSignData,
                    it.include10Cover,
                    it.include10.llTop0
                )
            )
            daySignUis.add(
                DaySignTaskUi(
                    it.include11.tvSign0,
                    it.include11.rvSignData,
                    it.include11Cover,
                    it.include11.llTop0
                )
            )
            daySignUis.add(
                DaySignTaskUi(
                    it.include12.tvSign0,
                    it.include12.rvSignData,
                    it.include12Cover,
                    it.include12.llTop0
                )
            )
            // The consume slots are added left to right; initDayTask aligns the server list to the
            // right end of this list.
            taskConsumeUis.add(
                TaskConsumeTaskUi(it.viewSign1, it.tvSign1, it.ivSign1, it.ivSign1Cover)
            )
            taskConsumeUis.add(
                TaskConsumeTaskUi(it.viewSign2, it.tvSign2, it.ivSign2, it.ivSign2Cover)
            )
            taskConsumeUis.add(
                TaskConsumeTaskUi(it.viewSignEnd, it.tvSign3, it.ivSign3, it.ivSign3Cover)
            )

            // 第一部分的奖品
            it.rvSignDataTab.signDataAdapter2()
            // 第二部分的奖品
            it.rvSign.signDataAdapter3()
        }
        // Loads start only after the adapters above are attached, because the loaders call
        // bindingAdapter.setModels on those RecyclerViews.
        initNetData()
    }

    /**
     * Launches three separate coroutines; none waits for another, so each section fills in as its
     * response arrives.
     */
    private fun initNetData() {
        initSignDay()
        initSignSevenDay()
        initDayTask()
    }

    /**
     * 签到任务
     * */
    private fun initDayTask() {
        // async followed straight away by await means the call runs on the IO dispatcher while
        // this coroutine waits, then resumes on the main thread to touch views.
        lifecycleScope.launch {
            val task = async {
                withContext(context = Dispatchers.IO) { getDayTaskList() }
            }.await()
            // Only a code of 1 with non-null data updates the screen; any other response leaves
            // the views as they were.
            if (task.code == 1) {
                // Each day with transverse_status 1 rewrites the top row, so if several match, the
                // last one in day_list is what stays on screen.
                task.data?.let { dayTaskBean ->
                    for (day in dayTaskBean.day_list) {
                        // 设置在第一个横着的显示的数据
                        if (day.transverse_status == 1) {
                            binding?.let {
                                // Feeds that day's gifts to the adapter attached in initView.
                                it.rvSignDataTab.bindingAdapter.setModels(day.gift)
                                // 进度
                                it.vpProgress.setProgressWithNoAnimation(
                                    day.jingdu_finish.toFloat() / day.total_finish * 100
                                )
                                // Shows the raw counts, such as "3/7".
                                it.tvProgress.text = "${day.jingdu_finish}/${day.total_finish}"
                                // 领取状态
                                if (day.status == 1) {
                                    // A finished day is claimable until collect_status becomes 1;
                                    // the listener is removed once claimed so the button cannot
                                    // claim twice.
                                    if (day.collect_status == 1) {
                                        it.tvSignDataTab2.text = "已领取"
                                        it.tvSignDataTab2.setBackgroundResource(R.drawable.bg_sign_day_2)
                                        it.tvSignDataTab2.setOnClickListener(null)
                                    } else {
                                        it.tvSignDataTab2.text = "领取"
                                        it.tvSignDataTab2.setBackgroundResource(R.drawable.bg_sign_day_1)
                                        it.tvSignDataTab2.onClick {
                                            // Claims with type "user_day", the day's id as the
                                            // record id, and its gifts for the success dialog.
                                            collectDayTaskApi("user_day", day.id.toString(), day.gift)
                                        }
                                    }
                                } else {
                                    // Unfinished days keep whatever click listener was set
                                    // earlier; only the label and background change.
                                    it.tvSignDataTab2.text = "未完成"
                                    it.tvSignDataTab2.setBackgroundResource(R.drawable.bg_sign_day_0)
                                }
                            }
                        }
                    }

                    // 设置在第二个中的显示的数据
                    val newDayList = dayTaskBean.day_list.toMutableList()
                    // The first day is dropped from the second list; every remaining day is given
                    // to rvSign.
                    newDayList.removeAt(0)
                    binding?.let {
                        // rvSign's adapter was attached by signDataAdapter3 in initView.
                        it.rvSign.bindingAdapter.setModels(newDayList)
                        // 设置进度
                        it.vpProgress2.setProgressWithNoAnimation(
                            (dayTaskBean.user_consume_total * 100 / dayTaskBean.task_consume_total).toFloat()
                        )
                        // The last slot's label always shows the overall spending target, and the
                        // loop below can then overwrite it with that milestone's own amount.
                        it.tvSign3.text = "${dayTaskBean.task_consume_total}U币"
                    }

                    // 隐藏所有的消费任务
                    for (taskConsumeUi in taskConsumeUis) {
                        // Every slot is hidden first, so slots with no matching server entry stay
                        // hidden and the previous load's state does not linger.
                        taskConsumeUi.tvSign1.invisible()
                        taskConsumeUi.viewSign1.invisible()
                        taskConsumeUi.ivSign1.invisible()
                        taskConsumeUi.ivSign1Cover.invisible()
                    }

                    val bigList = dayTaskBean.consume_list
                    val smallListSize = taskConsumeUis.size
                    val bigListSize = bigList.size
                    // Offset that right-aligns the server list to the three slots, e.g. two
                    // entries give 3 - 2 = 1, so entries 0 and 1 go to slots 1 and 2.
                    val consumeListA = smallListSize - bigListSize
                    // Runs from the last entry back to the first, so the final milestone always
                    // lands in the last slot.
                    for (bIndex in bigList.size - 1 downTo 0) {
                        try {
                            val bBean = bigList[bIndex]
                            val aIndex = bIndex + consumeListA
                            // An index outside 0..2 throws here; the catch below logs it and moves
                            // on to the next entry.
                            val taskConsumeUi = taskConsumeUis[aIndex]
                            taskConsumeUi.tvSign1.text = "${bBean.total_finish}U币"
                            // 根据进度以及领取状态 进行设置对应的显示
                            if (bBean.jingdu_finish >= bBean.total_finish) {// 已经合适领取了
                                taskConsumeUi.viewSign1.setBackgroundResource(R.mipmap.icon_tong_sign_used_center)
                                taskConsumeUi.ivSign1.isSelected = true
                                // A reached milestone that is not yet claimed hides the cover and
                                // makes the icon claim it with type "expend_money".
                                if (bBean.collect_status == 0) {// 还没有领取
                                    taskConsumeUi.ivSign1Cover.gone()
                                    taskConsumeUi.ivSign1.onClick {
                                        collectDayTaskApi(
                                            "expend_money",
                                            bBean.id.toString(),
                                            bBean.gift
                                        )
                                    }
                                } else {// 已经领取
                                    // Once claimed, the cover is shown and the listener removed,
                                    // so the icon no longer responds.
                                    taskConsumeUi.ivSign1Cover.visible()
                                    taskConsumeUi.ivSign1.setOnClickListener(null)
                                }
                            } else {// 暂时不领取
                                // A milestone not yet reached gets the end-style track background
                                // and an unselected icon, and tapping it only previews the
                                // rewards.
                                taskConsumeUi.viewSign1.setBackgroundResource(R.mipmap.icon_tong_sign_used_end)
                                taskConsumeUi.ivSign1.isSelected = false
                                taskConsumeUi.ivSign1Cover.gone()
                                taskConsumeUi.ivSign1.onClick {
                                    // Dismisses any tooltip already open so only one is visible at
                                    // a time.
                                    balloon?.dismiss()
                                    // The tooltip closes by itself after 3000 ms and is bound to
                                    // the activity lifecycle.
                                    balloon = Balloon.Builder(requireActivity())
                                        .setLayout(R.layout.balloon_gang_sign)
                                        .setArrowSize(10)
                                        .setArrowOrientation(ArrowOrientation.TOP)
                                        .setArrowPosition(0.5f)
                                        .setAutoDismissDuration(3000L)
                                        .setCornerRadius(4f)
                                        .setBackgroundColor(
                                            ContextCompat.getColor(
                                                requireActivity(),
                                                R.color.white
                                            )
                                        )
                                        .setBalloonAnimation(BalloonAnimation.CIRCULAR)
                                        .setLifecycleOwner(requireActivity())
                                        .build()
                                    // The RecyclerView comes from the balloon_gang_sign layout; if
                                    // that lookup yields null, the safe calls skip filling the
                                    // list and the tooltip is still shown.
                                    val recyclerView =
                                        balloon?.getContentView()?.findViewById<RecyclerView>(R.id.recyclerView)
                                            ?.signDataBalloonAdapter()
                                    recyclerView?.setModels(bBean.gift)
                                    balloon?.showAlignTop(taskConsumeUi.ivSign1)
                                }
                            }
                            // The cover is not shown again here; only the claimed branch above
                            // makes it visible.
                            taskConsumeUi.tvSign1.visible()
                            taskConsumeUi.viewSign1.visible()
                            taskConsumeUi.ivSign1.visible()
                        } catch (e: Exception) {
                            // A failure in one slot is logged and does not stop the other slots
                            // from being filled.
                            LogCat.e("消费任务异常：" + e.message)
                        }
                    }
                }
            }
        }
    }

    /**
     * 领取任务奖励
     * @param type 领取类型(user_day==累计签到奖励  expend_money==累计消费金额奖励 )
     * @param record_id 记录id
     * @param giftList 礼物列表
     * */
    private fun collectDayTaskApi(type: String, record_id: String, giftList: List<GiftX>) {
        lifecycleScope.launch {
            // 显示加载进度
            getProgress(requireActivity())

            // Sends the claim type and record id; the gift list is used only locally, for the
            // success dialog.
            val resp = collectDayTask(
                type, record_id
            )

            // On success the dialog shows the claimed gifts, and initDayTask reloads everything so
            // buttons, covers and listeners match the new collect status.
            if (resp.code == 1) {
                TongDialog.collectSucceedDialog(requireActivity(), giftList) {

                }

                initDayTask()
            }

            // 隐藏加载进度
            hindProgress()
        }
    }

    /**
     * 获取七天的签到
     * */
    private fun initSignSevenDay() {
        lifecycleScope.launch {
            val task = async {
                withContext(context = Dispatchers.IO) { daySignTaskApi() }
            }.await()
            if (task.code == 1) {
                task.data?.let {
                    // Walks the seven cards by position; if the server sends fewer entries, the
                    // extra cards are left as they were.
                    daySignUis.forEachIndexed { index, ui ->
                        if (index < it.week_sign_list.size) {
                            val singBean = it.week_sign_list[index]
                            // 已经签到了
                            if (singBean.sign_status == 1) {
                                setSignStatus1(ui, index)
                            } else if (singBean.sign_status == 2) {
                                ui.title.text = "可签到"
                                ui.dayCover.setBackgroundResource(R.color.transparent)
                                // Position 6 is the final card, which uses the "2" variants of the
                                // top backgrounds.
                                if (index == 6) {
                                    ui.llTop0.setBackgroundResource(R.mipmap.bg_tong_sign_top_un_sign2)
                                } else {
                                    ui.llTop0.setBackgroundResource(R.mipmap.bg_tong_sign_top_un_sign)
                                }
                            } else if (singBean.sign_status == 3) {
                                ui.title.text = "补签"
                                ui.dayCover.setBackgroundResource(R.color.transparent)
                                if (index == 6) {
                                    ui.llTop0.setBackgroundResource(R.mipmap.bg_tong_sign_top_un_sign2)
                                } else {
                                    ui.llTop0.setBackgroundResource(R.mipmap.bg_tong_sign_top_un_sign)
                                }
                            } else {
                                ui.title.text = "待签到"
                                ui.dayCover.setBackgroundResource(R.color.transparent)
                                if (index == 6) {
                                    ui.llTop0.setBackgroundResource(R.mipmap.bg_tong_sign_top_signed2)
                                } else {
                                    ui.llTop0.setBackgroundResource(R.mipmap.bg_tong_sign_top_signed)
                                }
                            }
                            // Attaches a fresh adapter to this card's list and fills it with that
                            // day's prizes.
                            ui.rvSignData.signDataAdapter().setModels(singBean.prize_info)

                            // The listener keeps this day's bean, so the status is checked at tap
                            // time; after daySigninApi sets it to 1, further taps match neither
                            // branch and do nothing.
                            ui.dayCover.onClick {
                                if (singBean.sign_status == 3) {
                                    // 补签的时候提醒用户确定是否要补签
                                    TongDialog.baseDialog(
                                        requireActivity(),
                                        "温馨提示",
                                        "确定花费 ${singBean.replenish_signin_price}币 补签吗？"
                                    ) {
                                        // A make-up sign goes ahead only after the user confirms
                                        // the dialog showing replenish_signin_price.
                                        daySigninApi(singBean, ui, index)
                                    }
                                } else if (singBean.sign_status == 2) {
                                    // 可签到的时候直接签到
                                    daySigninApi(singBean, ui, index)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 获取签到的
     * */
    private fun initSignDay() {
        lifecycleScope.launch {
            val task = async {
                withContext(context = Dispatchers.IO) { dayTaskInfo() }
            }.await()
            if (task.code == 1) {
                task.data?.let {
                    // The text before the number is four characters plus a space, so the number
                    // starts at index 5.
                    val signDayString = "已经签到 ${it.sign_total_day} 天"
                    val signDaySs = SpannableString(signDayString)
                    // 设置颜色
                    signDaySs.setSpan(
                        ForegroundColorSpan(Color.YELLOW),
                        5,
                        5 + it.sign_total_day.toString().length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // 设置文字加粗
                    signDaySs.setSpan(
                        StyleSpan(Typeface.BOLD),
                        5,
                        5 + it.sign_total_day.toString().length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding?.let { b ->
                        b.tvSignData.text = signDaySs
                        // Both dates are turned from yyyy-MM-dd into MM.dd, giving text such as
                        // "(03.01 - 03.07)".
                        b.tvSignTimeLimit.text =
                            "(${it.start_date.convert("yyyy-MM-dd", "MM.dd")} - ${
                                it.end_date.convert(
                                    "yyyy-MM-dd",
                                    "MM.dd"
                                )
                            })"
                    }
                }
            }
        }
    }


    /**
     * 签到
     * */
    private fun setSignStatus1(daySignTaskUi: DaySignTaskUi, index: Int) {
        // Also used after a successful sign-in so the card updates at once without reloading the
        // week list.
        daySignTaskUi.title.text = "已签到"
        // Only the signed state puts an overlay image on the cover; every other state sets it
        // transparent.
        daySignTaskUi.dayCover.setBackgroundResource(R.mipmap.bg_tong_sign_top_signed_cover)
        if (index == 6) {
            daySignTaskUi.llTop0.setBackgroundResource(R.mipmap.bg_tong_sign_top_signed2)
        } else {
            daySignTaskUi.llTop0.setBackgroundResource(R.mipmap.bg_tong_sign_top_signed)
        }
    }

    /**
     * Signs in for the bean's day and, on success, updates that card in place.
     */
    private fun daySigninApi(
        bean: WeekSign,
        daySignTaskUi: DaySignTaskUi,
        index: Int,
    ) {
        lifecycleScope.launch {
            val resp = daySignin(bean.day, "0")
            if (resp.code == 1) {
                toast(resp.msg)
                // Changing the bean's status stops the card's existing click listener from signing
                // in again.
                bean.sign_status = 1
                setSignStatus1(daySignTaskUi, index)
                // 重新刷新数据
                initSignDay()
            }
        }
    }

    /**
     * Holds the views of one day card so the loaders can address cards by position instead of by
     * binding field.
     */
    class DaySignTaskUi(
        val title: TextView,
        val rvSignData: RecyclerView,
        val dayCover: View,
        val llTop0: View,
    )

    /**
     * Holds one spending-milestone slot: track view, amount label, gift icon and the cover shown
     * once the reward is claimed.
     */
    class TaskConsumeTaskUi(
        val viewSign1: View,
        val tvSign1: TextView,
        val ivSign1: AppCompatImageView,
        val ivSign1Cover: AppCompatImageView,
    )
}
