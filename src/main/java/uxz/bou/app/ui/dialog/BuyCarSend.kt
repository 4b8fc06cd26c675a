/*
 * Pays for a mount, either as a purchase or a renewal, using the price option checked in the list.
 * On success it shows a success dialog, invokes the callback and closes the dialog layer.
 */
package uxz.bou.app.ui.dialog

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import kotlinx.coroutines.CoroutineScope
import per.goweii.layer.dialog.DialogLayer
import uxz.bou.app.api.BeautifulIDPrice
import uxz.bou.app.api.MountInfo
import uxz.bou.app.api.mountSendPay

suspend fun sendBuyCar(
    mScope: CoroutineScope,
    recyclerView: RecyclerView,
    model: MountInfo,
    isRenew: Boolean,
    mContext: AppCompatActivity,
    callback: (String) -> Unit,
    dialogLayer: DialogLayer
) {
    // Requires at least one checked price row, and only the first one's month is sent; an empty
    // selection fails on the [0] index.
    val state = mScope.mountSendPay(model.id, recyclerView.bindingAdapter.getCheckedModels<BeautifulIDPrice>()[0].month, -1)
    if (state.code == 1) {
        // isRenew only chooses the dialog wording, because both cases make the same pay call.
        if (isRenew) {
            mContext.showShopSuccessDialog3("续费成功","您的座驾已成功续费，继续在直播间闪耀全场吧~")
        } else {
            mContext.showShopSuccessDialog3("购买成功","购买成功，快去直播间炫一下座驾吧！")
        }
        callback.invoke("")
        dialogLayer.dismiss()
    } else {
        // Only a failure message containing U币不足 gets a response; other failures show nothing
        // here.
        if (state.msg?.contains("U币不足") == true) {
            mContext.showInsufficientBalanceDialog2()
        }
    }
}
