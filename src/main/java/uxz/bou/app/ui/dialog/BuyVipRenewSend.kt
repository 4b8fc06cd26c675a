/*
 * Renews a VIP subscription, and on success shows a confirmation and closes the dialog layer.
 */
package uxz.bou.app.ui.dialog

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import per.goweii.layer.dialog.DialogLayer
import uxz.bou.app.api.VipConfig
import uxz.bou.app.api.vipSendPay

suspend fun renewBuyVip(
    mScope: CoroutineScope,
    model: VipConfig,
    dialogContext: AppCompatActivity,
    dialogLayer: DialogLayer
) {
    // Renewal always takes its month count from the first specification, so an empty
    // specifications list throws here.
    val state = (mScope.vipSendPay(model.id,model.specifications[0].months,""))
    if (state.code == 1) {
        dialogContext.showShopSuccessDialog("续费成功")
        dialogLayer.dismiss()
    } else {
        // Only an insufficient-U币 message is surfaced.
        if (state.msg?.contains("U币不足") == true) {
            dialogContext.showInsufficientBalanceDialog2()
        }
    }

}
