// Stand-in for Android-PickerView's WheelView (com.contrarywind:Android-PickerView): a vertical
// wheel of text items that the finger drags; the item in the middle is the selected one.
package com.contrarywind.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.roundToInt

open class WheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private var items: List<String> = emptyList()
    private var selected = 0
    private var offset = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    var textColorOut = Color.parseColor("#A8A8A8")
    var textColorCenter = Color.parseColor("#2A2A2A")
    var dividerColor = Color.parseColor("#D5D5D5")
    var textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, resources.displayMetrics)
    var lineSpacingMultiplier = 1.6f
    var itemsVisibleCount = 7

    /** Called with the new index after the finger has moved the wheel. */
    var onItemSelectedListener: ((Int) -> Unit)? = null

    var currentItem: Int
        get() = selected
        set(value) {
            selected = value.coerceIn(0, (items.size - 1).coerceAtLeast(0))
            offset = 0f
            invalidate()
        }

    fun setItems(list: List<String>) {
        items = list
        currentItem = selected
        requestLayout()
    }

    private val itemHeight get() = textSize * lineSpacingMultiplier

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wanted = (itemHeight * itemsVisibleCount).roundToInt()
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(wanted, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val center = height / 2f
        val half = itemHeight / 2
        paint.textSize = textSize
        paint.color = dividerColor
        canvas.drawLine(0f, center - half, width.toFloat(), center - half, paint)
        canvas.drawLine(0f, center + half, width.toFloat(), center + half, paint)
        val baseline = (paint.descent() + paint.ascent()) / 2
        val reach = itemsVisibleCount / 2 + 1
        for (i in (selected - reach)..(selected + reach)) {
            if (i !in items.indices) continue
            val y = center + (i - selected) * itemHeight - offset
            paint.color = if (abs(y - center) < half) textColorCenter else textColorOut
            canvas.drawText(items[i], width / 2f, y - baseline, paint)
        }
    }

    private fun moveBy(distance: Float) {
        offset += distance
        while (offset > itemHeight / 2 && selected < items.size - 1) {
            selected++
            offset -= itemHeight
        }
        while (offset < -itemHeight / 2 && selected > 0) {
            selected--
            offset += itemHeight
        }
        offset = offset.coerceIn(-itemHeight / 2, itemHeight / 2)
        invalidate()
    }

    private var touchStartItem = 0

    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            touchStartItem = selected
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            moveBy(distanceY)
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // A fling here jumps the wheel at once by an eighth of its velocity, while the
            // library's WheelView keeps scrolling under an inertia animation that slows to a stop.
            moveBy(-velocityY / 8)
            return true
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestures.onTouchEvent(event)
        if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
            // On release the wheel snaps straight onto the middle item and reports it at once; the
            // library's wheel first animates into place.
            offset = 0f
            invalidate()
            if (selected != touchStartItem) onItemSelectedListener?.invoke(selected)
        }
        return true
    }
}
