/*
 * Handles the input bar's send action by submitting the text through textApi in the activity's
 * lifecycle scope. Only a response with code 1 continues: the returned nonce is stored, a chat
 * payload is built for the current user and wrapped as JSON inside a MsgBean, and it is sent to
 * the dialog's group. The send is given a callback that echoes the payload into the dialog with
 * type 2.
 */
package uxz.bou.app.ui.dialog.game.ug

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.pelsafen.extension.checkInt
import com.pelsafen.extension.pk
import com.pelsafen.utils.GsonUtil
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.launch
import uxz.bou.app.api.MsgBean
import uxz.bou.app.api.WebDialogSendData
import uxz.bou.app.api.textApi
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.live.sendGroupMsg
import uxz.bou.app.utils.Tool
import uxz.bou.app.widght.live.talk.InputBar

internal class SendClickListener(
    private val activity: AppCompatActivity,
    private val dialog: UgDialog
) : InputBar.InputBarListener {
    override fun onClickSend(type: Int, message: String) {
        // Because the request runs in the activity's lifecycle scope, it is cancelled when the
        // activity is destroyed.
        activity.lifecycleScope.launch {
            message ?: return@launch
            val giftMsgBean = textApi(message)
            // A null response or any code other than 1 drops the message without feedback.
            if (giftMsgBean?.code == 1) {
                val nonce = giftMsgBean.data?.nonce
                // The nonce is read through safe calls and may be null when data is missing; it is
                // written regardless.
                SPUtil.set(Tool.NONCE, nonce)
                val message1 = UserManager.get()?.run {
                    // Unlike the entry notice in GroupJoinCallback, this payload has 1 in the
                    // fourth slot, an empty medal list, an empty icon and an extra trailing 70.
                    WebDialogSendData(
                        message,
                        id.toString(),
                        (dialog.bean?.id).checkInt(),
                        1,
                        nickname.pk(),
                        user_grade_info?.grade_image_format,
                        user_grade_info?.id,
                        "",
                        arrayListOf(),//奖牌
                        "",
                        70
                    )
                }
                val string = GsonUtil.obj2Json(
                    MsgBean(
                        GsonUtil.obj2Json(message1),
                        null,
                        70,
                        null,
                        "",
                        ""
                    )
                )
                // A null group_id turns into the text "null" as the target group.
                sendGroupMsg(string, 9, dialog.bean?.group_id.toString()) { dialog.sendMsg(string, 2) }
            }
        }
    }
}
