/*
 * Draws a row of circles as a banner page indicator, with sizes taken from the shared
 * BaseIndicator config. onMeasure recomputes the radii and the row size from the config, and
 * onDraw lays the circles out left to right using those stored radii, so measuring has to happen
 * before drawing. With one page or none, onMeasure keeps the base measurement and onDraw draws
 * nothing.
 */
package uxz.bou.app.widght

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import com.youth.banner.indicator.BaseIndicator
import kotlin.math.max

//自定义圆指示器
class MyCircleIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseIndicator(context, attrs, defStyleAttr) {
    private var mSelectedRadius = 0
    private var mNormalRadius = 0
    /**
     * Larger of the two radii. Every circle is centred vertically at this y, so small and large
     * dots share one centre line.
     */
    private var maxRadius = 0

    init {
        mNormalRadius = config.normalWidth / 2
        mSelectedRadius = config.selectedWidth / 2
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val count = config.indicatorSize
        if (count <= 1) {
            return
        }
        mNormalRadius = config.normalWidth / 2
        mSelectedRadius = config.selectedWidth / 2
        maxRadius = mSelectedRadius.coerceAtLeast(mNormalRadius)
        // For example, 4 dots with normalWidth 10, selectedWidth 20 and indicatorSpace 8 give 3*10
        // + 20 + 3*8 = 74 pixels.
        val measuredWidth =
            (count - 1) * config.normalWidth + config.selectedWidth + (count - 1) * config.indicatorSpace
        setMeasuredDimension(
            measuredWidth, max(
                config.normalWidth.toDouble(), config.selectedWidth.toDouble()
            ).toInt()
        )
    }

    override fun onDraw(canvas: Canvas) {
        val count = config.indicatorSize
        if (count <= 1) {
            return
        }
        var cx = 0f
        for (i in 0 until count) {
            val paint = mPaint
            config.normalColor = Color.parseColor("#FFFFFFFF")
            config.selectedColor = Color.parseColor("#00000000")
            mPaint.color =
                if (config.currentPosition == i) Color.parseColor("#00000000") else Color.parseColor("#FFFFFFFF")
            // Alpha is set after the colour, so it replaces the colour's own alpha. The current
            // dot is drawn at 51 and the others at 128.
            paint.alpha = if (config.currentPosition == i) 51 else 128
            val radius: Int = if (config.currentPosition == i) {
                mSelectedRadius
            } else {
                mNormalRadius
            }
            val indicatorWidth: Int = if (config.currentPosition == i) {
                config.selectedWidth
            } else {
                config.normalWidth
            }
            canvas.drawCircle(cx + radius.toFloat(), maxRadius.toFloat(), radius.toFloat(), mPaint)
            cx += indicatorWidth.toFloat() + config.indicatorSpace.toFloat()
        }
        super.onDraw(canvas)
    }
}
