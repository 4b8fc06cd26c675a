/*
 * Handles a send from the input bar in the egg dialog. Inside the activity's lifecycle scope, it
 * submits the text to textApi. Only when the reply code is 1 does it go on: it saves the returned
 * nonce, wraps the text with the current user's profile, and serializes that payload as a JSON
 * string inside a MsgBean. It then posts the result to the dialog bean's group through
 * sendGroupMsg, whose callback shows it in the dialog.
 */
package uxz.bou.app.ui.dialog.game.egg

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.pelsafen.utils.GsonUtil
import com.pelsafen.utils.SPUtil
import com.pelsafen.extension.checkInt
import com.pelsafen.extension.pk
import kotlinx.coroutines.launch
import uxz.bou.app.api.MedalBean
import uxz.bou.app.api.MsgBean
import uxz.bou.app.api.WebDialogSendData
import uxz.bou.app.api.textApi
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.live.sendGroupMsg
import uxz.bou.app.utils.Tool
import uxz.bou.app.widght.live.talk.InputBar

class EggDialogClickSendListener(private val act: AppCompatActivity
                                 ,private val dialog:EggDialog) : InputBar.InputBarListener {
    override fun onClickSend(type: Int, message: String) {
        act.lifecycleScope.launch {
            //调用后台接口发送消息
            val nonceRD = message?.let { textApi(it) }
            nonceRD?.let {
                if (it.code == 1){
                    SPUtil.set(Tool.NONCE,it.data?.nonce)
                    val user = UserManager.get()
                    // Stays null when UserManager returns no user.
                    var webData: WebDialogSendData? = null
                    user?.let {
                        webData = WebDialogSendData(message,user.id.toString(),
                            dialog.bean?.id.checkInt(),1,user.nickname.pk(),
                            user.user_grade_info?.grade_image_format,
                            user.user_grade_info?.id,"", arrayListOf<MedalBean>(),user.vip_info?.icon,70)
                    }
                    val sendMessage = GsonUtil.obj2Json(MsgBean(GsonUtil.obj2Json(webData), null, 70, null, "", ""))
                    sendGroupMsg(sendMessage!!,9,dialog.bean?.group_id.toString()){
                        // Shown with type 2, whereas group messages from collectGroupMsgs and the
                        // join notice use 1.
                        dialog.sendMsg(sendMessage,2)
                    }
                }
            }
        }

    }

}
