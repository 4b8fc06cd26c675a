/*
 * Relays room messages, prop-card events and plain strings from senders to any collectors through
 * three hot shared flows, each exposed read-only. A send method returns at once because its emit
 * runs in a coroutine launched in the process-wide lifecycle scope. None of the flows replays
 * values, so whatever is sent while nothing is collecting is lost.
 */
package uxz.bou.app.flow

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import uxz.bou.app.api.RoomMsgBean
import uxz.bou.app.ui.dialog.gift.UsePkPropCardModel

class MessageFlowBus : ViewModel() {

    private val _groupMsg = MutableSharedFlow<RoomMsgBean>()
    val groupMsgBean: SharedFlow<RoomMsgBean> = _groupMsg.asSharedFlow()

    private val _propType = MutableSharedFlow<UsePkPropCardModel>()
    val propType: SharedFlow<UsePkPropCardModel> = _propType.asSharedFlow()

    private val _messageStream = MutableSharedFlow<String>()
    val messageStream: SharedFlow<String> = _messageStream.asSharedFlow()

    /**
     * With no buffer, emit waits until every current collector has taken the value, and that wait
     * happens in the launched coroutine rather than in the caller.
     */
    fun sendGroupMsg(roomMsgBean: RoomMsgBean) {
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            _groupMsg.emit(roomMsgBean)
        }
    }

    fun sendPropType(type: UsePkPropCardModel) {
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            _propType.emit(type)
        }
    }

    fun sendMessageStream(message: String) {
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            _messageStream.emit(message)
        }
    }
}
