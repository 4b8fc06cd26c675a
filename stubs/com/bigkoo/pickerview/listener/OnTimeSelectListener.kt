// Stand-in for Android-PickerView's OnTimeSelectListener (com.contrarywind:Android-PickerView).
package com.bigkoo.pickerview.listener

import android.view.View
import java.util.Date

fun interface OnTimeSelectListener {
    fun onTimeSelect(date: Date?, v: View?)
}
