/*
 * Restyles TabLayout tabs as the selection changes. The listener that setupTabTextSizes adds
 * passes each selected or unselected tab to updateTextSize. That function gives the tab a centered
 * TextView as its custom view if it has none, then sets its size, weight and one of two fixed
 * colors.
 */
package uxz.bou.app.utils

import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.widget.TextView

import com.google.android.material.tabs.TabLayout

fun TabLayout.setupTabTextSizes(defaultSize: Float, selectedSize: Float,context: android.content.Context) {
    this.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            tab.updateTextSize(selectedSize, true,context)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            tab.updateTextSize(defaultSize,false,context)
        }

        // Reselecting a tab leaves its current styling as it is.
        override fun onTabReselected(tab: TabLayout.Tab) {
            // Do nothing
        }
    })
}

fun TabLayout.Tab.updateTextSize(textSize: Float,isSelected: Boolean,context: android.content.Context) {
    // Check if the tab has a custom view, if not, create one
    if (customView == null) {
        val textView = TextView(context)
        textView.text = text
        textView.gravity = Gravity.CENTER
        customView = textView
    }
    // The safe cast means that an existing custom view that is not a TextView gets no styling at
    // all.
    val tabTextView = customView as? TextView
    // Find the TextView within the tab and update its size
    tabTextView?.apply {
        // The float overload of setTextSize takes scaled-pixel (sp) units.
        setTextSize(textSize)
        typeface = if (isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        val textColor = if (isSelected) "#FF59AF" else "#A78FA5"
        setTextColor(Color.parseColor(textColor))
    }
}
