/*
 * A six-digit numeric code entry that uses a hidden EditText as the real input and mirrors its
 * text into a row of VerifyCodeView cells. Every text change calls setFocus, which puts one
 * character in each cell, clears the rest and highlights the cell of the last digit, or the first
 * cell when empty. The full text then goes to the OnEndListener. The keyboard is shown 200 ms
 * after attach and hidden on detach, and both steps cast the context to Activity.
 */
package com.pelsafen.widget

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.pelsafen.extension.dp
import com.pelsafen.extension.hideKeyboard
import com.pelsafen.extension.onClick
import com.pelsafen.extension.showKeyboard
import com.pelsafen.extension.text
import com.pelsafen.widget.code.VerifyCodeView

class InputVerifyCodeView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * This EditText holds the only real input; the cells only display what setFocus copies from
     * it.
     */
    private val editText by lazy {
        // 第一步 : 创建一个 EditText 获取输入焦点
        EditText(context)
    }

    // 第三步 : 创建个 LinearLayout 使页面上显示整个 VerifyCodeViewLayout
    private val itemLayout by lazy {
        LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
        }
    }

    /**
     * maxLength sets both the input filter and the number of cells, so the text can never be
     * longer than the row of cells.
     */
    private val maxLength = 6 // 验证码的总长度
    private var onEndListener: OnEndListener? = null

    init {
        // 添加内容布局
        addView(itemLayout)
        itemLayout.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(editText)
        // 第一步 : 设置一个 EditText 限定输入长度
        editText.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            // A zero text size, no background and a hidden cursor keep the EditText invisible
            // while it can still take focus and key input.
            textSize = 0f // 将字体的大小设置为 0
            isFocusable = true // 使输入框可获取焦点
            isCursorVisible = false // 将光标隐藏
            setBackgroundResource(0)
            setOnLongClickListener(null)
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength)) // 设置最大长度
        }

        // 第二步 : 给输入框添加一个监听
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
                // 文本内容改变时调用
                setFocus()
                // The listener gets the current text on every change, not only when the code is
                // complete. For example, it gets "12" after two digits.
                onEndListener?.onEnd(editText.text())
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })

        // 第四步 : 根据输入的长度，往 LinearLayout 中添加 View
        val margin = 2
        // Each cell gets weight 1 and zero width, so the six cells share the row equally, with 2dp
        // margins on each side.
        for (i in 0 until maxLength) {
            itemLayout.addView(VerifyCodeView(context).apply {
                layoutParams = LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT).apply {
                    weight = 1f
                    setMargins(margin.dp, 0, margin.dp, 0)
                }
            })
        }
        // 第五步 : 无论点击哪个区域都显示键盘
        rootView.onClick {
            (context as Activity).showKeyboard(editText) // 显示软键盘
            setFocus()
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)

    fun setOnEndListener(onEndListener: OnEndListener) {
        this.onEndListener = onEndListener
    }

    // 第六步 ：设置焦点
    private fun setFocus() {
        // Without cells, getChildAt(0) below would return null and the cast would throw.
        if (itemLayout.childCount == 0) {
            return
        }
        val str = editText.text()

        // 循环内容布局的子 View
        for (i in 0 until itemLayout.childCount) {
            // 获取 VerifyCodeView 实例
            val itemView = itemLayout.getChildAt(i) as VerifyCodeView
            itemView.setFocus(false)
            // With text "123", the cells show '1', '2', '3' and the last three are left empty.
            val s = if (i < str.length) str.substring(i, i + 1) else ""
            itemView.setText(s)
        }

        // 如果输入的值长度为 0 时，默认将焦点设置给第一个 VerifyCodeView
        if (editText.text().isEmpty()) {
            val itemView = itemLayout.getChildAt(0) as VerifyCodeView
            itemView.setFocus(true)
        } else {
            // 根据输入的长度，将焦点设置给对应的 VerifyCodeView
            val itemView = itemLayout.getChildAt(editText.text().length - 1) as VerifyCodeView
            itemView.setFocus(true)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The keyboard request is posted 200 ms after attach, so it runs once the view is already
        // in its window.
        postDelayed({
            // 延迟显示软键盘
            (context as Activity).showKeyboard(editText)
            setFocus()
        }, 200)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        (context as Activity).hideKeyboard(editText)
    }

    interface OnEndListener {
        fun onEnd(text: String)
    }

    fun clearText() {
        // If there was text, clearing it fires the TextWatcher, so the listener receives an empty
        // string.
        editText.text.clear()
        setFocus()
    }

}
