// Stand-in for TagTextView's TagTextColorView (com.github.ChinaLike:TagTextView): a TagTextView
// that can colour one part of its text and can draw its whole text in a colour gradient.
package com.view.text.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet

open class TagTextColorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : TagTextView(context, attrs, defStyleAttr) {

    private var colorMode = 0

    /** Colours the first place where [specific] stands in the text. */
    fun setSpecificTextColor(color: Int, specific: String) {
        val text = SpannableString(originalText)
        val index = text.indexOf(specific)
        if (specific.isEmpty() || index < 0) return
        text.setSpan(ForegroundColorSpan(color), index, index + specific.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        updateOriginalText(text)
    }

    /** 1 draws the text in a colour gradient across the view; 0 draws it in its own colours. */
    fun setColor(mode: Int) {
        colorMode = mode
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        paint.shader = if (colorMode == 1 && width > 0) {
            LinearGradient(
                0f, 0f, width.toFloat(), 0f,
                intArrayOf(Color.parseColor("#FFE27D"), Color.parseColor("#FF8AD8"), Color.parseColor("#8AD8FF")),
                null, Shader.TileMode.CLAMP
            )
        } else null
        super.onDraw(canvas)
    }
}
