package uxz.bou.app.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import uxz.bou.app.MApplication
import uxz.bou.app.api.MsgBean
import uxz.bou.app.api.RoomMsgBean
import uxz.bou.app.api.userInfoApi
import uxz.bou.app.bean.UserBean
import uxz.bou.app.ui.live.RoomActivity

/**
 * The IM side of the app: group messages go on to MessageFlowBus, new chat messages update the
 * unread count, and the room checks its group and builds its entrance message here.
 */
class ImMsgModel : ViewModel() {
    private val _unReadMsgNumber = MutableStateFlow(0)
    val unReadMsgNumber: StateFlow<Int> = _unReadMsgNumber.asStateFlow()

    fun init() {
        V2TIMManager.getInstance().addSimpleMsgListener(object : V2TIMSimpleMsgListener() {
            override fun onRecvGroupCustomMessage(msgID: String?, groupID: String?, sender: V2TIMGroupMemberInfo?, customData: ByteArray?) {
                if (groupID != null && customData != null) {
                    MApplication.messageFlowBus.sendGroupMsg(RoomMsgBean(String(customData), groupID))
                }
            }
        })
    }

    /** Adds up the unread messages of all conversations. */
    fun getUnRead() {
        V2TIMManager.getConversationManager().getConversationList(0, 100, object : V2TIMValueCallback<V2TIMConversationResult> {
            override fun onSuccess(t: V2TIMConversationResult?) {
                _unReadMsgNumber.value = t?.conversationList?.sumOf { it.unreadCount } ?: 0
            }

            override fun onError(code: Int, desc: String?) {}
        })
    }

    /**
     * Joins the room's group where the user isn't in it yet; callback(isInGroup, isNeedInit).
     * Error 10013 says the user is a member already.
     */
    fun checkUserInGroup(groupId: String, isNeedInit: Boolean = false, callback: (Boolean, Boolean) -> Unit) {
        V2TIMManager.getInstance().joinGroup(groupId, "", object : V2TIMCallback {
            override fun onSuccess() = callback(true, isNeedInit)
            override fun onError(code: Int, desc: String?) = callback(code == 10013, isNeedInit)
        })
    }

    /** The entrance message (type 2) of the current user, with that user's fresh info. */
    fun meIn(activity: RoomActivity, callback: (MsgBean, UserBean) -> Unit) {
        val id = UserManager.get()?.id ?: return
        activity.lifecycleScope.launch {
            val user = userInfoApi(id).data ?: UserManager.get() ?: return@launch
            callback(MsgBean("", null, 2, user.getMsgUser()), user)
        }
    }
}
