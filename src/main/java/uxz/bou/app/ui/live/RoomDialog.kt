/*
 * Shows a centered dialog with the viewer's current rank, the gap to a neighbouring rank and a
 * countdown to the next half-hour. The dialog setup, the refresh button, the confirm button and
 * each finished countdown all share one timer holder, so whichever runs next can cancel the
 * running countdown. refreshHeadlines fetches the data off the main thread and fills the views. It
 * then starts a per-second countdown whose length comes from getRemainingMillisToNextTarget and
 * whose text comes from updateCountdown.
 */
package uxz.bou.app.ui.live

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.pelsafen.extension.onClick
import com.pelsafen.extension.pk
import com.pelsafen.utils.SPUtil
import java.util.Calendar
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import per.goweii.layer.core.ktx.onInitialize
import per.goweii.layer.dialog.DialogLayer
import per.goweii.layer.dialog.ktx.backgroundDimDefault
import per.goweii.layer.dialog.ktx.cancelableOnTouchOutside
import per.goweii.layer.dialog.ktx.contentView
import per.goweii.layer.dialog.ktx.gravity
import uxz.bou.app.R
import uxz.bou.app.api.formTopApi
import uxz.bou.app.utils.spannableString

fun AppCompatActivity.showMessageHeadlinesDialog(
    live_id: Int,
    callback: (type: Int) -> Unit
) {
    DialogLayer(this@showMessageHeadlinesDialog)
        .cancelableOnTouchOutside(true)
        .contentView(R.layout.dialog_message_headlines)
        .backgroundDimDefault()
        .gravity(Gravity.CENTER)
        .onInitialize {

        var itemParent: View? = findViewById(R.id.item_parent)
        var tvConfirm: TextView? = itemParent?.findViewById(R.id.tvConfirm)
        var tvTitle: TextView? = itemParent?.findViewById(R.id.tvTitle)
        var tvContent0: TextView? = itemParent?.findViewById(R.id.tvContent0)
        var tvNum: TextView? = itemParent?.findViewById(R.id.tvNum)
        var tvName: TextView? = itemParent?.findViewById(R.id.tvName)
        var tvTime: TextView? = itemParent?.findViewById(R.id.tvTime)
        var tvRefresh: TextView? = itemParent?.findViewById(R.id.tvRefresh)
        // A single mutable holder is passed everywhere, so a refresh or confirm always reaches the
        // timer that is currently running.
        val timer = Ref.ObjectRef<CountDownTimer?>()

        refreshHeadlines(timer,tvTitle,tvContent0,tvNum,tvName,tvTime)

        tvRefresh?.onClick {
            refreshHeadlines(timer,tvTitle,tvContent0,tvNum,tvName,tvTime)
        }


        tvConfirm?.onClick{
            callback.invoke(1)
            // The countdown is cancelled before dismissing, so it cannot tick or refetch after the
            // user confirms.
            timer.element?.cancel()
            dismiss()
        }
    }
        .show()

}

private fun AppCompatActivity.refreshHeadlines(
    timer: Ref.ObjectRef<CountDownTimer?>,
    tvTitle: TextView?,
    tvContent0: TextView?,
    tvNum: TextView?,
    tvName: TextView?,
    tvTime: TextView?
) {
    // Cancelling before the request starts stops an older countdown from finishing and refetching
    // while this fetch is pending.
    timer.element?.cancel()
    timer.element = null

    // lifecycleScope cancels the fetch if the activity is destroyed before it returns.
    lifecycleScope.launch {
        val result = async {
            withContext(Dispatchers.IO) {
                formTopApi(SPUtil.get("live_id", "").pk())
            }
        }.await()
        // If the code isn't 1 or the data is null, the views keep their old text and no countdown
        // starts, so automatic refreshing stops until refresh is tapped.
        if (result.code == 1) {
            val bean = result.data
            if (bean != null) {
                tvTitle?.text = spannableString(
                    "本轮暂时第",
                    "${bean.rank}",
                    "名",
                    Color.parseColor("#ED0038")
                )
                // First place is shown its lead over second, and everyone else is shown their
                // distance to first.
                if (bean.rank == 1) {
                    tvContent0?.text = "第二名距你还："
                } else {
                    tvContent0?.text = "距离第一还差："
                }
                tvNum?.text = "${bean.gap_count}个上头条"
                // An empty nickname is shown as a dash.
                if (bean.prev_nickname.length>0){
                    tvName?.text = "${bean.prev_nickname}"
                }else{
                    tvName?.text = "-"
                }

                val remainingMillis = getRemainingMillisToNextTarget()

                // 设置倒计时，每秒触发一次
                timer.element?.cancel()
                // The extra cancel just above covers a timer started by another refresh whose
                // fetch finished first.
                timer.element = object : CountDownTimer(remainingMillis, 1000) {
                    @SuppressLint("SetTextI18n")
                    override fun onTick(millisUntilFinished: Long) {
                        // Dismissing by an outside touch does not cancel the timer, so the
                        // detached check stops it on the next tick.
                        if (tvTime?.isAttachedToWindow == false) {
                            cancel()
                            return
                        }
                        tvTime?.text = updateCountdown(millisUntilFinished)
                    }

                    // At each half-hour boundary, re-fetch and start a fresh countdown, chaining
                    // timers indefinitely until confirm cancels them or the dialog closes.
                    override fun onFinish() {
                        timer.element?.cancel()
                        if (tvTime?.isAttachedToWindow == false) return
                        refreshHeadlines(timer,tvTitle,tvContent0,tvNum,tvName,tvTime)
                    }
                }.start()
            }
        }
    }
}


// 获取当前时间到下一个目标时间（整点或半点）的剩余毫秒数
fun getRemainingMillisToNextTarget(): Long {
    val calendar = Calendar.getInstance()
    val currentMinute = calendar.get(Calendar.MINUTE)
    val currentSecond = calendar.get(Calendar.SECOND)
    val currentMillis = calendar.timeInMillis

    // For example, at 14:47:20 the minute is 30 or more, so the target is 15:00:00. At 23:45 the
    // hour becomes 24, which the default lenient Calendar rolls over to midnight of the next day.
    val targetMinute = if (currentMinute < 30) 30 else 0
    val targetHour = calendar.get(Calendar.HOUR_OF_DAY) + if (currentMinute < 30) 0 else 1

    val targetTime = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, targetHour)
        set(Calendar.MINUTE, targetMinute)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    // 如果目标时间已经过了，就设置为下一小时的那个点
    if (targetTime.timeInMillis <= currentMillis) {
        targetTime.add(Calendar.HOUR_OF_DAY, 1)
    }

    // At 14:47:20.000 the result is 760000 ms, which is 12 minutes 40 seconds.
    return targetTime.timeInMillis - currentMillis
}


// 更新倒计时文本，去掉小时，只显示分钟和秒

@SuppressLint("DefaultLocale")
private fun updateCountdown(millisUntilFinished: Long): String {
    val totalSeconds = millisUntilFinished / 1000
    // The remaining time is never more than thirty minutes, so taking the modulo by 3600 drops
    // nothing shown. For example, 760000 ms becomes 760 s, which gives 12 minutes and 40 seconds.
    val minutes = (totalSeconds % 3600) / 60
    val seconds = totalSeconds % 60
    return String.format("%02d分%02d秒", minutes, seconds)
}
