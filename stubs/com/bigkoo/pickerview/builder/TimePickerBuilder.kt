// Stand-in for Android-PickerView's TimePickerBuilder (com.contrarywind:Android-PickerView):
// collects the date picker's settings and builds the TimePickerView.
package com.bigkoo.pickerview.builder

import android.content.Context
import com.bigkoo.pickerview.configure.PickerOptions
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import java.util.Calendar

/**
 * Unlike the library's builder, this stub has no setType. The picker therefore always shows year,
 * month and day and never shows the time wheels.
 */
class TimePickerBuilder(context: Context, listener: OnTimeSelectListener) {
    private val options = PickerOptions(context, listener)

    fun setLineSpacingMultiplier(multiplier: Float) = apply { options.lineSpacingMultiplier = multiplier }

    /** Text size in sp. */
    fun setContentTextSize(size: Int) = apply { options.contentTextSize = size }

    fun setItemVisibleCount(count: Int) = apply { options.itemsVisibleCount = count }

    fun setBgColor(color: Int) = apply { options.bgColor = color }

    fun setTextColorOut(color: Int) = apply { options.textColorOut = color }

    fun setTextColorCenter(color: Int) = apply { options.textColorCenter = color }

    fun setOutSideColor(color: Int) = apply { options.outSideColor = color }

    fun setDividerColor(color: Int) = apply { options.dividerColor = color }

    fun setLayoutRes(res: Int, listener: CustomListener) = apply {
        options.layoutRes = res
        options.customListener = listener
    }

    fun setDate(date: Calendar?) = apply { options.date = date }

    fun setRangDate(startDate: Calendar?, endDate: Calendar?) = apply {
        options.startDate = startDate
        options.endDate = endDate
    }

    fun isDialog(dialog: Boolean) = apply { options.isDialog = dialog }

    fun setGravity(gravity: Int) = apply { options.gravity = gravity }

    fun build(): TimePickerView = TimePickerView(options)
}
