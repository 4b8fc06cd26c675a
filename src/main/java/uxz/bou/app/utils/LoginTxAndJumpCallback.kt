/*
 * A TUICallback whose success and error hooks both ignore the result.
 */
package uxz.bou.app.utils

import com.tencent.qcloud.tuicore.interfaces.TUICallback

class LoginTxAndJumpCallback : TUICallback() {
    override fun onSuccess() {

    }

    override fun onError(code: Int, desc: String) {

    }
}
