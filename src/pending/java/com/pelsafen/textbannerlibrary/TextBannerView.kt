package com.pelsafen.textbannerlibrary

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.ViewFlipper
import com.pelsafen.base.R

/**
 * 上下滚动的文字轮播：每条由 TextBannerBean 的四段拼成，第二段（昵称）和第四段（奖品）高亮，
 * 每隔 setInterval 毫秒滚到下一条。样式取 TextBannerViewStyle。
 */
class TextBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val flipper = ViewFlipper(context)
    private val interval: Int
    private val animDuration: Int
    private val textColor: Int
    private val textSize: Float
    private val textGravity: Int
    private val singleLine: Boolean
    private var started = false

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.TextBannerViewStyle)
        interval = a.getInteger(R.styleable.TextBannerViewStyle_setInterval, 3000)
        animDuration = a.getInteger(R.styleable.TextBannerViewStyle_setAnimDuration, 500)
        textColor = a.getColor(R.styleable.TextBannerViewStyle_setTextColor, Color.WHITE)
        textSize = a.getDimension(R.styleable.TextBannerViewStyle_setTextSize, 0f)
        textGravity = when (a.getInt(R.styleable.TextBannerViewStyle_setGravity, 0)) {
            1 -> Gravity.CENTER
            2 -> Gravity.END or Gravity.CENTER_VERTICAL
            else -> Gravity.START or Gravity.CENTER_VERTICAL
        }
        singleLine = a.getBoolean(R.styleable.TextBannerViewStyle_setSingleLine, true)
        a.recycle()
        flipper.flipInterval = interval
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
                if (textSize > 0) setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                if (singleLine) {
                    maxLines = 1
                    ellipsize = TextUtils.TruncateAt.END
                }
            }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        startViewAnimator()
    }

    private fun appendHighlight(text: SpannableStringBuilder, part: String) {
        val start = text.length
        text.append(part)
        text.setSpan(ForegroundColorSpan(Color.parseColor("#FFE788")), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * 开始滚动，只有一条时不滚
     */
    fun startViewAnimator() {
        started = true
        if (flipper.childCount > 1) flipper.startFlipping()
    }

    /**
     * 停止滚动
     */
    fun stopViewAnimator() {
        started = false
        flipper.stopFlipping()
    }
}
