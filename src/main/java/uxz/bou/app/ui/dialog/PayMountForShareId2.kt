/*
 * Pays for a mount on behalf of the user stored in userId by sending month and that id, both
 * parsed to Int, to mountSendPay. A success code of 1 triggers callback with an empty string, a
 * user info refresh and dismissal of the dialog.
 */
package uxz.bou.app.ui.dialog

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import per.goweii.layer.dialog.DialogLayer
import uxz.bou.app.MApplication
import uxz.bou.app.api.mountSendPay
import kotlin.jvm.internal.Ref

suspend fun payMountForShareId2(
    scope: CoroutineScope,
    id: Int,
    month: String,
    userId: Ref.ObjectRef<String>,
    callback: (String) -> Unit,
    dialogLayer: DialogLayer,
    activity: AppCompatActivity
) {
    try {
        // 调用 mountSendPay 函数，传入相应的参数
        val response = scope.mountSendPay(id,
            month.toInt(), // 将 month 转换为 Int
            userId.element.toInt() // 将 userId.element 转换为 Int
        )

        // 在这里处理服务器返回的响应
        if (response.code == 1) {
            callback("") // 如果支付成功，调用回调函数
            MApplication.userInfoModel.getUserInfo()
            dialogLayer.dismiss()
        } else {
            // When the message does not mention the shortage, nothing is shown and the dialog
            // remains open.
            if (response.msg?.contains("U币不足") == true) {
                //余额不足，引导充值
                activity.showInsufficientBalanceDialog2()
            }
        }
    } catch (e: Exception) {
        // 捕获可能出现的异常（数字解析失败或请求失败）
        e.printStackTrace()
    }
}
