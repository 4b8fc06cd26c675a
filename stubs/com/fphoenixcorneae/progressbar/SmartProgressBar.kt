// Stand-in for SmartProgressBar (com.github.FPhoenixCorneaE:SmartProgressBar): a rounded
// horizontal bar filled to a percentage (0-100).
package com.fphoenixcorneae.progressbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

open class SmartProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private var progress = 0f
    /**
     * Max stays 100 and both colours are fixed, with no XML attributes read, whereas the library's
     * bar takes these from attributes.
     */
    private val max = 100f
    private val progressBackgroundColor = Color.parseColor("#33FFFFFF")
    private val progressColor = Color.parseColor("#FF59AF")

    fun setProgressWithNoAnimation(value: Float) {
        progress = if (value.isNaN()) 0f else value.coerceIn(0f, max)
        invalidate()
    }

    /** The library animates to the new value; this stand-in sets it at once. */
    fun setProgress(value: Float) = setProgressWithNoAnimation(value)

    override fun onDraw(canvas: Canvas) {
        val radius = height / 2f
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        paint.color = progressBackgroundColor
        canvas.drawRoundRect(rect, radius, radius, paint)
        if (progress <= 0f) return
        rect.right = width * progress / max
        paint.color = progressColor
        canvas.drawRoundRect(rect, radius, radius, paint)
    }
}
