/*
 * Shows a streamer's data-center screen. On start it fills the header from the cached user,
 * fetches fan and grade info, and loads yesterday's totals into the zr fields. It also loads
 * today's stats into the list and summary labels. Four range buttons act as one exclusive
 * selection: each change clears all four through gone(), marks its own button and reloads through
 * getData, which wraps the anchorDataCenter call in a progress indicator.
 */
package uxz.bou.app.ui.mine.applyAnchor

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.drake.brv.utils.bindingAdapter
import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.getSysTime
import com.pelsafen.extension.getTimeString
import com.pelsafen.extension.load
import com.pelsafen.extension.onClick
import com.pelsafen.extension.timePickIn
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch
import uxz.bou.app.adapter.anchorCenterDataList
import uxz.bou.app.api.anchorDataCenter
import uxz.bou.app.api.userInfoApi
import uxz.bou.app.databinding.ActivityAnchorCenterBinding
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.mine.CoverUploadActivity

class AnchorCenterActivity:BaseActivity<ActivityAnchorCenterBinding>() {

    override fun getViewBinding() = ActivityAnchorCenterBinding.inflate(layoutInflater)

    override fun initView() {
        binding.title.setRightOneOnClick {
            startActivity(Intent(this, CoverUploadActivity::class.java))
        }
        binding.recyclerView.anchorCenterDataList()
        binding.tvUpdateTime.text = "更新至" + getTimeString(getSysTime())
        // Preselected to match the initial today-only load below, so a first tap on day1 does not
        // trigger a duplicate request.
        binding.day1.isSelected = true
        UserManager.get()?.let { bean ->
            binding.ivAvatar.load(bean.avatar_format)
            binding.tvUserName.text = bean.nickname
        }
        // Runs only when a cached user with an id exists. Fan and grade views are written only
        // when code is 1 and data is present; otherwise they keep their layout defaults.
        lifecycleScope.launch {
            UserManager.get()?.id?.let { id ->
                val result = userInfoApi(id)
                if (result.code == 1) {
                    result.data?.let {
                        binding.tvFansNumber.text = it.fans_count.toString()
                        it.anchor_grade_info?.let { info ->
                            binding.ivIcon.load(info.grade_image_format)
                            binding.tvLevelDesc.text = "升级还需要" + info.next_amount+"魅力值"
                        }
                    }
                }
            }
        }
        // Yesterday is passed as both start and end, so the range covers that single day.
        LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd")).let {
            getDataZr(it,it)
        }

        LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd")).let {
            getData(it,it)
        }
    }

    /**
     * Writes the zr fields whenever data is non-null, without checking the result code and without
     * showing progress.
     */
    private fun getDataZr(startDate: String,endDate: String){
        lifecycleScope.launch {
            val result = anchorDataCenter(startDate,endDate)
            result.data?.let {
                binding.zr.text = it.achievement.toString()
                binding.zr1.text = it.gift_achievement.toString()
            }
        }
    }

    private fun getData(startDate: String,endDate: String) {
        lifecycleScope.launch {
            // Progress is shown before the request and hidden after it, whatever the result code.
            getProgress(this@AnchorCenterActivity)
            val result = anchorDataCenter(startDate,endDate)
            if (result.code == 1) {
                result.data?.let {
                    // Replaces the whole list with this range's entries, so rows from the previous
                    // range do not remain.
                    binding.recyclerView.bindingAdapter.setModels(it.list.data)
                    binding.allTime.text = "总时长:" + it.wheat_time +"小时"
                    binding.pauseTime.text = "暂停时长:" + it.pause_time +"小时"
                    binding.allDay.text = "有效天数:" + it.effective_days +"天"
                    binding.allMoney.text = "总收益:" + it.achievement +"U币"
                    binding.allMoneyGift.text = "幸运礼物U币:" + it.gift_achievement +"U币"
                }
            }
            hindProgress()
        }
    }

    /**
     * Clears every range button; each handler then selects only its own, keeping exactly one
     * selected.
     */
    private fun gone() {
        binding.day1.isSelected = false
        binding.day7.isSelected = false
        binding.day30.isSelected = false
        binding.dayAll.isSelected = false
    }

    override fun onClick() {
        binding.day1.onClick {
            // Tapping the already-selected range returns early, so the same range is not requested
            // again.
            if (binding.day1.isSelected){
                return@onClick
            }
            gone()
            binding.day1.isSelected = true
            LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd")).let {
                getData(it,it)
            }
        }
        binding.day7.onClick {
            if (binding.day7.isSelected){
                return@onClick
            }
            gone()
            binding.day7.isSelected = true
            // Starts seven days back and ends today, both inclusive. For example, if today is the
            // 10th, the range runs from the 3rd to the 10th.
            LocalDate.now().minusDays(7).format(DateTimeFormatter.ofPattern("yyyy-MM-dd")).let {
                getData(it,LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd")))
            }
        }
        binding.day30.onClick {
            if (binding.day30.isSelected){
                return@onClick
            }
            gone()
            binding.day30.isSelected = true
            LocalDate.now().minusDays(30).format(DateTimeFormatter.ofPattern("yyyy-MM-dd")).let {
                getData(it,LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd")))
            }
        }
        // Has no already-selected check, so every tap reopens the picker. The button is marked
        // selected before the user picks, and the picked strings go to getData unchanged.
        binding.dayAll.onClick {
            gone()
            binding.dayAll.isSelected = true
            timePickIn{startTime,endTime ->
                getData(startTime,endTime)
            }
        }
    }
}
