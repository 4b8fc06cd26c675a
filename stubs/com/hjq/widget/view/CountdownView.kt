// Stand-in for AndroidProject's widget CountdownView (com.hjq.widget, never published): the
// "get code" button. start() disables it and counts the seconds down on its text, then gives the
// old text back and enables it again.
package com.hjq.widget.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class CountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var totalSecond = 60
    private var currentSecond = 0
    private var recordText: CharSequence? = null

    private val tick = object : Runnable {
        override fun run() {
            if (currentSecond == 0) {
                stop()
                return
            }
            text = "${currentSecond}s"
            currentSecond--
            postDelayed(this, 1000)
        }
    }

    fun start() {
        removeCallbacks(tick)
        recordText = text
        isEnabled = false
        currentSecond = totalSecond
        post(tick)
    }

    fun stop() {
        removeCallbacks(tick)
        currentSecond = 0
        recordText?.let { text = it }
        isEnabled = true
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(tick)
        super.onDetachedFromWindow()
    }
}
