package uxz.bou.app.utils

import com.drake.logcat.LogCat
import com.drake.tooltip.toast
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * Reports a text send result to callback. userId and msg are used only for logging.
 */
class TxtMsgCallback(
    private val userId: String,
    private val msg: String,
    private val callback: (suc: Boolean) -> Unit
) : V2TIMValueCallback<V2TIMMessage> {
    override fun onSuccess(t: V2TIMMessage?) {
        LogCat.i("sendTxtMsg userId:$userId msg:$msg")
        callback.invoke(true)
    }

    override fun onError(code: Int, desc: String?) {
        // The user sees the SDK's description before the callback reports false.
        desc.toast()
        LogCat.i("sendTxtMsg userId:$userId msg:$msg code:$code desc:$desc")
        callback.invoke(false)
    }
}
