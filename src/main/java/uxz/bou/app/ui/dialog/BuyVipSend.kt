/*
 * Buys VIP for a caller-chosen month value. On success it calls getUserInfo on the app-wide user
 * model, then confirms and closes the layer.
 */
package uxz.bou.app.ui.dialog

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import per.goweii.layer.dialog.DialogLayer
import uxz.bou.app.MApplication
import uxz.bou.app.api.VipConfig
import uxz.bou.app.api.vipSendPay

suspend fun sendBuyVip(
    mScope: CoroutineScope,
    model: VipConfig,
    month: String,
    dialogContext: AppCompatActivity,
    dialogLayer: DialogLayer
) {
    val state = (mScope.vipSendPay(model.id,month,""))
    if (state.code == 1) {
        // This runs before the dialog is shown and only on success; the renewal path does not make
        // this call.
        MApplication.userInfoModel.getUserInfo()
        dialogContext.showShopSuccessDialog("购买成功")
        dialogLayer.dismiss()
    } else {
        if (state.msg?.contains("U币不足") == true) {
            dialogContext.showInsufficientBalanceDialog2()
        }
    }

}
