// Stand-in for AndroidProject's widget NestedViewPager (com.hjq.widget, never published): a
// ViewPager that lets a horizontally scrollable child take the swipe while it can still scroll.
package com.hjq.widget.layout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

open class NestedViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    override fun canScroll(v: View?, checkV: Boolean, dx: Int, x: Int, y: Int): Boolean {
        if (v !== this && v != null && v.canScrollHorizontally(-dx)) return true
        return super.canScroll(v, checkV, dx, x, y)
    }
}
