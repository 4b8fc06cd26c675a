/*
 * Shows a short, centered toast using a custom layout with white text, built inside runMain so it
 * runs on the main thread.
 */
package com.pelsafen.utils

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.drake.net.utils.runMain
import com.pelsafen.base.BaseApplication
import com.pelsafen.base.R

/**
 * @description: Toast Util
 */
fun showToast(context: Context, msg: String) {
    runMain {
        val toastView: View = LayoutInflater.from(context).inflate(R.layout.custom_toast, null)
        val textView: TextView = toastView.findViewById<TextView>(R.id.toast_text)!!
        textView.text = msg
        textView.setTextColor(Color.WHITE)
        // The toast is built on the application context, while its layout is inflated from the
        // caller's context.
        val toast = Toast(BaseApplication.get())
        toast.duration = Toast.LENGTH_SHORT
        toast.view = toastView
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }
}
