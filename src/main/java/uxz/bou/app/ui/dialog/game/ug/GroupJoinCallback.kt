/*
 * Handles the result of joining the dialog's IM group. On success it builds an entry notice for
 * the current user, encodes it as JSON inside a MsgBean, and sends it as a custom group message.
 * Once the SDK reports that the send succeeded, it echoes the same string into the dialog through
 * sendMsg with type 1. A failed join is only logged.
 */
package uxz.bou.app.ui.dialog.game.ug

import com.drake.logcat.LogCat
import com.pelsafen.extension.checkInt
import com.pelsafen.extension.pk
import com.pelsafen.utils.GsonUtil
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import uxz.bou.app.api.MsgBean
import uxz.bou.app.api.WebDialogSendData
import uxz.bou.app.model.UserManager

//游戏组群聊天
internal class GroupJoinCallback(
    private val dialog: UgDialog
) : V2TIMCallback {
    override fun onSuccess() {
        LogCat.i("im消息加入群聊并设置监听器 onSuccess")
        // message1 is null when UserManager.get() returns null, and that null is still handed to
        // obj2Json below.
        val message1 = UserManager.get()?.run {
            WebDialogSendData(
                "进入房间",
                id.toString(),
                (dialog.bean?.id).checkInt(),
                0,
                nickname.pk(),
                user_grade_info?.grade_image_format,
                user_grade_info?.id,
                "",
                user_medal_list,
                vip_info?.icon,
            )
        }
        // The notice is serialized first and nested as a string inside MsgBean, so a receiver has
        // to decode two layers of JSON.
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
        V2TIMManager.getInstance().sendGroupCustomMessage(string.toByteArray(),
            dialog.bean?.group_id.toString(),
            V2TIMMessage.V2TIM_PRIORITY_NORMAL,
            object : V2TIMValueCallback<V2TIMMessage> {
                override fun onSuccess(v2TIMMessage: V2TIMMessage) {
                    LogCat.i("WebDialogAll_sendGroupMsg_onSuccess  $string")
                    dialog.sendMsg(string, 1)
                }
                override fun onError(code: Int, desc: String) {
                    LogCat.i("WebDialogAll_sendGroupMsg_onError ${code} ${desc}")
                }
            })
    }
    override fun onError(code: Int, desc: String?) {
        LogCat.i("im消息加入群聊并设置监听器 onError")
    }
}
