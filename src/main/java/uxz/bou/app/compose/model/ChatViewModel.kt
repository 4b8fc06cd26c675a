/*
 * Holds the state of a one-to-one chat screen as flows: the other user's profile, follow and block
 * flags, a send-permission flag and the visible message history. The follow, block and send
 * actions change state only when the server returns code 1. Profile loading also needs non-null
 * data, and any other response leaves the state as it was. Sending first passes the text through
 * textApi, stores the returned nonce, sends it through MUtils, and on success reloads history
 * through getData. getData fetches C2C history, filters it and replaces the whole message list.
 */
package uxz.bou.app.compose.model

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.drake.logcat.LogCat
import com.drake.tooltip.toast
import com.pelsafen.extension.checkInt
import com.pelsafen.utils.GsonUtil
import com.pelsafen.utils.SPUtil
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import uxz.bou.app.api.MsgGift
import uxz.bou.app.api.blackStore
import uxz.bou.app.api.followApi
import uxz.bou.app.api.textApi
import uxz.bou.app.api.userInfoApi
import uxz.bou.app.bean.UserBean
import uxz.bou.app.model.UserManager
import uxz.bou.app.utils.MUtils
import uxz.bou.app.utils.Tool
import androidx.lifecycle.ViewModel

class ChatViewModel : ViewModel() {

    private val _userInfo = MutableStateFlow<UserBean?>(null)
    val userInfo: StateFlow<UserBean?> = _userInfo.asStateFlow()

    private val _isFollow = MutableStateFlow(false)
    val isFollow: StateFlow<Boolean> = _isFollow.asStateFlow()

    private val _messages = MutableStateFlow<List<V2TIMMessage>>(emptyList())
    val messages: StateFlow<List<V2TIMMessage>> = _messages.asStateFlow()

    private val _isBlocked = MutableStateFlow(false)
    val isBlocked: StateFlow<Boolean> = _isBlocked.asStateFlow()

    private val _canSend = MutableStateFlow(true)
    val canSend: StateFlow<Boolean> = _canSend.asStateFlow()

    /**
     * Prefix for a per-user flag key: uId "42" gives "FIRST_SEND42".
     */
    private val FIRST_SEND = "FIRST_SEND"

    fun loadUserInfo(uId: String) {
        viewModelScope.launch {
            val bean = withContext(Dispatchers.IO) {
                // uId must parse as an Int, or toInt throws inside the coroutine.
                userInfoApi(uId.toInt())
            }
            if (bean.code == 1 && bean.data != null) {
                _userInfo.value = bean.data
                _isFollow.value = bean.data?.is_follow == true
                // Sending starts enabled only when checkInt of the profile id is greater than 1.
                _canSend.value = checkInt(bean.data?.id) > 1
            }
        }
    }

    fun followUser(uId: Int) {
        viewModelScope.launch {
            val bean = followApi(uId)
            if (bean.code == 1) {
                // Flips the local flag instead of reading the server state. canSend then mirrors
                // it, so unfollowing turns sending off.
                _isFollow.value = !_isFollow.value
                _canSend.value = _isFollow.value
            }
        }
    }

    fun blockUser(uId: Int) {
        viewModelScope.launch {
            // A null current user becomes the text "null" through toString.
            val bean = blackStore(UserManager.get()?.id.toString(), uId, 0)
            if (bean.code == 1) {
                // Nothing in this class resets these two flags after a block.
                _isBlocked.value = true
                _canSend.value = false
            }
        }
    }


    fun sendMessage(content: String, uId: String) {
        viewModelScope.launch {
            // The text is sent only after textApi returns code 1. Its nonce is stored before the
            // IM send.
            val bean = textApi(content)
            if (bean.code == 1) {
                SPUtil.set(Tool.NONCE, bean.data?.nonce)
                MUtils.sendTxtMsg(content, uId) {
                    if (it) {
                        // Reloads from the newest messages, so the sent message appears in the
                        // list.
                        getData(uId)
                        SPUtil.set(FIRST_SEND + uId, 1)
                    } else {
                        LogCat.i("发送失败")
                    }
                }
            }
        }
    }

    /**
     * 获取聊天数据
     */
    fun getData(uId: String, last: V2TIMMessage? = null) {
        LogCat.i("拉取消息")
        // With the youth-mode flag at 1, a toast is shown and the message list keeps its previous
        // value.
        if (SPUtil.get(Tool.YOUNG_OPEN, 0) == 1) {
            toast("您已开通青少年模式，无法发送和接收消息")
            return
        }
        // Requests up to 99 messages with this user. last is the paging anchor, and the default
        // null starts from the newest.
        V2TIMManager.getMessageManager()
            .getC2CHistoryMessageList(
                uId,
                99,
                last,
                (object : V2TIMValueCallback<List<V2TIMMessage>> {
                    override fun onSuccess(v2TIMMessages: List<V2TIMMessage>) {
                        val msgsList: MutableList<V2TIMMessage> = ArrayList<V2TIMMessage>()
                        for (i in v2TIMMessages.indices) {
                            // Null entries are skipped.
                            v2TIMMessages[i]?.let { message ->
                                var isShow = true
                                // custom messages are shown only when they carry a named gift
                                if (message.elemType == 2) {
                                    isShow = false
                                    val isGift =
                                        message.customElem != null && message.customElem.data != null && message.customElem.data.isNotEmpty()
                                    if (isGift) {
                                        // The custom data is first passed through MUtils.outMi,
                                        // then parsed. Empty or missing data leaves the message
                                        // hidden.
                                        val giftBean = GsonUtil.json2Obj(
                                            MUtils.outMi(String(message.customElem.data)),
                                            MsgGift::class.java
                                        )
                                        if (giftBean != null && !TextUtils.isEmpty(giftBean.gift_name)) {
                                            isShow = true
                                        } else {
                                            isShow = false
                                        }
                                    }
                                }
                                if (isShow) {
                                    msgsList.add(message)
                                }
                            }
                        }
                        // Replaces the list instead of appending, so a call with last overwrites
                        // the earlier page.
                        _messages.value = msgsList.filter { it.status != 3 }
                    }

                    // Errors are ignored, and the list keeps its previous value.
                    override fun onError(code: Int, desc: String) {
                    }
                })
            )
    }

    fun loadMessages(uId: String) {
        viewModelScope.launch {
            // getData does not suspend, so the result arrives later through the SDK callback.
            getData(uId)
        }
    }

    fun clearMessages() {
        // Only clears the in-memory list and leaves the IM history unchanged.
        _messages.value = emptyList()
    }
}
