// Stand-in for Android-PickerView's PickerOptions (com.contrarywind:Android-PickerView): the
// settings a TimePickerBuilder collects for its TimePickerView.
package com.bigkoo.pickerview.configure

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Calendar

class PickerOptions(val context: Context, val timeSelectListener: OnTimeSelectListener) {
    var lineSpacingMultiplier = 1.6f
    var contentTextSize = 18
    var itemsVisibleCount = 7
    var bgColor = Color.WHITE
    var textColorOut = Color.parseColor("#A8A8A8")
    var textColorCenter = Color.parseColor("#2A2A2A")
    var outSideColor = Color.parseColor("#60000000")
    var dividerColor = Color.parseColor("#D5D5D5")
    var layoutRes = 0
    var customListener: CustomListener? = null
    var date: Calendar? = null
    var startDate: Calendar? = null
    var endDate: Calendar? = null
    var isDialog = false
    var gravity = Gravity.BOTTOM
}
