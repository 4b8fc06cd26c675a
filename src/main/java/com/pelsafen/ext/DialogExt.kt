/*
 * Extension functions that build and show modal dialogs with the DialogLayer library: a
 * confirm/cancel tip dialog in two layouts and a text input dialog. Each Activity builder inflates
 * its layout, fills its views in onInitialize, binds the buttons, then calls show(). The Fragment
 * overloads only resolve the host Activity and forward every argument. Views are looked up with
 * safe calls, so an id missing from a layout is skipped rather than failing. The cancel buttons
 * only dismiss; callbacks are reached through the confirm button alone.
 */
package com.pelsafen.ext

import android.app.Activity
import android.text.InputFilter
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.pelsafen.base.R
import com.pelsafen.extension.applyVisible
import com.pelsafen.extension.onClick
import com.pelsafen.extension.text

import per.goweii.layer.core.ktx.onClickToDismiss
import per.goweii.layer.core.ktx.onInitialize
import per.goweii.layer.dialog.DialogLayer
import per.goweii.layer.dialog.ktx.backgroundDimDefault
import per.goweii.layer.dialog.ktx.cancelableOnTouchOutside
import per.goweii.layer.dialog.ktx.contentView
import per.goweii.layer.dialog.ktx.gravity

/**
 * description 弹窗
 */

fun Activity.showTipDialog(
        content: String,
        title: String = "", isShowCancelBtn: Boolean = true,
        cancelText: String = "取消",
        sureText: String = "确定",
        gravity: Int = Gravity.CENTER,
        outClick: Boolean = true,
        callback: ((sureBtn: View) -> Unit) =  {}
) {
    // The gravity argument aligns only the content text; the dialog itself is always centered, and
    // outClick decides whether a tap outside closes it.
    DialogLayer(this)
            .cancelableOnTouchOutside(outClick)
            .contentView(R.layout.dialog_tips)
            .backgroundDimDefault()
            .gravity(Gravity.CENTER)
            .onInitialize { dialog ->
                dialog.findViewById<TextView>(R.id.content)?.gravity = gravity
                dialog.findViewById<TextView>(R.id.tip)?.text = title
                dialog.findViewById<TextView>(R.id.sure_btn)?.text = sureText
                dialog.findViewById<TextView>(R.id.cancel_btn)?.text = cancelText
                dialog.findViewById<TextView>(R.id.content)?.text = content
                // An empty title hides the heading row, so the Activity default of "" gives a
                // dialog without a heading.
                dialog.findViewById<TextView>(R.id.tip)?.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
                // Hiding the cancel button also hides the divider image, leaving the confirm
                // button alone.
                dialog.findViewById<TextView>(R.id.cancel_btn)
                        ?.applyVisible(isShowCancelBtn)
                dialog.findViewById<ImageView>(R.id.line)?.applyVisible(isShowCancelBtn)
            }
            .onClickToDismiss(R.id.sure_btn) { _, sureBtn ->
                callback(sureBtn)
            }
            .onClickToDismiss(R.id.cancel_btn) { _, _ ->

            }
            .show()
}

/**
 * Takes the same parameters as showTipDialog but inflates dialog_tips_red.
 */
fun Activity.showRedTipDialog(
        content: String,
        title: String = "", isShowCancelBtn: Boolean = true,
        cancelText: String = "取消",
        sureText: String = "确定",
        gravity: Int = Gravity.CENTER,
        outClick: Boolean = true,
        callback: ((sureBtn: View) -> Unit) =  {}
) {
    DialogLayer(this)
            .cancelableOnTouchOutside(outClick)
            .contentView(R.layout.dialog_tips_red)
            .backgroundDimDefault()
            .gravity(Gravity.CENTER)
            .onInitialize { dialog ->
                dialog.findViewById<TextView>(R.id.content)?.gravity = gravity
                dialog.findViewById<TextView>(R.id.tip)?.text = title
                dialog.findViewById<TextView>(R.id.sure_btn)?.text = sureText
                dialog.findViewById<TextView>(R.id.cancel_btn)?.text = cancelText
                dialog.findViewById<TextView>(R.id.content)?.text = content
                dialog.findViewById<TextView>(R.id.tip)?.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
                // Unlike showTipDialog, no divider view is toggled, so only the cancel button
                // follows isShowCancelBtn.
                dialog.findViewById<TextView>(R.id.cancel_btn)?.applyVisible(isShowCancelBtn)
            }
            .onClickToDismiss(R.id.sure_btn) { _, sureBtn ->
                callback(sureBtn)
            }
            .onClickToDismiss(R.id.cancel_btn) { _, _ ->

            }
            .show()
}

/**
 * Unlike the Activity overload, the title defaults to "温馨提示", so a heading shows unless an empty
 * title is passed.
 */
fun Fragment.showTipDialog(
        content: String,
        title: String = "温馨提示",
        isShowCancelBtn: Boolean = true,
        cancelText: String = "取消",
        sureText: String = "确定",
        gravity: Int = Gravity.CENTER,
        outClick: Boolean = true,
        callback: ((sureBtn: View) -> Unit) =  {},
) {
    // requireActivity() throws IllegalStateException when the fragment is not attached, so call
    // this only while it is attached.
    requireActivity()
            .showTipDialog(
                    content,
                    title,
                    isShowCancelBtn,
                    cancelText,
                    sureText,
                    gravity,
                    outClick,
                    callback
            )
}

/**
 * Forwards to the red layout with the same non-empty default title.
 */
fun Fragment.showRedTipDialog(
        content: String,
        title: String = "温馨提示",
        isShowCancelBtn: Boolean = true,
        cancelText: String = "取消",
        sureText: String = "确定",
        gravity: Int = Gravity.CENTER,
        outClick: Boolean = true,
        callback: ((sureBtn: View) -> Unit) =  {},
) {
    requireActivity()
            .showRedTipDialog(
                    content,
                    title,
                    isShowCancelBtn,
                    cancelText,
                    sureText,
                    gravity,
                    outClick,
                    callback
            )
}

/**
 * 输入弹窗：title 为标题，content 为初始内容，最多输入 maxLength 个字；确定时回调去掉首尾空白后的文字，
 * 空内容不回调也不关闭
 */
fun Activity.showInputDialog(
        title: String,
        content: String = "",
        maxLength: Int = 20,
        callback: (String) -> Unit
) {
    // Outside taps and the cancel button close this dialog without calling callback.
    DialogLayer(this)
            .cancelableOnTouchOutside(true)
            .contentView(R.layout.dialog_input)
            .backgroundDimDefault()
            .gravity(Gravity.CENTER)
            .onInitialize { dialog ->
                dialog.findViewById<TextView>(R.id.tip)?.text = title
                // Inside apply, text and hint are the EditText's own properties, not the imported
                // text() extension.
                dialog.findViewById<EditText>(R.id.et_input)?.apply {
                    hint = title
                    // Assigning filters replaces any set in the layout; setting them before
                    // setText cuts an over-long initial content, e.g. 25 characters with maxLength
                    // 20 keep the first 20.
                    filters = arrayOf(InputFilter.LengthFilter(maxLength))
                    setText(content)
                    // Puts the cursor after the possibly truncated content so typing appends.
                    setSelection(text.length)
                }
                // Bound with onClick instead of onClickToDismiss so the dialog can stay open when
                // the input is rejected.
                dialog.findViewById<TextView>(R.id.sure_btn)?.onClick {
                    val text = dialog.findViewById<EditText>(R.id.et_input)?.text()
                    // Also false when the EditText is absent, so the dialog then stays open and
                    // callback is not called.
                    if (!text.isNullOrEmpty()) {
                        callback(text)
                        // Dismissed only after callback returns, so the callback runs while the
                        // dialog is still shown.
                        dialog.dismiss()
                    }
                }
            }
            .onClickToDismiss(R.id.cancel_btn) { _, _ ->

            }
            .show()
}
