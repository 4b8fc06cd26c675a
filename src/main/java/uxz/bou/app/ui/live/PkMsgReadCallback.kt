/*
 * Callback for an IM SDK request that only logs whether it succeeded or failed.
 */
package uxz.bou.app.ui.live

import com.drake.logcat.LogCat
import com.tencent.imsdk.v2.V2TIMCallback

class PkMsgReadCallback : V2TIMCallback {
    override fun onSuccess() {
        LogCat.i("setPkMsg_markC2CMessageAsRead  onSuccess")
    }

    /**
     * The error code and description are dropped; only a fixed message is logged.
     */
    override fun onError(code: Int, desc: String?) {
        LogCat.i("setPkMsg_markC2CMessageAsRead  onError")
    }
}
