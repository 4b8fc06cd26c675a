/*
 * A vertical tab with an icon over an optional label, set up from styled attributes. Icons come
 * from a typed array. Setting isChecked to true replays them through frameTask, which reposts
 * itself every FRAME_TIME ms until the last frame is shown. Setting it to false stops playback and
 * shows the first frame. The label colour follows the checked state in both cases.
 */
package com.pelsafen.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.pelsafen.base.R

/**
 * TabButtonGroup 的一个标签：图标加文字。图标取 tbn_icon_array_id 数组：未选中显示第一帧，选中时
 * 依次播放各帧并停在最后一帧。文字取 tbn_tip，颜色随选中状态切换。
 */
class TabButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Frames in array order. Entries that yield no drawable are skipped, so this can hold fewer
     * items than the array.
     */
    private val icons = ArrayList<Drawable>()
    private val textColorChecked: Int
    private val textColorUnchecked: Int
    private val imageView: ImageView
    private val textView: TextView
    /**
     * Index of the next frame to show. It is reset to 0 each time the tab becomes checked.
     */
    private var frame = 0

    /** 逐帧播放，每帧 FRAME_TIME 毫秒 */
    private val frameTask = object : Runnable {
        override fun run() {
            // Rescheduling stops once frame reaches icons.size, which leaves the last frame on
            // screen. For example, with 4 icons, frames 0 to 3 show about 30 ms apart and the
            // fifth run ends the chain. With no icons, nothing is set.
            if (frame < icons.size) {
                imageView.setImageDrawable(icons[frame++])
                postDelayed(this, FRAME_TIME)
            }
        }
    }

    var isChecked: Boolean = false
        set(value) {
            field = value
            // Cancelling first means a repeated check restarts from frame 0 instead of running two
            // chains at once.
            cancelAnim()
            textView.setTextColor(if (value) textColorChecked else textColorUnchecked)
            if (value) {
                frame = 0
                post(frameTask)
            } else {
                imageView.setImageDrawable(icons.firstOrNull())
            }
        }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        val a = context.obtainStyledAttributes(attrs, R.styleable.TabButton)
        // Without tbn_icon_size the icon is WRAP_CONTENT in both directions.
        val iconSize = a.getDimensionPixelSize(R.styleable.TabButton_tbn_icon_size, LayoutParams.WRAP_CONTENT)
        val arrayId = a.getResourceId(R.styleable.TabButton_tbn_icon_array_id, 0)
        textColorChecked = a.getColor(R.styleable.TabButton_tbn_text_color_checked, Color.BLACK)
        textColorUnchecked = a.getColor(R.styleable.TabButton_tbn_text_color_unchecked, Color.GRAY)
        // A value of 0 means the TextView keeps its default size (see the check when the TextView
        // is built).
        val textSize = a.getDimensionPixelSize(R.styleable.TabButton_tbn_text_size, 0)
        val tip = a.getString(R.styleable.TabButton_tbn_tip)
        val checked = a.getBoolean(R.styleable.TabButton_tbn_checked, false)
        a.recycle()

        if (arrayId != 0) {
            val array = resources.obtainTypedArray(arrayId)
            for (i in 0 until array.length()) {
                array.getDrawable(i)?.let { icons.add(it) }
            }
            array.recycle()
        }
        imageView = ImageView(context)
        addView(imageView, LayoutParams(iconSize, iconSize))
        textView = TextView(context).apply {
            text = tip
            if (textSize > 0) setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        }
        // The TextView is always built but only added when there is tip text, so an icon-only tab
        // reserves no label space.
        if (!tip.isNullOrEmpty()) addView(textView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // This runs the setter, which sets the text colour and, for a checked tab, posts the
        // animation. The lines below then replace that animation.
        isChecked = checked
        if (checked) {
            // The first tab starts on its last frame, without playing.
            cancelAnim()
            // lastOrNull leaves the image empty when the array gave no icons.
            imageView.setImageDrawable(icons.lastOrNull())
        }
    }

    /**
     * 停止播放，停在当前帧
     */
    fun cancelAnim() {
        // The frame already set stays on screen. frame keeps its value, but the next check resets
        // it.
        removeCallbacks(frameTask)
    }

    companion object {
        /**
         * 30 ms per frame, so 10 frames play in about 300 ms.
         */
        private const val FRAME_TIME = 30L
    }
}
