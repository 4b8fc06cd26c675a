package com.pelsafen.widget.loading

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.widget.TextView
import com.pelsafen.base.R

/**
 * 加载提示框：转圈加文字 msg
 */
class LoadTag(private val activity: Activity, private val msg: String) {
    private var dialog: Dialog? = null

    fun show() {
        if (activity.isFinishing || activity.isDestroyed) return
        if (dialog == null) {
            dialog = Dialog(activity, R.style.MyDialog).apply {
                val view = LayoutInflater.from(activity).inflate(R.layout.basis_layout_loadtag, null)
                view.findViewById<TextView>(R.id.tv_load_msg)?.text = msg
                setContentView(view)
                setCancelable(true)
            }
        }
        dialog?.show()
    }

    fun dismiss() {
        if (dialog?.isShowing == true) dialog?.dismiss()
    }
}
