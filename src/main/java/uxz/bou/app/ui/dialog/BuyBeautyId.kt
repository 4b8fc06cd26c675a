/*
 * Buys an item through buyBeautyIdStore. On code 1 it shows a success dialog, dismisses the layer
 * and calls back with an empty string; otherwise it offers a top-up dialog only for low-balance
 * messages.
 */
package uxz.bou.app.ui.dialog

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import per.goweii.layer.dialog.DialogLayer
import uxz.bou.app.api.buyBeautyIdStore

suspend fun CoroutineScope.buyBeautyId(
    id: Int,
    month: String,
    userId: String,
    activity: AppCompatActivity,
    layer: DialogLayer,
    callback: (String) -> Unit
) {

    // month.toInt() and userId.toInt() throw NumberFormatException on non-numeric text before any
    // request is sent.
    buyBeautyIdStore(id,month.toInt(),userId.toInt()).let { bean ->

        if (bean.code == 1) {
            activity.showShopSuccessDialog("购买成功")
            layer.dismiss()
            callback("")
        }else {

            bean.msg?.let {
                if(it.contains("U币不足")){
                    activity.showInsufficientBalanceDialog2()
                }
            }
        }
    }
}
