// Stand-in for Android-PickerView's TimePickerView (com.contrarywind:Android-PickerView): a
// year/month/day picker on three WheelViews, shown over the activity or as a dialog. The custom
// layout finds its wheels by the ids year, month and day (hour, min and second are hidden).
package com.bigkoo.pickerview.view

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.bigkoo.pickerview.configure.PickerOptions
import com.contrarywind.view.WheelView
import java.util.Calendar

class TimePickerView(private val options: PickerOptions) {
    private val context = options.context
    private val contentView: View
    private val wheels: List<WheelView?>
    private var values = List(3) { emptyList<Int>() }
    private val start: Calendar
    private val end: Calendar
    private var overlay: FrameLayout? = null
    private var dialog: Dialog? = null

    init {
        start = options.startDate ?: Calendar.getInstance().apply { set(1900, 0, 1) }
        end = options.endDate ?: Calendar.getInstance().apply { set(2100, 11, 31) }
        contentView = if (options.layoutRes != 0) {
            LayoutInflater.from(context).inflate(options.layoutRes, FrameLayout(context), false)
        } else {
            // Without a custom layout this stub builds three bare wheels with no confirm or cancel
            // buttons. The library inflates its own layout with a title bar that holds both. Here
            // the date reaches the listener only if the caller calls returnData.
            LinearLayout(context).apply {
                repeat(3) { addView(WheelView(context), LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)) }
            }
        }
        contentView.setBackgroundColor(options.bgColor)
        wheels = if (options.layoutRes != 0) {
            listOf("year", "month", "day").map { findWheel(it) }
        } else {
            (0 until 3).map { (contentView as ViewGroup).getChildAt(it) as WheelView }
        }
        listOf("hour", "min", "second").forEach { findWheel(it)?.visibility = View.GONE }
        val textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.contentTextSize.toFloat(), context.resources.displayMetrics)
        wheels.forEachIndexed { index, wheel ->
            wheel ?: return@forEachIndexed
            wheel.textSize = textSize
            wheel.lineSpacingMultiplier = options.lineSpacingMultiplier
            wheel.itemsVisibleCount = options.itemsVisibleCount
            wheel.textColorOut = options.textColorOut
            wheel.textColorCenter = options.textColorCenter
            wheel.dividerColor = options.dividerColor
            wheel.onItemSelectedListener = { fill(index + 1, selectedValues()) }
        }
        val date = (options.date ?: Calendar.getInstance()).let {
            listOf(it.get(Calendar.YEAR), it.get(Calendar.MONTH) + 1, it.get(Calendar.DAY_OF_MONTH))
        }
        fill(0, date)
        options.customListener?.customLayout(contentView)
    }

    private fun findWheel(name: String): WheelView? {
        val id = context.resources.getIdentifier(name, "id", context.packageName)
        return if (id == 0) null else contentView.findViewById(id)
    }

    private fun selectedValues(): List<Int> =
        values.mapIndexed { i, list -> list.getOrElse(wheels[i]?.currentItem ?: 0) { list.firstOrNull() ?: 1 } }

    /** Refills the wheels from [from] on, keeping each wanted value inside the allowed range. */
    private fun fill(from: Int, wanted: List<Int>) {
        val next = values.toMutableList()
        for (i in from until 3) {
            val chosen = (0 until i).map { next[it].getOrElse(wheels[it]?.currentItem ?: 0) { 0 } }
            next[i] = range(i, chosen).toList()
            val wheel = wheels[i]
            wheel?.setItems(next[i].map { if (i == 0) "$it" else "%02d".format(it) })
            val value = wanted[i].coerceIn(next[i].first(), next[i].last())
            wheel?.currentItem = next[i].indexOf(value)
            values = next
        }
    }

    private fun range(wheel: Int, chosen: List<Int>): IntRange {
        val startYear = start.get(Calendar.YEAR)
        val endYear = end.get(Calendar.YEAR)
        return when (wheel) {
            0 -> startYear..endYear
            1 -> {
                val from = if (chosen[0] == startYear) start.get(Calendar.MONTH) + 1 else 1
                val to = if (chosen[0] == endYear) end.get(Calendar.MONTH) + 1 else 12
                from..to
            }
            else -> {
                val days = Calendar.getInstance().apply { clear(); set(chosen[0], chosen[1] - 1, 1) }
                    .getActualMaximum(Calendar.DAY_OF_MONTH)
                val atStart = chosen[0] == startYear && chosen[1] == start.get(Calendar.MONTH) + 1
                val atEnd = chosen[0] == endYear && chosen[1] == end.get(Calendar.MONTH) + 1
                val from = if (atStart) start.get(Calendar.DAY_OF_MONTH) else 1
                val to = if (atEnd) minOf(days, end.get(Calendar.DAY_OF_MONTH)) else days
                from..to
            }
        }
    }

    /** Hands the date on the wheels to the select listener. */
    fun returnData() {
        val (year, month, day) = selectedValues()
        val date = Calendar.getInstance().apply { clear(); set(year, month - 1, day) }.time
        options.timeSelectListener.onTimeSelect(date, null)
    }

    val isShowing: Boolean
        get() = overlay?.parent != null || dialog?.isShowing == true

    /**
     * Both show and dismiss take effect at once, with no slide animation. The library animates the
     * picker in from the bottom and back out again.
     */
    fun show() {
        if (isShowing) return
        (contentView.parent as? ViewGroup)?.removeView(contentView)
        if (options.isDialog) {
            dialog = Dialog(context).apply {
                setContentView(contentView)
                window?.setBackgroundDrawable(ColorDrawable(options.bgColor))
                window?.setGravity(options.gravity)
                show()
            }
        } else {
            val root: ViewGroup = (context as Activity).requireViewById(android.R.id.content)
            overlay = FrameLayout(context).apply {
                setBackgroundColor(options.outSideColor)
                setOnClickListener { dismiss() }
                addView(contentView, FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
                ))
                contentView.isClickable = true
                root.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
        }
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
        overlay?.let { (it.parent as? ViewGroup)?.removeView(it) }
        overlay?.removeView(contentView)
        overlay = null
    }
}
