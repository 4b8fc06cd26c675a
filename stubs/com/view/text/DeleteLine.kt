// Stand-in for TagTextView's setDeleteLine extension (com.github.ChinaLike:TagTextView): strikes
// the whole text of a TextView through with a line of its own colour.
package com.view.text

import android.graphics.Canvas
import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ReplacementSpan
import android.widget.TextView

/** Draws its text and a line through the middle of it. */
class DeleteLineSpan(var color: Int) : ReplacementSpan() {
    /** Line thickness in px. */
    var lineWidth: Float = 2f

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        fm?.let { paint.getFontMetricsInt(it) }
        return paint.measureText(text, start, end).toInt()
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        if (text == null) return
        canvas.drawText(text, start, end, x, y.toFloat(), paint)
        val textColor = paint.color
        val strokeWidth = paint.strokeWidth
        val middle = y + (paint.ascent() + paint.descent()) / 2
        paint.color = color
        paint.strokeWidth = lineWidth
        canvas.drawLine(x, middle, x + paint.measureText(text, start, end), middle, paint)
        paint.color = textColor
        paint.strokeWidth = strokeWidth
    }
}

/** Strikes the current text through; [block] can adjust the line before it is applied. */
fun TextView.setDeleteLine(color: Int = currentTextColor, block: DeleteLineSpan.() -> Unit = {}) {
    val span = DeleteLineSpan(color).apply(block)
    val content = SpannableString(text)
    content.setSpan(span, 0, content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = content
}
