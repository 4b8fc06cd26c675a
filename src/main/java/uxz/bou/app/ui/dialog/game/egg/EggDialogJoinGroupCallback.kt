/*
 * After the IM group join succeeds, it announces the user's entry. It builds a WebDialogSendData
 * with the room-entry text, flag 0 and the user's medal list, then nests it as JSON inside a
 * MsgBean. That is sent as a custom group message to the dialog bean's group, and it is shown in
 * the dialog only when the send succeeds.
 */
package uxz.bou.app.ui.dialog.game.egg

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

class EggDialogJoinGroupCallback(private val dialog: EggDialog) : V2TIMCallback {

    override fun onSuccess() {
        LogCat.i("im消息加入群聊并设置监听器 onSuccess")
        val user = UserManager.get()
        var webData: WebDialogSendData? = null
        user?.let {
            webData = WebDialogSendData("进入房间",user.id.toString(),dialog.bean?.id.checkInt(),
                0,user.nickname.pk(),user.user_grade_info?.grade_image_format,user.user_grade_info?.id,
                "",user.user_medal_list,user.vip_info?.icon)
        }
        val sendMessage = GsonUtil.obj2Json(MsgBean(GsonUtil.obj2Json(webData), null, 70, null, "", ""))
        // Sent as the UTF-8 bytes of the JSON string; the third argument is the SDK's message
        // priority.
        V2TIMManager.getInstance().sendGroupCustomMessage(sendMessage!!.toByteArray(),dialog.bean?.group_id.toString(),2,object : V2TIMValueCallback<V2TIMMessage> {
            override fun onSuccess(message: V2TIMMessage?) {
                LogCat.i("WebDialogAll_sendGroupMsg_onSuccess  $sendMessage")
                dialog.sendMsg(sendMessage,1)
            }

            override fun onError(code: Int, desc: String) {
                LogCat.i("WebDialogAll_sendGroupMsg_onError $code $desc")
            }
        })
    }

    /**
     * Join failures are only logged, so no entry notice is sent.
     */
    override fun onError(code: Int, desc: String?) {
        LogCat.i("im消息加入群聊并设置监听器 onError")
    }

}
