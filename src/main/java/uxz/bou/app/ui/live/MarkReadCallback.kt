/*
 * Callback for an IM SDK call that only logs whether it succeeded or failed; the error code and
 * description are dropped.
 */
package uxz.bou.app.ui.live

import com.drake.logcat.LogCat
import com.tencent.imsdk.v2.V2TIMCallback

internal class MarkReadCallback : V2TIMCallback {
    override fun onSuccess() {
        LogCat.i("setPkMsg_markC2CMessageAsRead  onSuccess")
    }

    override fun onError(code: Int, desc: String?) {
        LogCat.i("setPkMsg_markC2CMessageAsRead  onError")
    }
}
