/*
 * Sends a VIP purchase to the user with the given ID. An ID of "0" is rejected with a toast before
 * any request is made. Success runs the callback, reloads user info and dismisses the layer, and
 * failures show either the top-up dialog or the server message.
 */
package uxz.bou.app.ui.dialog

import androidx.appcompat.app.AppCompatActivity
import com.pelsafen.utils.showToast
import kotlinx.coroutines.CoroutineScope
import per.goweii.layer.dialog.DialogLayer
import uxz.bou.app.MApplication
import uxz.bou.app.api.vipSendPay

suspend fun CoroutineScope.sendVipPayForShareId(
    userId: String,
    activity: AppCompatActivity,
    id: Int,
    month: String,
    callback: (String) -> Unit,
    layer: DialogLayer
) {
    if(userId == "0"){
        showToast(activity, "请输入好友ID")
        return
    }

    vipSendPay(id,month,userId).let { bean ->

        if (bean.code == 1) {

            callback("")
            // Reloads the shared user info after the purchase.
            MApplication.userInfoModel.getUserInfo()
            layer.dismiss()

        }else{
            bean.msg?.let {
                if(it.contains("U币不足")){
                    activity.showInsufficientBalanceDialog2()
                }else{
                    showToast(activity, it)
                }
            }

        }
    }



}
