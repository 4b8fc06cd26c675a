/*
 * Ignores send success and only shows the error description as a toast.
 */
package uxz.bou.app.utils

import com.drake.tooltip.toast
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback

class UserMsgCallback : V2TIMValueCallback<V2TIMMessage> {
    override fun onSuccess(t: V2TIMMessage?) {

    }

    override fun onError(code: Int, desc: String?) {
        desc.toast()
    }
}
