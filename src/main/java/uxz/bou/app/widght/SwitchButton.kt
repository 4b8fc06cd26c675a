/*
 * A two-state toggle drawn on a Canvas: a rounded track filled with an on or off color, and a
 * thumb that slides sideways and shows the on or off label. onMeasure sizes the track and thumb
 * and sets maxOffset, the thumb's travel. syncState then snaps dragOffset to the end that matches
 * isChecked. Touch handling turns a tap into performClick, or drags dragOffset and settles it at
 * the nearer end; toggle and setChecked move the thumb through animateToTarget. onDraw only reads
 * dragOffset, isChecked and the measured sizes, so changes to them are followed by invalidate or a
 * new layout.
 */
package uxz.bou.app.widght

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator
import androidx.core.view.doOnNextLayout
import kotlin.math.abs
import uxz.bou.app.R

class SwitchButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 状态变化监听器
    private var switchListener: OnSwitchChangedListener? = null

    /**
     * Registered through setOnSwitchChangedListener and called from toggle after the state has
     * flipped.
     */
    interface OnSwitchChangedListener {
        fun onSwitchChanged(checked: Boolean)
    }

    /**
     * Never registered directly; toggle calls it only when the view's context itself implements
     * this interface, and before the registered listener.
     */
    interface SwitchButtonListener {
        fun onSwitchChanged(checked: Boolean)
    }

    /**
     * Starts true, so once syncState runs, a view with no state set shows its thumb at the right
     * end.
     */
    var isChecked: Boolean = true // 默认打开
        private set

    // 画笔
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    // 各部位样式属性
    private var trackOffColor = Color.parseColor("#E0E0E0")
    private var trackOnColor = Color.parseColor("#4CAF50")
    private var thumbOffColor = Color.WHITE
    private var thumbOnColor = Color.WHITE

    private var textOff: String = "关"
    private var textOn: String = "开"
    private var textColor: Int = Color.BLACK
    /**
     * Converted with scaledDensity, so the default follows the font scale; an XML textSize
     * replaces it with a dimension already resolved to pixels.
     */
    private var textSize: Float = sp2px(12f)

    // 绘制尺寸与状态记录
    private val rectF = RectF()
    /**
     * drawTrack and drawThumb share these and reset them before each use, so no shape carries over
     * from the track to the thumb.
     */
    private val path = Path()
    /**
     * These sizes start from a 28dp base in init and are overwritten from the real measured size
     * in onMeasure.
     */
    private var trackWidth = 0f
    private var trackHeight = 0f

    private var thumbWidth = 0f
    private var thumbHeight = 0f
    private var dragOffset = 0f // Thumb滑块的当前位置 (0 ~ maxOffset)

    // 边框与圆角属性
    private var trackStrokeWidth = 0f
    private var trackStrokeColor = Color.TRANSPARENT
    /**
     * With no XML attributes, both corner radii stay 0 and the shapes are drawn square; the XML
     * default radius of half the height comes from the 28dp base, not the measured height.
     */
    private var trackCornerRadius = 0f

    private var thumbStrokeWidth = 0f
    private var thumbStrokeColor = Color.TRANSPARENT
    private var thumbCornerRadius = 0f

    // 触控相关
    private var animator: ValueAnimator? = null
    private var downX = 0f
    private var isDragging = false
    private var hasMoved = false
    /**
     * Used both as the minimum move before a drag step is applied and as the tolerance for a tap
     * on release.
     */
    private val touchSlop: Int

    init {
        // 初始化默认尺寸
        val baseHeight = dp2px(28f)
        trackHeight = baseHeight
        thumbWidth = baseHeight * 0.8f  // 滑块宽度为高度的80%
        thumbHeight = baseHeight * 0.8f // 滑块高度

        // 读取xml属性
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.SwitchButton)
            trackOffColor = ta.getColor(R.styleable.SwitchButton_trackOffColor, trackOffColor)
            trackOnColor = ta.getColor(R.styleable.SwitchButton_trackOnColor, trackOnColor)
            trackStrokeWidth = ta.getDimension(R.styleable.SwitchButton_trackStrokeWidth, 0f)
            trackStrokeColor = ta.getColor(R.styleable.SwitchButton_trackStrokeColor, Color.TRANSPARENT)
            trackCornerRadius = ta.getDimension(R.styleable.SwitchButton_trackCornerRadius, trackHeight / 2f)

            thumbOffColor = ta.getColor(R.styleable.SwitchButton_thumbOffColor, thumbOffColor)
            thumbOnColor = ta.getColor(R.styleable.SwitchButton_thumbOnColor, thumbOnColor)
            thumbStrokeWidth = ta.getDimension(R.styleable.SwitchButton_thumbStrokeWidth, 0f)
            thumbStrokeColor = ta.getColor(R.styleable.SwitchButton_thumbStrokeColor, Color.TRANSPARENT)
            thumbCornerRadius = ta.getDimension(R.styleable.SwitchButton_thumbCornerRadius, thumbHeight / 2f)

            textOff = ta.getString(R.styleable.SwitchButton_textOff) ?: textOff
            textOn = ta.getString(R.styleable.SwitchButton_textOn) ?: textOn
            textColor = ta.getColor(R.styleable.SwitchButton_textColor, textColor)
            textSize = ta.getDimension(R.styleable.SwitchButton_textSize, textSize)

            ta.recycle()
        }

        // Paint初始化
        textPaint.apply {
            color = textColor
            this.textSize = this@SwitchButton.textSize
            textAlign = Paint.Align.CENTER
        }

        // 点击支持
        isClickable = true
        isFocusable = true
        // Taps that come through onTouchEvent still reach toggle, because ACTION_UP clears
        // isDragging before it calls performClick.
        setOnClickListener {
            if (!isDragging) {
                toggle()
            }
        }

        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 目标尺寸：宽度按高度等比适应，比例为 高:宽 = 1:1.8
        val wantedHeight = trackHeight
        // Example: at density 2 the 28dp base is 56 px, so the wanted width is (56 * 1.8).toInt()
        // = 100 px.
        val wantedWidth = (wantedHeight * 1.8f).toInt()

        val w = View.resolveSize(wantedWidth, widthMeasureSpec)
        val h = View.resolveSize(wantedHeight.toInt(), heightMeasureSpec)

        setMeasuredDimension(w, h)
        trackWidth = w.toFloat()
        // 根据实际测量高度反向更新一些尺寸比例
        trackHeight = h.toFloat()
        thumbWidth = trackHeight * 0.8f
        thumbHeight = trackHeight * 0.8f

        // 计算滑块最大可移动偏移量
        // 预留 2dp 的内边距
        val padding = dp2px(2f)
        // Continuing with an exact 100 x 56 px measure: the thumb side is 44.8, padding is 4, and
        // maxOffset = 100 - 44.8 - 4 = 51.2. A checked thumb then spans 55.2 to 100, touching the
        // right edge.
        maxOffset = trackWidth - thumbWidth - padding

        // 初始化状态位置
        syncState()
    }

    // 滑块最大可移动偏移量
    private var maxOffset = 0f

    private fun syncState() {
        // Retries after the next layout until the view has a width and room for the thumb to
        // travel. onMeasure calls this too, so every layout pass snaps the thumb back to
        // isChecked.
        if (width > 0 && maxOffset > 0) {
            dragOffset = if (isChecked) maxOffset else 0f
            invalidate()
        } else {
            doOnNextLayout { syncState() }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                isDragging = true
                hasMoved = false
                // Asked for on DOWN so a scrolling parent cannot take the gesture during a drag;
                // released again on UP or CANCEL.
                parent?.requestDisallowInterceptTouchEvent(true) // 防止父View拦截
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = event.x - downX
                // dx is measured from the last applied position, because downX moves with each
                // applied step. So the thumb advances only in steps larger than touchSlop.
                if (abs(dx) > touchSlop) {
                    // 实时跟随手指移动
                    dragOffset = (dragOffset + dx).coerceIn(0f, maxOffset)
                    hasMoved = true
                    downX = event.x
                    invalidate()
                }
                return true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isDragging = false
                parent?.requestDisallowInterceptTouchEvent(false)

                // 判断是点击还是拖拽结束
                if (event.action == MotionEvent.ACTION_UP && !hasMoved && abs(event.x - downX) < touchSlop) {
                    performClick()
                } else {
                    // 拖拽结束，如果超过中点则打开，否则关闭
                    val targetChecked = dragOffset > maxOffset / 2
                    if (targetChecked != isChecked) {
                        toggle() // 状态变了，走动画 + Callback
                    } else {
                        // 状态没变，但位置可能偏移，归位
                        animateToTarget(isChecked)
                    }
                }
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    // 切换开关
    fun toggle() {
        // Flipped before animating, so the colors and label switch at once while the thumb is
        // still sliding.
        isChecked = !isChecked
        animateToTarget(isChecked)
        performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK) // 震动反馈

        // 触发监听回调
        (context as? SwitchButtonListener)?.onSwitchChanged(isChecked)
        switchListener?.onSwitchChanged(isChecked)
    }

    // 动画归位
    private fun animateToTarget(checked: Boolean) {
        val targetOffset = if (checked) maxOffset else 0f

        // 取消旧动画
        if (animator?.isRunning == true) {
            animator?.cancel()
        }

        animator = ValueAnimator.ofFloat(dragOffset, targetOffset).apply {
            duration = 200
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                dragOffset = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // 绘制轨道（背景）
        drawTrack(canvas)
        // 绘制滑块
        drawThumb(canvas)
    }

    private fun drawTrack(canvas: Canvas) {
        // The track fills the measured area from the top-left corner. Its color follows isChecked,
        // not how far the thumb has been dragged.
        rectF.set(0f, 0f, trackWidth, trackHeight)
        path.reset()
        path.addRoundRect(rectF, trackCornerRadius, trackCornerRadius, Path.Direction.CW)

        // 1. 画填充色
        trackPaint.style = Paint.Style.FILL
        trackPaint.color = if (isChecked) trackOnColor else trackOffColor
        canvas.drawPath(path, trackPaint)

        // 2. 画边框（如果需要）
        if (trackStrokeWidth > 0) {
            trackPaint.style = Paint.Style.STROKE
            trackPaint.strokeWidth = trackStrokeWidth
            trackPaint.color = trackStrokeColor
            // 注意：STROKE 会向内外扩展一半宽度，可能会被 View 边界裁剪
            // 这里简单处理：直接画在 path 上
            canvas.drawPath(path, trackPaint)
        }
    }

    private fun drawThumb(canvas: Canvas) {
        // This 2dp matches the padding subtracted in maxOffset, so at dragOffset 0 the thumb keeps
        // a 2dp left margin.
        val left = dragOffset + dp2px(2f) // 加上左侧padding
        // The thumb is 80% of the track height, so it sits 10% down from the top; that is 5.6 px
        // for a 56 px track.
        val top = (trackHeight - thumbHeight) / 2
        rectF.set(left, top, left + thumbWidth, top + thumbHeight)

        // 构建圆角路径
        this.path.reset()
        this.path.addRoundRect(rectF, thumbCornerRadius, thumbCornerRadius, Path.Direction.CW)

        // 1. 画滑块填充
        thumbPaint.style = Paint.Style.FILL
        thumbPaint.color = if (isChecked) thumbOnColor else thumbOffColor
        canvas.drawPath(this.path, thumbPaint)

        // 2. 画滑块边框
        if (thumbStrokeWidth > 0) {
            thumbPaint.style = Paint.Style.STROKE
            thumbPaint.strokeWidth = thumbStrokeWidth
            thumbPaint.color = thumbStrokeColor
            canvas.drawPath(this.path, thumbPaint)
        }

        // 3. 画文字 (始终绘制在滑块上 - 局中)
        val text = if (isChecked) textOn else textOff

        // 让文字在滑块中心绘制（始终在thumb上）
        val textX = left + thumbWidth / 2
        // ascent is negative, so subtracting half of descent + ascent moves the baseline down to
        // center the glyphs. For example, ascent -22 and descent 6 put the baseline 8 px below the
        // thumb's center.
        val textY = top + thumbHeight / 2 - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(text, textX, textY, textPaint)
    }

    // 代码设置状态（不带动画或带动画)
    fun setChecked(checked: Boolean, animate: Boolean = true) {
        // Unlike toggle, this path never calls the listeners or haptic feedback.
        if (isChecked == checked) return
        isChecked = checked

        // Before measurement, the posted retry finds isChecked already equal and returns at the
        // first check. The thumb is then placed by syncState when the requested layout runs
        // onMeasure.
        if (width == 0 || maxOffset == 0f) {
            // View还没测量，只能等待下次onMeasure或者强制请求布局
            requestLayout()
            post { setChecked(checked, animate) } // 尝试在下一帧或测量后执行
            return
        }

        if (animate) {
            animateToTarget(checked)
        } else {
            dragOffset = if (checked) maxOffset else 0f
            invalidate()
        }
    }

    fun setOnSwitchChangedListener(listener: OnSwitchChangedListener) {
        this.switchListener = listener
    }

    private fun dp2px(dp: Float): Float {
        return dp * resources.displayMetrics.density
    }

    private fun sp2px(sp: Float): Float {
        return sp * resources.displayMetrics.scaledDensity
    }

}
