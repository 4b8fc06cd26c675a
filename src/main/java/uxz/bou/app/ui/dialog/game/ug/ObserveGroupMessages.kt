/*
 * While the dialog is at least STARTED, forwards every group message from the app-wide bus into
 * the dialog as type 1. Collection is cancelled below that state and restarts when the dialog
 * returns to it.
 */
package uxz.bou.app.ui.dialog.game.ug

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.pelsafen.extension.pk
import uxz.bou.app.MApplication

internal suspend fun UgDialog.observeGroupMessages() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        MApplication.messageFlowBus.groupMsgBean.collect {
            sendMsg(it.s.pk(),1)
        }
    }
}
