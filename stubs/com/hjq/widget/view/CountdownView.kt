// Stand-in for AndroidProject's widget CountdownView (com.hjq.widget, never published): the
// "get code" button. start() disables it and counts the seconds down on its text, then gives the
// old text back and enables it again.
package com.hjq.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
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

    private var swapViews: Pair<View, View>? = null

    /**
     * As start(); while counting, hide is gone and show is visible, and both go back when it ends.
     */
    fun start(hide: View, show: View) {
        swapViews = hide to show
        hide.visibility = View.GONE
        show.visibility = View.VISIBLE
        start()
    }

    fun stop() {
        removeCallbacks(tick)
        currentSecond = 0
        recordText?.let { text = it }
        isEnabled = true
        swapViews?.let { (hide, show) ->
            hide.visibility = View.VISIBLE
            show.visibility = View.GONE
        }
        swapViews = null
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(tick)
        super.onDetachedFromWindow()
    }
}
