/*
 * Shows each group message from the application-wide flow in the dialog as type 1. Collection runs
 * only while the dialog is at least STARTED and restarts when it returns to that state.
 */
package uxz.bou.app.ui.dialog.game.egg

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.pelsafen.extension.pk
import uxz.bou.app.MApplication
import uxz.bou.app.api.RoomMsgBean

suspend fun EggDialog.collectGroupMsgs(){
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        MApplication.messageFlowBus.groupMsgBean.collect { bean: RoomMsgBean ->
            //处理群聊消息
            sendMsg(bean.s.pk(),1)
        }
    }
}
