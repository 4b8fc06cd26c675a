/*
 * Handles the send tap from the live-room chat input bar. It reads the room id from preferences
 * and the room owner's user id, then passes them and the message to isCanSendText, and continues
 * only when the callback reports true. The send then runs in a coroutine on the activity's
 * lifecycle scope. Types 6 and 7 first call textApi, store the returned nonce, fetch the current
 * member, and send a Gson-serialized MsgMD5Bean through sendGroupMsg, handing the result to the
 * view model. Every other type goes straight to groupMsgApi. When info is non-empty it is split on
 * commas, and its first two parts are passed as extra target fields.
 */
package uxz.bou.app.ui.live

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.drake.logcat.LogCat
import com.google.gson.Gson
import com.pelsafen.extension.checkInt
import com.pelsafen.extension.getSysTime
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.launch
import uxz.bou.app.api.MsgMD5Bean
import uxz.bou.app.api.groupMsgApi
import uxz.bou.app.api.textApi
import uxz.bou.app.utils.Member
import uxz.bou.app.utils.Tool
import uxz.bou.app.widght.live.talk.InputBar

/**
 * 聊天框发送告诉
 */
class ClickSendListener(
    private val activity: AppCompatActivity,
    private val manager: HorizontalScrollPortraitLiveManager,
    private val info: String
) :InputBar.InputBarListener {
    override fun onClickSend(type: Int, message: String) {
        LogCat.i("HorizontalScrollPortraitLiveManager_clickSend $type $message")
        // Defaults to an empty string if no live_id has been stored, and that empty id is then
        // passed on as is.
        val id: String = SPUtil.get("live_id", "")
        // Reads the owner's id from the room info, which may still be null if roomInfo has no
        // value yet.
        val userId = manager.mActivity.roomInfo.value?.user_id.checkInt()
        isCanSendText(activity, message, id, userId) { isCan ->
            if (isCan) {
                // lifecycleScope is cancelled when the activity is destroyed, so a send still in
                // progress stops with it.
                activity.lifecycleScope.launch {
                    when (type) {
                        6, 7 -> {
                            message?.let {
                                val bean = textApi(message)
                                // Only code 1 continues; any other code, or a null bean, ends here
                                // without sending anything.
                                if (bean?.code == 1) {
                                    // The nonce is stored under Tool.NONCE and read back when the
                                    // bean is built, with "0" as the fallback.
                                    SPUtil.set(Tool.NONCE, bean.data?.nonce)
                                    Member.getMe(SPUtil.get("live_id", "")) { user ->
                                        var data: Any? = null
                                        if (info.isNotEmpty()) {
                                            // info must contain at least one comma, otherwise
                                            // split[1] does not exist.
                                            val split = info.split(",")
                                            // For example, with info "12,Tom", the message "@Tom
                                            // hi" becomes " hi", and "12" and "Tom" are sent as
                                            // the target fields.
                                            val msg = message.replace("@${split[1]}", "")
                                            data = MsgMD5Bean(
                                                SPUtil.get(Tool.NONCE, "0"),
                                                msg,
                                                null,
                                                type,
                                                user?.getMsgUser(),
                                                split[0],
                                                split[1],
                                                getSysTime() / 1000
                                            )
                                        } else {
                                            // With no info, both target fields are sent as empty
                                            // strings.
                                            data = MsgMD5Bean(
                                                SPUtil.get(Tool.NONCE, "0"),
                                                message,
                                                null,
                                                type,
                                                user?.getMsgUser(),
                                                "",
                                                "",
                                                getSysTime() / 1000
                                            )
                                        }
                                        // The JSON string becomes the content of a message sent
                                        // with 9 and the room id.
                                        val fromJson = Gson().toJson(data)
                                        sendGroupMsg(
                                            fromJson,
                                            9,
                                            SPUtil.get("live_id", "")
                                        ) {
                                            // The result goes to the view model only when
                                            // viewModel is non-null.
                                            manager.viewModel?.setMsg(it)
                                        }
                                    }

                                }
                            }
                        }
                        else -> {
                            // These types skip textApi and the nonce, and send the raw message
                            // text.
                            if (info.isNotEmpty()) {
                                val split = info.split(",")
                                groupMsgApi(
                                    SPUtil.get("live_id", ""),
                                    message + "",
                                    split[0],
                                    split[1]
                                )
                            }else{
                                groupMsgApi(SPUtil.get("live_id", ""), message + "")
                            }
                        }
                    }
                }
            }
        }
    }
}
