/*
 * Buys VIP for the user held in userId by passing month and that id to vipSendPay as unparsed
 * strings. Code 1 runs callback, refreshes user info and closes the dialog.
 */
package uxz.bou.app.ui.dialog

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import per.goweii.layer.dialog.DialogLayer
import uxz.bou.app.MApplication
import uxz.bou.app.api.vipSendPay
import kotlin.jvm.internal.Ref

suspend fun payVipForShareId2(
    scope: CoroutineScope,
    id: Int,
    month: String,
    userId: Ref.ObjectRef<String>,
    callback: (String) -> Unit,
    dialogLayer: DialogLayer,
    activity: AppCompatActivity
) {

    // 调用 vipSendPay 函数，传入相应的参数
    val response = scope.vipSendPay(id,
        month,
        userId.element
    )

    // 在这里处理服务器返回的响应
    if (response.code == 1) {
        callback("") // 如果支付成功，调用回调函数
        MApplication.userInfoModel.getUserInfo()
        dialogLayer.dismiss()
    } else {
        if (response.msg?.contains("U币不足") == true) {
            //余额不足，引导充值
            activity.showInsufficientBalanceDialog2()
        }
    }

}
