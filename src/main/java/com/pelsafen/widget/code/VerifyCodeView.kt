/*
 * One cell of a code input: a centred 22sp black digit above a 2 dp line along the bottom. The
 * line's colour shows focus. The cell does not track focus itself; the caller sets the text and
 * the focus of each cell.
 */
package com.pelsafen.widget.code

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.pelsafen.extension.dp

/**
 * 验证码的一格：中间一位数字，底部一条线，有焦点时线变成主题色
 */
class VerifyCodeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val textView = TextView(context).apply {
        gravity = Gravity.CENTER
        textSize = 22f
        setTextColor(Color.BLACK)
    }

    private val line = View(context)

    init {
        addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(line, LayoutParams(LayoutParams.MATCH_PARENT, 2.dp, Gravity.BOTTOM))
        // Every cell starts with the unfocused line colour.
        setFocus(false)
    }

    fun setText(text: String) {
        textView.text = text
    }

    fun setFocus(focus: Boolean) {
        // The first colour marks focus and the second marks no focus. Both are parsed on every
        // call.
        line.setBackgroundColor(if (focus) Color.parseColor("#FF59AF") else Color.parseColor("#DCDCDC"))
    }
}
