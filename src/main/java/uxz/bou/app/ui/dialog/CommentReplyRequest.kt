package uxz.bou.app.ui.dialog

import android.widget.EditText
import com.pelsafen.extension.showKeyboard

/**
 * 弹出软键盘：focuses the reply field and opens the keyboard for it.
 */
internal fun commentReplyRequest(tv: EditText) {
    tv.context.showKeyboard(tv)
}
