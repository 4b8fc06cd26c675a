/*
 * Collects small View helpers for visibility, clicks, text, keyboard, clipboard and dp conversion.
 * Each one sets a property or registers a listener on the receiver. onClick keeps a separate
 * throttle timestamp for each call. appendSpan builds a coloured span, which can also be
 * clickable, and appends it to the current text.
 */
package com.pelsafen.extension

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

/**
 * 可见
 */
fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * 隐藏并不占位
 */
fun View.gone() {
    visibility = View.GONE
}

/**
 * 隐藏但占位
 */
fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * true 可见，false 隐藏不占位
 */
fun View.applyVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * 防重复点击：上一次被接受的点击之后 time 毫秒内的点击都被忽略，点击的 view 传给 block
 */
fun <T : View> T.onClick(time: Long = 500L, block: (T) -> Unit) {
    // last lives in the listener's closure, so each onClick call has its own timer. Because it
    // starts at 0, the first tap always gets through.
    var last = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        // Example with time 500: taps at 1000 ms and 1300 ms run block once. A tap at 1500 ms runs
        // it again, since 1500 - 1000 = 500.
        if (now - last >= time) {
            last = now
            block(this)
        }
    }
}

/**
 * 普通点击，不限频率
 */
fun <T : View> T.click(block: (T) -> Unit) {
    setOnClickListener { block(this) }
}

/**
 * 去掉首尾空白后的文字
 */
fun TextView.text(): String = text?.toString()?.trim().orEmpty()

/**
 * The extension TextView.text() compiles to a static text(TextView), which is the same JVM
 * signature as this function. JvmName exposes this one to Java as textOf so the two do not clash.
 */
@JvmName("textOf")
fun text(textView: TextView): String = textView.text()

/**
 * 文字改变后回调当前文字
 */
fun TextView.afterTextChanged(block: (String) -> Unit) {
    addTextChangedListener(object : AbsTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            block(s.toString())
        }
    })
}

/**
 * 追加一段带颜色的文字，传了 click 时这段可点击；textColor 与 color 同义，两者都给时用 textColor
 */
fun TextView.appendSpan(
    textStr: String,
    color: Int = currentTextColor,
    textColor: Int = color,
    click: (() -> Unit)? = null
) {
    val span = SpannableString(textStr)
    // Without click, the span only colours the text.
    span.setSpan(ForegroundColorSpan(textColor), 0, textStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    if (click != null) {
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                click()
            }

            // This override replaces ClickableSpan's default link look, keeping textColor and
            // removing the underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = textColor
                ds.isUnderlineText = false
            }
        }, 0, textStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod is what delivers taps to the ClickableSpan. The transparent highlight
        // hides the selection colour that would otherwise flash on a tap.
        movementMethod = LinkMovementMethod.getInstance()
        highlightColor = Color.TRANSPARENT
    }
    append(span)
}

/**
 * 隐藏软键盘
 */
fun Context.hideKeyboard(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The view only supplies the window token, so any view attached to the same window works.
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * 显示软键盘，view 先取得焦点
 */
fun Context.showKeyboard(view: View) {
    // showSoftInput acts on a focused view, so the view is made focusable and focus is requested
    // first.
    view.isFocusable = true
    view.isFocusableInTouchMode = true
    view.requestFocus()
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * 复制到剪贴板并提示
 */
fun String.copyToClip(context: Context) {
    // If the clipboard service is missing, the copy is skipped but the toast is still shown.
    val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
    cmb?.setPrimaryClip(ClipData.newPlainText(null, this))
    context.toast("复制成功")
}

/**
 * 复制到剪贴板并提示
 */
fun Context.copyToClipboard(content: String) = content.copyToClip(this)

/**
 * dp 转 px（取整）
 */
fun Number.getDp(): Int = dp

/**
 * Number.getDp() compiles to a static getDp(Number) with the same JVM signature, so JvmName
 * renames this one for Java to getDpOf.
 */
@JvmName("getDpOf")
fun getDp(value: Number): Int = value.dp

/**
 * dp 转 px，四舍五入取整
 */
fun Number.dp2pxInt(): Int =
    (this.toFloat() * android.content.res.Resources.getSystem().displayMetrics.density + 0.5f).toInt()
