// Stand-in for com.drake.net.interfaces.NetErrorHandler (Net by liangjingkanji): what happens to an error a
// request scope does not catch. The defaults log it and show its message.
package com.drake.net.interfaces

import android.util.Log
import android.view.View
import com.drake.net.utils.TipUtils

interface NetErrorHandler {

    fun onError(e: Throwable) {
        Log.e("Net", Log.getStackTraceString(e))
        TipUtils.toast(e.message ?: e.javaClass.simpleName)
    }

    /** An error of a request bound to a state view (for example a refresh layout). */
    fun onStateError(e: Throwable, stateView: View?) = onError(e)
}
