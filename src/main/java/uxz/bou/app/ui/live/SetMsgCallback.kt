package uxz.bou.app.ui.live

import com.tencent.imsdk.v2.V2TIMCallback

// the send result is ignored
class SetMsgCallback : V2TIMCallback {
    /**
     * Errors are dropped, so a failed send leaves nothing here.
     */
    override fun onError(code: Int, desc: String?) {
    }

    override fun onSuccess() {
    }
}
