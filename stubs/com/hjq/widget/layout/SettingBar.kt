// Stand-in for AndroidProject's widget SettingBar (com.hjq.widget, never published): a settings
// row with a text on the left (app:bar_leftText) and a text (with an optional drawable) on the right.
package com.hjq.widget.layout

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

open class SettingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val leftView = TextView(context)
    private val rightView = TextView(context)

    init {
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, resources.displayMetrics).toInt()
        leftView.gravity = Gravity.CENTER_VERTICAL
        rightView.gravity = Gravity.CENTER_VERTICAL or Gravity.END
        rightView.compoundDrawablePadding = padding / 3
        addView(leftView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START))
        addView(rightView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END))
        setPadding(padding, 0, padding, 0)
        leftView.setTextColor(0xFF333333.toInt())
        leftView.textSize = 15f
        // Only bar_leftText is read from the XML attributes in this stub; the AndroidProject
        // SettingBar also reads its other bar_ attributes, such as bar_rightText, so those set in
        // a layout have no effect here.
        attrs?.getAttributeResourceValue(APP_NS, "bar_leftText", 0)?.let {
            leftView.text = if (it != 0) context.getText(it) else attrs.getAttributeValue(APP_NS, "bar_leftText")
        }
    }

    fun setRightText(text: CharSequence?): SettingBar {
        rightView.text = text
        return this
    }

    fun setRightTextColor(color: Int): SettingBar {
        rightView.setTextColor(color)
        return this
    }

    fun setRightDrawable(drawable: Drawable?): SettingBar {
        rightView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
        return this
    }

    fun setRightDrawable(@DrawableRes id: Int): SettingBar =
        setRightDrawable(ContextCompat.getDrawable(context, id))

    private companion object {
        const val APP_NS = "http://schemas.android.com/apk/res-auto"
    }
}
