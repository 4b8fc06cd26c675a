/*
 * Checks finished code entry against the expected string; on a six-character match it resets
 * stored values, runs the callback and closes the dialog.
 */
package uxz.bou.app.ui.dialog

import com.pelsafen.utils.SPUtil
import com.pelsafen.widget.InputVerifyCodeView
import per.goweii.layer.dialog.DialogLayer
import uxz.bou.app.utils.Tool

class YangPassEndListener(private val expected: String, private val callback: () -> Unit, private val layer: DialogLayer) : InputVerifyCodeView.OnEndListener {

    override fun onEnd(text: String) {
        // Wrong-length or mismatched input returns silently, leaving the dialog open.
        if (text.length != 6) return
        if (expected != text) return
        // Values are reset before the callback, so any read inside it sees them cleared.
        SPUtil.set(Tool.YOUNG_OPEN, 0)
        SPUtil.set(Tool.YOUNG_PWD, "")
        callback()
        layer.dismiss()
    }
}
