/*
 * Places an order for the chosen package and payment way, then starts payment on the matching
 * channel. The order id from moneyOrder feeds a second request that depends on pay_way; only after
 * both does the progress indicator hide. Alipay goes through RxPay, "wechat" opens an H5 page in
 * WebActivity, and "wechat_wap_06" and any other way launch a WeChat mini program. Only the Alipay
 * result calls callback.
 */
package uxz.bou.app.ui.dialog.pay

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.cuieney.sdk.rxpay.RxPay
import com.cuieney.sdk.rxpay.wechatpay.WXPayWay
import com.drake.logcat.LogCat
import com.pelsafen.extension.hindProgress
import com.pelsafen.extension.pk
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import per.goweii.layer.dialog.DialogLayer
import uxz.bou.app.api.PayWayModel
import uxz.bou.app.api.PayWechat
import uxz.bou.app.api.moneyOrder
import uxz.bou.app.api.moneyPayAli
import uxz.bou.app.api.moneyPayH5
import uxz.bou.app.api.moneyPayWechat
import uxz.bou.app.api.payConfigApi
import uxz.bou.app.utils.Tool
import uxz.bou.app.web.WebActivity

internal suspend fun payDialogPay(
    scope: CoroutineScope,
    payId: Int,
    isDiy: Int,
    couponId: Int,
    payWayModel: PayWayModel,
    activity: AppCompatActivity,
    layer: DialogLayer,
    callback: () -> Unit,
) {
    // isDiy is sent twice, once as its own string and once as a flag, so isDiy 0 gives 0 and any
    // other value, such as 2, gives 1.
    val b = scope.moneyOrder("$payId", "$isDiy", if (isDiy == 0) 0 else 1, couponId, payWayModel.pay_way)

    // A code other than 1 ends the flow here, before the progress indicator is hidden or the
    // dialog is dismissed.
    if (b.code != 1) return
    var h5Url = ""
    var payInfo = ""
    var referer = ""
    var bean: PayWechat? = null
    // Each branch fetches channel data for the new order id; an unmatched pay_way fetches nothing
    // and leaves all four values at their defaults.
    when (payWayModel.pay_way) {
        "alipay" -> b.data?.order_id.toString().run {
            payInfo = scope.moneyPayAli(this).data?.pay_info.pk()
        }
        "wechat" -> b.data?.order_id.toString().run {
            h5Url = scope.moneyPayH5(this).data?.pay_info.pk()
            referer = scope.payConfigApi().data?.weixin_h5.pk()
        }
        "wechat_wap_06" -> b.data?.order_id.toString().run {
            bean = scope.moneyPayWechat(this).data
        }
    }

    hindProgress()
    val pay = RxPay(activity)
    when (payWayModel.pay_way) {
        "alipay" -> {
            // The subscription only handles the result later; the run block dismisses the dialog
            // and returns at once, so callback and the success toast run after dismissal.
            pay.requestAlipay(payInfo).subscribe { res ->
                callback()
                if (res) ToastUtils.showLong("支付成功")
            }.run {
                layer.dismiss()
                return
            }
        }
        "wechat" -> {
            // The H5 page opens only when wechatUnInstant returns false, but the dialog is
            // dismissed either way.
            if (!activity.wechatUnInstant()) activity.startActivity(Intent(activity, WebActivity::class.java).apply {
                putExtra(Tool.TO_TITLE, "支付")
                putExtra(Tool.TO_URL, h5Url)
                putExtra(Tool.ORDER_ID, b.data?.order_id as Serializable?)
                putExtra(Tool.REFERER, referer)
            })
            layer.dismiss();return
        }
        "wechat_wap_06" -> {
            // The WeChat API is created with the app id from the WX_APPID metadata entry, and the
            // request opens the order detail page with the signed fields from moneyPayWechat.
            if (!activity.wechatUnInstant()) WXPayWay.getMetaData(
                activity,
                "WX_APPID"
            ).run {

                WXAPIFactory.createWXAPI(
                    activity, this).run {
                    val data = WXLaunchMiniProgram.Req()
                    data.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID"

                    // Without order details the mini program is not launched and the dialog stays open
                    val info = bean?.pay_info ?: return

                    val path = "pages/orderDetail/orderDetail?" +
                            "cusid=${info.cusid}&" +
                            "appid=${info.appid}&" +
                            "version=${info.version}&" +
                            "trxamt=${info.trxamt}&" +
                            "reqsn=${info.reqsn}&" +
                            "notify_url=${info.notify_url}&" +
                            "body=${info.body}&" +
                            "remark=${info.remark}&" +
                            "validtime=${info.validtime}&" +
                            "randomstr=${info.randomstr}&" +
                            "paytype=${info.paytype}&" +
                            "signtype=${info.signtype}&" +
                            "sign=${info.sign}&" +
                            "isdirectpay=1"

                    data.path = path
                    // 0 selects the released build of the mini program.
                    data.miniprogramType = 0
                    LogCat.i("payWay  b:${sendReq(data)}  \n  $path")
                }
            }
            layer.dismiss() ;return
        }
    }

    // Reached only for a pay_way that matches none of the three names; here the mini program id
    // and order fields come from the moneyOrder response itself.
    if (!activity.wechatUnInstant()) {
        WXPayWay.getMetaData(activity, "WX_APPID").run {
            WXAPIFactory.createWXAPI(activity, this).run {
                val data = WXLaunchMiniProgram.Req()
                data.userName = b.data?.original_id //拉起小程序页面的可用id
                val path = "pages/pay/index?" +
                        "order_id=${b.data?.order_id}&" +
                        "out_trade_no=${b.data?.out_trade_no}&" +
                        "total_price=${b.data?.total_price}"
                data.path = path
                data.miniprogramType = 0
                sendReq(data).run { LogCat.i("payWay  b:$this  \n  original_id:${b.data?.original_id}  $path") }
            }
        }
    }
    layer.dismiss()
}
