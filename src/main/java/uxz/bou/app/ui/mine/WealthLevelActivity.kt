/*
 * Builds the signed-in user's wealth grade screen: the avatar, the grade badge, progress toward
 * the next grade, four lock icons, two privilege switches, a support-contact button, a static
 * privilege list and a list of selectable mounts. initView reads the cached user from UserManager
 * once and fills the views from that snapshot. The switch taps and the mount choice go to the
 * server, and local state changes only when the response code is 1. getWealthData builds the
 * privilege list from two resource arrays paired by index, plus fixed description rows.
 */
package uxz.bou.app.ui.mine

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.logcat.LogCat
import com.drake.net.utils.scopeNet
import com.drake.tooltip.toast
import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.copyToClip
import com.pelsafen.extension.gone
import com.pelsafen.extension.load
import com.pelsafen.extension.onClick
import com.pelsafen.extension.visible
import com.pelsafen.utils.GsonUtil
import java.text.DecimalFormat
import kotlinx.coroutines.launch
import uxz.bou.app.R
import uxz.bou.app.adapter.getWealthLevelList
import uxz.bou.app.adapter.wealthLevel
import uxz.bou.app.api.MineLevelData
import uxz.bou.app.api.MineWealthData
import uxz.bou.app.api.mountList
import uxz.bou.app.api.mountOption
import uxz.bou.app.api.setSwitch
import uxz.bou.app.databinding.ActivityWealthLevelBinding
import uxz.bou.app.dialog.baseDialog2
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.dialog.jumpToChat
import uxz.bou.app.ui.dialog.showKfListDialog2
import uxz.bou.app.ui.dialog.showWealthGrade4Dialog
import uxz.bou.app.ui.dialog.showWealthLevelDialog

class WealthLevelActivity : BaseActivity<ActivityWealthLevelBinding>() {
    override fun getViewBinding(): ActivityWealthLevelBinding =
        ActivityWealthLevelBinding.inflate(layoutInflater)

    override fun initView() {
        binding.apply {
            val userBean = UserManager.get()
            LogCat.i("userBean: " + GsonUtil.obj2Json(userBean))
            // The avatar, grade, progress, switch and lock setup all run only when a cached user
            // exists; with no user these views keep their layout defaults.
            userBean?.let { user ->
                ivAvatar.load(user.avatar_format)
                user.user_grade_info?.let { grade ->
                    ivLevel.load(grade.grade_image_format)
                    tvCurrent.text = "LV.${grade.id}"
                    tvNext.text = "LV.${grade.next?.id}"
                }
                // The text tells the user that next_amount more U coins are needed to reach the
                // next grade.
                tvNextDesc.text = "距离升级还需${user.user_grade_info?.next_amount}U币哦~"
                // Progress is only filled in when a next grade exists; otherwise the layout
                // defaults stay.
                if (user.user_grade_info?.next != null) {
                    // The next grade's grade_amount is the threshold the progress is measured
                    // toward.
                    val nextGradeAmount = user.user_grade_info?.next?.grade_amount!!
                    // levelSpan is the width of the current level band, for example 3000 - 1000 = 2000.
                    val levelSpan = nextGradeAmount - user.user_grade_info!!.grade_amount
                    // Worked example: the current threshold is 1000, the next is 3000 and
                    // next_amount is 500. Then levelSpan is 2000 and ratio is (2000 - 500) / 2000
                    // = 0.75, which shows as "75.00%" in tvProgress and "75%" in progressText0.
                    val ratio = (levelSpan - user.user_grade_info!!.next_amount).toDouble() / levelSpan
                    val df = DecimalFormat("0.00%")
                    tvProgress.text = df.format(ratio)
                    // Only the guideline position is clamped, for example ratio 0.02 becomes 0.08
                    // and ratio 1.0 becomes 0.92; both percentage texts still show the unclamped
                    // ratio.
                    guideline.setGuidelinePercent(
                        (ratio.toFloat()).coerceIn(
                            0.08f,
                            0.92f
                        )
                    )
                    // toInt truncates, so ratio 0.756 gives "75%" here while tvProgress shows
                    // "75.60%".
                    progressText0.text = "${(ratio * 100).toInt()}%"
                }
                // A cached flag of 1 checks the box; any other value leaves it unchecked.
                btGradeIcon0.setChecked(userBean.live_screen == 1)
                btGradeIcon1.setChecked(userBean.live_stealth == 1)
                // Because grade is id minus 1, grade ids 1 to 5 keep all four locks shown, 6 to 12
                // hide ivLock0, 13 to 22 also hide ivLock1, 23 to 26 also hide ivLock2, and 27 or
                // higher hide all four.
                val grade = userBean.user_grade_info!!.id - 1
                when (grade) {
                    in Int.MIN_VALUE..4 -> {
                        ivLock0.visible()
                        ivLock1.visible()
                        ivLock2.visible()
                        ivLock3.visible()
                    }

                    in 5..11 -> {
                        ivLock0.gone()
                        ivLock1.visible()
                        ivLock2.visible()
                        ivLock3.visible()
                    }

                    in 12..21 -> {
                        ivLock0.gone()
                        ivLock1.gone()
                        ivLock2.visible()
                        ivLock3.visible()
                    }

                    in 22..25 -> {
                        ivLock0.gone()
                        ivLock1.gone()
                        ivLock2.gone()
                        ivLock3.visible()
                    }

                    else -> {
                        ivLock0.gone()
                        ivLock1.gone()
                        ivLock2.gone()
                        ivLock3.gone()
                    }
                }
                ivLock0.onClick {

                }
                ivLock1.onClick {

                }
                ivLock2.onClick {

                }
                ivLock3.onClick {

                }
            }
            nestedScrollView.isNestedScrollingEnabled = false
            // Tapping the view with id parent in a row opens the detail dialog for that row's
            // MineWealthData.
            recyclerView.wealthLevel().onFastClick(R.id.parent) {
                this@WealthLevelActivity.showWealthLevelDialog(
                    getModel<MineWealthData>()
                )
            }
            // The privilege list comes only from local resources and constants, so it fills
            // without waiting on the network.
            val wealthData = getWealthData()
            recyclerView.bindingAdapter.models = wealthData

            // The request sends the opposite of the current checked state, "1" to turn on and "0"
            // to turn off. The box is flipped and the cached user's live_screen is updated only on
            // response code 1; otherwise both stay unchanged.
            btGradeIcon0.onClick {
                lifecycleScope.launch {
                    val num = binding.btGradeIcon0.isChecked.not()
                    val int = if (num) 1 else 0
                    val response = this.setSwitch("live_screen", int.toString())
                    if (response.code == 1) {
                        UserManager.get()?.live_screen = int
                        binding.btGradeIcon0.setChecked(!binding.btGradeIcon0.isChecked)
                    }
                }
            }
            // Same request flow for live_stealth. Here any code other than 1 forces the box
            // unchecked and shows a dialog saying stealth room entry needs wealth level 12 plus
            // diamond VIP.
            btGradeIcon1.onClick {
                lifecycleScope.launch {
                    val num = binding.btGradeIcon1.isChecked.not()
                    val int = if (num) 1 else 0
                    val response = this.setSwitch("live_stealth", int.toString())
                    if (response.code == 1) {
                        UserManager.get()?.live_stealth = int
                        binding.btGradeIcon1.setChecked(!binding.btGradeIcon1.isChecked)
                    } else {
                        binding.btGradeIcon1.setChecked(false)
                        baseDialog2(this@WealthLevelActivity,
                            "温馨提示",
                            "财富等级达到12级同时拥有钻石VIP可使用隐身进房功能。",
                            0,
                            "取消",
                            "去开通"
                        ) {
                            // The confirm button opens VipActivity with pageIndex 2.
                            val intent = Intent(this@WealthLevelActivity, VipActivity::class.java)
                            intent.putExtra("pageIndex", 2)
                            startActivity(intent)
                        }
                    }
                }

            }

            // In the contact-list callback, s of 0 copies the number to the clipboard and s of 1
            // opens a chat, passing the number as both arguments; any other value does nothing.
            btGradeIcon3.onClick {
                this@WealthLevelActivity.showKfListDialog2 { s, number ->
                    if (s == 0) {
                        number.copyToClip(this@WealthLevelActivity)
                    } else if (s == 1) {
                        this@WealthLevelActivity.jumpToChat(number, number)
                    }
                }
            }
            scopeNet {
                // hadSelectedMount is true only when some returned mount has status 1; it is false
                // when the list is null or none is selected.
                val response = this.mountList()
                val data = response.data
                val hadSelectedMount = data?.any {
                    it.status == 1
                } ?: false
                LogCat.i("hadSelected:" + hadSelectedMount)

                // A tap at a position opens the mount dialog for data[position]; taps are ignored
                // while data is null or empty.
                rvGrade4.getWealthLevelList(hadSelectedMount){ position ->
                    if (data.isNullOrEmpty()){
                        return@getWealthLevelList
                    }
                    this@WealthLevelActivity.showWealthGrade4Dialog(data[position]) {
                        // Only a dialog result of 1 sends the mountOption request for the tapped
                        // mount's id.
                        if (it == 1) {
                            scopeNet {
                                val responseMountOption =
                                    this.mountOption(data[position].id.toString())
                                if (responseMountOption.code == 1) {
                                    toast(responseMountOption.msg)
                                    // On success every item gets isSelected 1, and only the tapped
                                    // position gets status 1. For example, tapping position 2 of
                                    // four items leaves statuses 0, 0, 1, 0. The adapter then
                                    // redraws every row.
                                    data.forEachIndexed { index, mountListItem ->
                                        mountListItem.isSelected = 1
                                        mountListItem.status = if (index == position) 1 else 0
                                    }
                                    rvGrade4.adapter?.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }
                // The models are assigned after the tap callback is registered, and that callback
                // reads from the same data list.
                rvGrade4.models = data
            }
        }
    }

    /**
     * Creates one MineWealthData per title in mine_wealth_no, paired by index with the icon at the
     * same index. The icon array must be at least as long as the title array, or icons[index]
     * throws.
     */
    fun getWealthData(): List<MineWealthData> {
        val titleList = this.resources.getStringArray(R.array.mine_wealth_no)
        val iconList = this.resources.obtainTypedArray(R.array.mine_wealth_icon_no)
        val icons = IntArray(iconList.length())
        val list = mutableListOf<MineWealthData>()
        for (i in 0 until iconList.length()) {
            // An entry that is not a resource reference yields 0 as its icon id.
            icons[i] = iconList.getResourceId(i, 0)
        }
        iconList.recycle() // 注意：使用后必须回收TypedArray
        // Indices 0 to 8 each get fixed rows that pair a number with a description; any title past
        // index 8 gets an empty list.
        for (index in titleList.indices) {
            val dataList = mutableListOf<MineLevelData>()
            when (index) {
                0 -> {
                    // The two rows for index 0 state different limits on message length and on the
                    // minimum interval between messages.
                    dataList.add(MineLevelData(0, "发言字数不超过10个字，两次发言间隔时间不少于10秒钟"))
                    dataList.add(MineLevelData(11, "发言字数不超过80个字，两次发言间隔时间不少于1秒钟"))
                }

                1 -> {
                    // The three rows for index 1 raise the friend limit from 20 to 60 to 500.
                    dataList.add(MineLevelData(0, "好友数量上限20个"))
                    dataList.add(MineLevelData(3, "好友数量上限60个"))
                    dataList.add(MineLevelData(7, "好友数量上限500个"))
                }

                2 -> {
                    dataList.add(MineLevelData(1, "可以给主播/用户发送私信"))
                }

                3 -> {
                    dataList.add(MineLevelData(3, "直播间发送消息和社交聊天可以使用表情"))
                }

                4 -> {
                    dataList.add(MineLevelData(5, "进入直播间会在专属进房间通知区域显示"))
                }

                5 -> {
                    dataList.add(MineLevelData(11, "在直播间财富等级提示时触发全房通告(特殊房间除外)"))
                }

                6 -> {
                    dataList.add(MineLevelData(12, "化身壕无人性的神秘人，保护你的心仪主播"))
                }

                7 -> {
                    dataList.add(MineLevelData(22, "尊贵贵宾服务通道，无需排队，贴心处理您在平台的一切问题"))
                }

                8 -> {
                    dataList.add(MineLevelData(26, "每周可选择稀有座驾，四种稀有座驾任君选"))
                }
            }
            list.add(MineWealthData(icons[index], titleList[index], dataList))
        }
        return list
    }

}
