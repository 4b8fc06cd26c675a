package uxz.bou.app.adapter

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.pelsafen.extension.dp
import com.pelsafen.extension.gone
import com.pelsafen.extension.load
import com.pelsafen.extension.onClick
import com.pelsafen.extension.pk
import com.pelsafen.extension.visible
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.concurrent.TimeUnit
import uxz.bou.app.R
import uxz.bou.app.api.LotteryJsonTeam
import uxz.bou.app.api.LovesLoveItem
import uxz.bou.app.api.WealthLevelListItem
import uxz.bou.app.databinding.ItemLotteryLogListBinding
import uxz.bou.app.databinding.ItemLove2Binding
import uxz.bou.app.databinding.ItemLoveBinding
import uxz.bou.app.databinding.ItemWealthLevelRidesBinding

fun RecyclerView.setLotteryLogList(): BindingAdapter = grid(1).divider {
    setDivider(5.dp)
    orientation = DividerOrientation.HORIZONTAL
    endVisible = true
}.setup {
    addType<LotteryJsonTeam>(R.layout.item_lottery_log_list)
    onBind {
        val model = getModel<LotteryJsonTeam>()
        val binding = getBinding<ItemLotteryLogListBinding>()
        binding.tvTitle1.text = model.nickname
        binding.tvTitle2.text = model.gift_name
    }
}

/**
 * 距离下一个北京时间21:00的毫秒数
 */
fun getBeijingTime21Timestamp(): Long {
    // Asia/Shanghai has no daylight saving, so the result never exceeds one day.
    val zoneId = ZoneId.of("Asia/Shanghai")  // 北京时区
    val now = LocalDateTime.now(zoneId)      // 当前北京时间
    val time21 = LocalTime.of(21, 0)

    var time21Date = LocalDateTime.of(now.toLocalDate(), time21)  // 今天的 21:00

    // 如果当前时间已经过了今天的 21:00，则加一天
    if (now.isAfter(time21Date)) {
        time21Date = time21Date.plusDays(1)
    }

    val zoned21 = time21Date.atZone(zoneId)
    val zonedNow = now.atZone(zoneId)

    // Time until the next 21:00 Beijing time. For example, 20:30 gives 1,800,000 ms. Exactly 21:00
    // gives 0, because isAfter is false then.
    return ChronoUnit.MILLIS.between(zonedNow, zoned21)
}

fun startCountdown(durationInMillis: Long, onUpdate: (String) -> Unit) {
    var timeLeft = durationInMillis
    val handler = Handler(Looper.getMainLooper())
    // The first update runs right away on the main thread. Later ticks follow every second.
    handler.post(object : Runnable {
        override fun run() {
            // The loop ends once timeLeft is no longer positive. A zero or negative duration never
            // calls onUpdate.
            if (timeLeft > 0) {
                val hours = TimeUnit.MILLISECONDS.toHours(timeLeft)
                val minutes = TimeUnit.MILLISECONDS.toMinutes(timeLeft) % 60
                val seconds = TimeUnit.MILLISECONDS.toSeconds(timeLeft) % 60
                // Hours are not wrapped at 24. For example, 3,725,000 ms shows "01:02:05".
                onUpdate(String.format("%02d:%02d:%02d", hours, minutes, seconds))
                // Each tick removes exactly one second from the count and does not read the clock
                // again.
                timeLeft -= 1000
                handler.postDelayed(this, 1000) // 每1秒更新一次
            }
        }
    })
}

private fun spannableString(
    originalText: String,
    suffix: String,
    colorInt: Int,
): SpannableString {
    val fullText = originalText + suffix
    val spannable = SpannableString(fullText)
    val color = colorInt
    // Only the suffix takes the colour. The span runs from the end of originalText to the end of
    // the full text.
    spannable.setSpan(
        ForegroundColorSpan(color),
        originalText.length,
        spannable.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannable
}

fun RecyclerView.love(callback: (detail: LovesLoveItem) -> Unit): BindingAdapter =
    grid(2).divider {
        setDivider(1.dp)
        orientation = DividerOrientation.HORIZONTAL
        endVisible = true
    }.setup {
        addType<LovesLoveItem> {
            // The layout id chosen here is the itemViewType that onBind branches on.
            if (love_type == 1) {
                R.layout.item_love2
            } else {
                R.layout.item_love
            }
        }
        onBind {
            val model = getModel<LovesLoveItem>()
            if (itemViewType == R.layout.item_love) {
                val binding = getBinding<ItemLoveBinding>()
                // Zero-padded to six digits. For example, 42 becomes "第000042期".
                binding.phaseNum.text = "第" + String.format("%06d", model.total_add_num) + "期"
                binding.ivGift.load(model.gift.gift_image_format)
                binding.name.text = spannableString(
                    model.gift.gift_name.pk(),
                    "  x1", Color.YELLOW
                )
                binding.worth.text = spannableString(
                    ("${model.max_amount}"),
                    " U币", Color.WHITE
                )
                val total = model.max_amount / model.price
                binding.total.text = "总额 ${total} 份"
                val remaining = (model.max_amount - model.total_amount) / model.price
                val remainingStr = "$remaining"
                // 剩余份数标黄
                val colorText = SpannableString("还剩  ${remainingStr}  份")
                // "还剩" plus two spaces is four characters, so the count starts at index 4. For
                // example, remaining 12 colours indices 4 to 6.
                colorText.setSpan(
                    ForegroundColorSpan(Color.YELLOW),
                    4, // 开始位置
                    4 + remainingStr.length, // 结束位置
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.remain.text = colorText
                // 计算已拼百分比
                val percentage = (1.0f - (remaining.toFloat() / total)) * 100
                binding.progressText.text = "%.2f%%".format(percentage)
                binding.progress.setProgressWithNoAnimation(percentage)
                binding.participation.onClick {
                    callback(model)
                }
            } else if (itemViewType == R.layout.item_love2) {
                val binding = getBinding<ItemLove2Binding>()
                binding.avatar.load(model.gift.gift_image_format)
                binding.name.text = model.gift.gift_name
                binding.worth.text = spannableString(
                    ("${model.total_amount}"),
                    " U币", Color.WHITE
                )
                // total_amount is shown here, while item_love shows max_amount.
                val percentage = model.total_amount / model.price // 计算已拼百分比
                binding.progressText.text = "$percentage%"
                binding.progress.setProgressWithNoAnimation(percentage.toFloat())
                // Starts a countdown to the next 21:00 Beijing time each time this row is bound.
                startCountdown(getBeijingTime21Timestamp()) { time ->
                    binding.tvCountdown.text = time
                }
                binding.participation.onClick {
                    callback(model)
                }
            }
        }
    }

fun RecyclerView.getWealthLevelList(
    hadSelected: Boolean,
    callback: (pos: Int) -> Unit,
): BindingAdapter = grid(4).divider {
    setDivider(1.dp)
    orientation = DividerOrientation.HORIZONTAL
    endVisible = true
}.setup {
    addType<WealthLevelListItem>(R.layout.item_wealth_level_rides)
    onBind {
        val model = getModel<WealthLevelListItem>()
        val binding = getBinding<ItemWealthLevelRidesBinding>()
        binding.name.text = model.mount_name
        binding.ivIcon.load(model.image_format)
        val builder = binding.tvTitle.shapeDrawableBuilder
        // A border or cover is shown only when hadSelected is true or this item is selected.
        // Otherwise a plain grey tile is drawn.
        if (hadSelected || model.isSelected != 0) {
            if (model.status == 1){
                binding.tvCover.gone()
                builder.setStrokeWidth(1)
                builder.setStrokeColor(Color.parseColor("#D9B378"))
                builder.setSolidColor(Color.parseColor("#423316"))
            } else if (model.status == 0){
                binding.tvCover.visible()
                builder.setStrokeWidth(0)
                builder.setStrokeColor(Color.parseColor("#7F000000"))
                builder.setSolidColor(Color.parseColor("#7F000000"))
            }
        } else {
            binding.tvCover.gone()
            builder.setStrokeWidth(0)
            builder.setStrokeColor(Color.parseColor("#262626"))
            builder.setSolidColor(Color.parseColor("#262626"))
        }
        // The stroke and fill set above take effect only once applied to the background here.
        builder.intoBackground()
        binding.clTitle.onClick {
            // layoutPosition is read when the click happens, so it follows later moves in the
            // list.
            callback(layoutPosition)
        }
    }
}
