/*
 * Buys a BeautifulID for the month of the first checked price row. On success it shows a success
 * dialog, dismisses the layer and then calls back with an empty string.
 */
package uxz.bou.app.ui.dialog

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import kotlinx.coroutines.CoroutineScope
import per.goweii.layer.dialog.DialogLayer
import uxz.bou.app.api.BeautifulID
import uxz.bou.app.api.BeautifulIDPrice
import uxz.bou.app.api.buyBeautyIdStore

suspend fun sendBuyId(
    mScope: CoroutineScope,
    recyclerView: RecyclerView,
    model: BeautifulID,
    dialogContext: AppCompatActivity,
    dialogLayer: DialogLayer,
    callback: (String) -> Unit
) {
    // With no checked price row, the [0] index throws before any request is made.
    val state = mScope.buyBeautyIdStore(model.id, recyclerView.bindingAdapter.getCheckedModels<BeautifulIDPrice>()[0].month)
    if (state.code == 1) {
        dialogContext.showShopSuccessDialog3("购买成功","购买成功，快去直播间炫一下靓号吧！")
        // The layer is dismissed before the callback runs, which is the reverse of the order in
        // sendBuyCar.
        dialogLayer.dismiss()
        callback.invoke("")
    } else {
        // Other failure messages are ignored.
        if (state.msg?.contains("U币不足") == true) {
            dialogContext.showInsufficientBalanceDialog2()
        }
    }
}
