package uxz.bou.app.ui.dialog

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import per.goweii.layer.dialog.DialogLayer
import uxz.bou.app.api.buyBeautyIdStore
import kotlin.jvm.internal.Ref

suspend fun payBeautyForShareId2(
    scope: CoroutineScope,
    id: Int,
    month: String,
    userId: Ref.ObjectRef<String>,
    activity: AppCompatActivity,
    callback: (String) -> Unit,
    dialogLayer: DialogLayer
) {

    // parseInt throws on empty or non-numeric month or userId, and nothing here catches it. The
    // month value is sent as buy_month.
    val response = scope.buyBeautyIdStore(id,
        buy_month = Integer.parseInt(month),
        cover_uid = Integer.parseInt(userId.element)
    )
    if (response.code == 1) {
        // Unlike the other pay functions, this shows a success dialog and does not refresh user
        // info.
        activity.showShopSuccessDialog("购买成功")
        callback("") // 调用回调函数通知调用者支付成功
        dialogLayer.dismiss() // 关闭对话框
    } else if (response.msg?.contains("U币不足") == true) {
        //余额不足，引导充值
        activity.showInsufficientBalanceDialog2()
    }
}
