/*
 * Rotates one-line text items inside a ViewFlipper that fills this layout. setDatas builds one
 * TextView per bean, joining its parts through appendHighlight, and then asks startViewAnimator to
 * begin flipping. The two slide animations move the incoming line up from below while the outgoing
 * line leaves upward. stopViewAnimator and startViewAnimator let callers pause and resume the
 * rotation.
 */
package com.pelsafen.textbannerlibrary

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.ViewFlipper

/**
 * 上下滚动的文字轮播：每条由 TextBannerBean 的四段拼成，第二段（昵称）和第四段（奖品）高亮，
 * 每隔 3 秒滚到下一条。
 */
class TextBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val flipper = ViewFlipper(context)
    private val interval = 3000
    private val animDuration = 500
    private val textColor = Color.WHITE
    private val textGravity = Gravity.START or Gravity.CENTER_VERTICAL

    init {
        // flipInterval is the time between flips, so each 500 ms slide fits inside the 3000 ms
        // interval.
        flipper.flipInterval = interval
        // RELATIVE_TO_SELF values are fractions of the child's own height. The incoming line moves
        // from 1 (one height below) to 0, and the outgoing line moves from 0 to -1, so the text
        // rolls upward.
        flipper.inAnimation = slide(1f, 0f)
        flipper.outAnimation = slide(0f, -1f)
        addView(flipper, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    private fun slide(from: Float, to: Float): Animation = TranslateAnimation(
        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
        Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to
    ).apply { duration = animDuration.toLong() }

    /**
     * 替换全部条目；多于一条时开始滚动
     */
    fun setDatas(list: List<TextBannerBean>) {
        // Stopping and clearing first means a second call replaces the items instead of adding to
        // them. An empty list leaves the banner blank and not flipping.
        flipper.stopFlipping()
        flipper.removeAllViews()
        list.forEach { bean ->
            val text = SpannableStringBuilder()
            text.append(bean.text0)
            appendHighlight(text, bean.text1)
            text.append(bean.text2)
            appendHighlight(text, bean.text3)
            flipper.addView(TextView(context).apply {
                this.text = text
                gravity = textGravity
                setTextColor(textColor)
                // One line with END ellipsizing keeps long items on a single row that ends in an
                // ellipsis.
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
            }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        startViewAnimator()
    }

    private fun appendHighlight(text: SpannableStringBuilder, part: String) {
        // start is read before the append, so the span covers only the new part. For example, 4
        // existing chars and a 3-char part give a span from 4 to 7.
        val start = text.length
        text.append(part)
        text.setSpan(ForegroundColorSpan(Color.parseColor("#FFE788")), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * 开始滚动，只有一条时不滚
     */
    fun startViewAnimator() {
        if (flipper.childCount > 1) flipper.startFlipping()
    }

    /**
     * 停止滚动
     */
    fun stopViewAnimator() {
        flipper.stopFlipping()
    }
}
