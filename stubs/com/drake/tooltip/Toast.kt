// Stand-in for com.drake.tooltip (Tooltip by liangjingkanji): toast(...) shows a short system Toast from any thread.
package com.drake.tooltip

import android.annotation.SuppressLint
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.Toast

private var lastToast: Toast? = null

/** Shows [msg] as a short toast; a newer toast replaces the one still showing. Null or empty text shows nothing. */
fun toast(msg: CharSequence?) {
    if (msg.isNullOrEmpty()) return
    val show = Runnable {
        lastToast?.cancel()
        lastToast = Toast.makeText(application(), msg, Toast.LENGTH_SHORT).apply { show() }
    }
    if (Looper.myLooper() == Looper.getMainLooper()) show.run() else Handler(Looper.getMainLooper()).post(show)
}

/** The running application, read from the framework, so callers need not pass a context. */
@SuppressLint("PrivateApi")
internal fun application(): Application =
    Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
