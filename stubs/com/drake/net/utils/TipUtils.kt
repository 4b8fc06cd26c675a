// Stand-in for com.drake.net.utils.TipUtils and com.drake.net.utils.toast (Net by liangjingkanji): a short toast
// from any thread, on NetConfig's application context.
package com.drake.net.utils

import android.widget.Toast
import com.drake.net.NetConfig

object TipUtils {

    private var last: Toast? = null

    /** Shows [message]; a newer toast replaces one still showing. Null or empty text shows nothing. */
    fun toast(message: CharSequence?) {
        if (message.isNullOrEmpty()) return
        runMain {
            last?.cancel()
            last = Toast.makeText(NetConfig.app, message, Toast.LENGTH_SHORT).apply { show() }
        }
    }
}

fun toast(message: CharSequence?) = TipUtils.toast(message)
