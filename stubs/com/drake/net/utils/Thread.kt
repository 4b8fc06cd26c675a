// Stand-in for com.drake.net.utils.runMain (Net by liangjingkanji): runs a block on the main thread.
package com.drake.net.utils

import android.os.Handler
import android.os.Looper

fun runMain(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
}
