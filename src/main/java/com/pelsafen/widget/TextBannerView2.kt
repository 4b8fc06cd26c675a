/*
 * A one-line text banner that cycles through strings using a ViewFlipper. Each setDatas call
 * rebuilds both the children and the slide animations. Flipping starts only with two or more
 * items: a single item stays still and an empty list shows nothing.
 */
package com.pelsafen.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.ViewFlipper

/**
 * 文字轮播（字符串版）：每条一行，每隔 3 秒滚到下一条
 */
class TextBannerView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Each item stays for 3000 ms before the next one slides in.
     */
    private val flipper = ViewFlipper(context).apply { flipInterval = 3000 }

    init {
        addView(flipper, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * 替换全部条目；direction 为 1 时上下滚动，否则左右滚动；多于一条时开始滚动
     */
    fun setDatas(list: List<String>, direction: Int) {
        flipper.stopFlipping()
        flipper.removeAllViews()
        val vertical = direction == 1
        // The incoming item moves from one full size away (1f) to its place, while the outgoing
        // one moves to -1f. Both therefore travel the same way, upward or leftward.
        flipper.inAnimation = slide(vertical, 1f, 0f)
        flipper.outAnimation = slide(vertical, 0f, -1f)
        list.forEach {
            flipper.addView(TextView(context).apply {
                text = it
                gravity = Gravity.CENTER_VERTICAL
                setTextColor(Color.WHITE)
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
            }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        if (flipper.childCount > 1) flipper.startFlipping()
    }

    private fun slide(vertical: Boolean, from: Float, to: Float): Animation {
        val self = Animation.RELATIVE_TO_SELF
        // Values are fractions of the view's own size. The vertical slide moves only on Y and the
        // horizontal one only on X.
        val animation = if (vertical) TranslateAnimation(self, 0f, self, 0f, self, from, self, to)
        else TranslateAnimation(self, from, self, to, self, 0f, self, 0f)
        // Each slide takes 500 ms, well within the 3000 ms interval.
        animation.duration = 500
        return animation
    }
}
