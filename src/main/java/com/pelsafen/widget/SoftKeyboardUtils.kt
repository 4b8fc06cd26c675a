/*
 * Shows or hides the soft keyboard for a view, optionally after a delay. Both methods post their
 * work to the view's queue, so it runs on the UI thread after delay milliseconds. A null view
 * returns at once without posting anything.
 */
package com.pelsafen.widget

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * 软键盘显示与隐藏，可延时执行
 */
object SoftKeyboardUtils {

    /**
     * delay 毫秒后隐藏 view 所在窗口的软键盘，view 为空时不做事
     */
    @JvmStatic
    @JvmOverloads
    fun hideSoftKeyboard(view: View?, delay: Long = 0L) {
        view ?: return
        view.postDelayed({
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Flag 0 sets no restriction, so the keyboard hides whether it was opened implicitly
            // or explicitly.
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }, delay)
    }

    /**
     * delay 毫秒后让 view 取得焦点并弹出软键盘，view 为空时不做事
     */
    @JvmStatic
    @JvmOverloads
    fun showSoftKeyboard(view: View?, delay: Long = 0L) {
        view ?: return
        view.postDelayed({
            // Making the view focusable first lets requestFocus succeed on a view that was not
            // focusable, so the keyboard request targets a focused view.
            view.isFocusable = true
            view.isFocusableInTouchMode = true
            view.requestFocus()
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }, delay)
    }
}
