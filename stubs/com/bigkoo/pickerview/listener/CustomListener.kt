// Stand-in for Android-PickerView's CustomListener (com.contrarywind:Android-PickerView): hands
// the caller the inflated custom picker layout.
package com.bigkoo.pickerview.listener

import android.view.View

fun interface CustomListener {
    fun customLayout(v: View)
}
