/*
 * Renews through realLovePayApi. Code 1 shows a success dialog, runs the callback, then dismisses
 * the layer; other codes show a top-up dialog only when the message reports too few U coins.
 */
package uxz.bou.app.ui.dialog

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import per.goweii.layer.dialog.DialogLayer
import uxz.bou.app.api.realLovePayApi

suspend fun CoroutineScope.payRealLove(
    id: String,
    activity: AppCompatActivity,
    callback: (String) -> Unit,
    layer: DialogLayer
) {
    realLovePayApi(id).let { bean ->

        if (bean.code == 1) {
            activity.showShopSuccessDialog("续费成功")
            callback("")

            layer.dismiss()
        }else {

            // A null msg or any other failure text gives no feedback.
            bean.msg?.let {
                if(it.contains("U币不足")){
                    activity.showInsufficientBalanceDialog2()
                }
            }
        }

    }
}
