/*
 * A loading dialog showing a spinner over msg. It is built on the first show and reused
 * afterwards, and dismiss acts only while it is showing.
 */
package com.pelsafen.widget.loading

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.pelsafen.base.R
import com.pelsafen.extension.dp

/**
 * 加载提示框：转圈加文字 msg
 */
class LoadTag(private val activity: Activity, private val msg: String) {
    private var dialog: Dialog? = null

    fun show() {
        // Showing a dialog on a finishing or destroyed activity fails, so the call is dropped
        // instead.
        if (activity.isFinishing || activity.isDestroyed) return
        if (dialog == null) {
            // The view is built only once, so msg is fixed for the lifetime of this LoadTag.
            dialog = Dialog(activity, R.style.MyDialog).apply {
                val view = LinearLayout(activity).apply {
                    orientation = LinearLayout.VERTICAL
                    gravity = Gravity.CENTER
                    setPadding(24.dp, 20.dp, 24.dp, 20.dp)
                    addView(ProgressBar(activity))
                    addView(TextView(activity).apply {
                        text = msg
                        setTextColor(Color.WHITE)
                    })
                }
                setContentView(view)
                // The back key can close the dialog.
                setCancelable(true)
            }
        }
        dialog?.show()
    }

    fun dismiss() {
        // Does nothing if show was never called or the dialog is already closed.
        if (dialog?.isShowing == true) dialog?.dismiss()
    }
}
