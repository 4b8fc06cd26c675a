/*
 * This screen lets the user pick a preset or custom recharge amount, optionally a coupon, and a
 * payment method, then creates an order on the server and starts the matching payment route. User
 * info and the pay-way list come from flows on MApplication.userInfoModel and are collected only
 * while the activity is started or resumed. The preset list and the coupon list are loaded once
 * when the view is set up. Click handlers share the mutable fields moneyNum, isDiy, payId,
 * couponId and minCoupon, and n recomputes whether a coupon applies whenever the amount or the
 * coupon minimum changes.
 */
package uxz.bou.app.ui.mine

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.drake.brv.utils.bindingAdapter
import com.drake.logcat.LogCat
import com.drake.net.utils.scopeNet
import com.google.gson.Gson
import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.onClick
import com.pelsafen.extension.invisible
import com.pelsafen.extension.toast
import com.pelsafen.extension.visible
import com.pelsafen.utils.showToast
import com.cuieney.sdk.rxpay.RxPay
import com.cuieney.sdk.rxpay.wechatpay.WXPayWay
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uxz.bou.app.MApplication
import uxz.bou.app.R
import uxz.bou.app.adapter.goldRechargeList
import uxz.bou.app.api.CouponBean
import uxz.bou.app.api.PayWayModel
import uxz.bou.app.api.PayWechat
import uxz.bou.app.api.RechargeConfig
import uxz.bou.app.databinding.ActivityGoldRechargeBinding
import uxz.bou.app.ui.dialog.pay.payDiyDialog2
import uxz.bou.app.ui.dialog.showOrderDialog
import uxz.bou.app.ui.dialog.pay.payWayAdapter2
import uxz.bou.app.utils.MUtils
import uxz.bou.app.utils.Tool
import uxz.bou.app.utils.viewTouchDelegate
import uxz.bou.app.web.WebActivity
import uxz.bou.app.web.WebViewActivity
import java.io.Serializable
import com.pelsafen.extension.load
import com.pelsafen.extension.pk
import uxz.bou.app.api.buyListApi
import uxz.bou.app.api.couponList
import uxz.bou.app.api.moneyOrder
import uxz.bou.app.api.moneyPayAli
import uxz.bou.app.api.moneyPayH5
import uxz.bou.app.api.moneyPayWechat
import uxz.bou.app.api.payConfigApi

class GoldRechargeActivity : BaseActivity<ActivityGoldRechargeBinding>() {

    /**
     * Holds the chosen amount in yuan on both the preset and custom paths, with 0 meaning nothing
     * chosen; the order request sends flag 0 only while it is 0, otherwise 1.
     */
    var isDiy: Int = 0
    /**
     * Current amount in yuan; the screen shows it as a price and times 100 as a coin count, so 6
     * becomes "￥6" and "600".
     */
    var moneyNum: Int = 0
    /**
     * Coupons loaded from couponList(), kept so they can be passed to the coupon selector as a
     * JSON string.
     */
    val couList = arrayListOf<CouponBean>()
    /**
     * Smallest min_money among loaded coupons; stays -1 until at least one coupon arrives, and n
     * treats -1 as "no coupon usable".
     */
    var minCoupon: Int = -1
    /**
     * Coupon sent with the order; -1 means none. It is set from the selector result and cleared to
     * -1 by n when coupons become usable.
     */
    var couponId: Int = -1
    /**
     * Id of the selected preset RechargeConfig; the custom-amount path resets it to -1.
     */
    var payId: Int = -1

    private lateinit var couponLauncher: ActivityResultLauncher<Intent>

    override fun getViewBinding() = ActivityGoldRechargeBinding.inflate(layoutInflater)

    override fun initView() {
        // Starts the pay-way request; its result is consumed later through getGetPayWay, collected
        // while resumed.
        MApplication.userInfoModel.getPayWayApi()
        lifecycleScope.launch {
            // Collection pauses when the activity stops and restarts on start, so the refreshes
            // requested in onResume and onNewIntent reach the header views. With a null user,
            // money and new_id render as the text "null".
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                MApplication.userInfoModel.userInfo.collect {
                    binding.tvGold.text = it?.money.toString()
                    binding.ivAvatar.load(it?.avatar_format)
                    binding.tvName.text = it?.nickname
                    binding.tvId.text = it?.new_id.toString()
                }
            }
        }
        binding.apply {
            viewTouchDelegate(llTips, viewSelect, this@GoldRechargeActivity)
            recyclerView.goldRechargeList().apply {
                // Tapping a preset checks it through the adapter; the onChecked handler below then
                // updates moneyNum, which n reads on the next line. The custom-amount highlight is
                // cleared, but the custom text in other is left as it was.
                onFastClick(R.id.itemEx) {
                    setChecked(modelPosition, true)
                    couponId = n(moneyNum, minCoupon, couponId, yh)
                    viewMoney.isSelected = false
                }
                // For a preset priced 30, this shows "￥30" and "3000", and records 30 as both
                // moneyNum and isDiy along with the preset's id as payId.
                onChecked { position, isChecked, _ ->
                    getModel<RechargeConfig>(position).checked = isChecked
                    moneyNum = getModel<RechargeConfig>(position).price
                    tvDiamond2.text = "￥$moneyNum"
                    tvDiamondBtn.text = (moneyNum * 100).toString()
                    isDiy = moneyNum
                    payId = getModel<RechargeConfig>(position).id
                    notifyItemChanged(position)
                }
            }
            // Loads the preset list once; if the response has no data, the models are set to null
            // and the list stays empty.
            lifecycleScope.launch {
                recyclerView.bindingAdapter.models = buyListApi().data?.recharge_config
            }

            // Unchecks every preset before the custom dialog opens, so no preset stays checked
            // alongside a custom amount.
            other.onClick {//自定义金额
                viewMoney.isSelected = true
                recyclerView.bindingAdapter.models?.let { models ->
                    models.forEach {
                        (it as RechargeConfig).checked = false
                    }
                    recyclerView.bindingAdapter.notifyDataSetChanged()
                }
                // For an entered value of 50, the labels read "￥50", "5000" and "可获得5000U币". payId
                // becomes -1, so the order carries only the custom amount.
                this@GoldRechargeActivity.payDiyDialog2 {
                    moneyNum = it
                    other.text = it.toString()
                    tvDiamond2.text = "￥$it"
                    tvDiamondBtn.text = (it * 100).toString()
                    other2.text = "可获得${it * 100}U币"
                    other.setTextColor(Color.parseColor("#FED679"))
                    isDiy = it
                    payId = -1
                    couponId = n(moneyNum, minCoupon, couponId, yh)
                }
            }
            ll.onClick {//优惠卷
                // The selector opens only when n last marked the coupon hint as selected, meaning
                // moneyNum was at least minCoupon.
                if (yh.isSelected) {
                    val intent = Intent(
                        this@GoldRechargeActivity, CouponSelectorActivity::class.java
                    )
                    val bundle = Bundle()
                    bundle.putInt(CouponSelectorActivity.MONEY_NUM, moneyNum)
                    bundle.putSerializable(
                        CouponSelectorActivity.COUPON_LIST,
                        Gson().toJson(couList) as Serializable
                    )
                    // The selector receives its arguments inside a nested bundle under the key
                    // "bundle", not as top-level extras.
                    intent.putExtra("bundle", bundle)
                    couponLauncher.launch(intent)
                } else {
                    showToast(this@GoldRechargeActivity, "暂无可使用优惠券")
                }
            }
            viewSelect.onClick {
                // Toggles the agreement checkbox; the pay button refuses to continue while it is
                // unselected.
                viewSelect.isSelected = !viewSelect.isSelected
            }
            btn.onClick {
                // The checks run in a fixed order: amount, pay way, agreement, young mode. Only
                // the first failing check shows its message. An amount counts as missing only when
                // isDiy is 0 and payId is -1.
                if (isDiy == 0 && payId == -1) {
                    toast("请选择支付金额")
                    return@onClick
                }
                if (payWayList.bindingAdapter.getCheckedModels<Any>().isEmpty()) {
                    toast("请选择支付方式")
                    return@onClick
                }
                if (viewSelect.isSelected.not()) {
                    showToast(this@GoldRechargeActivity, "请先勾选充值服务协议")
                    return@onClick
                }
                if (MUtils.isNoYoung().not()) {
                    showToast(this@GoldRechargeActivity, "当前为青少年模式，请解除青少年模式后操作")
                    return@onClick
                }
                // Uses the first checked pay-way model. Its pay_way string picks both the payload
                // request and the launch route.
                payWayList.bindingAdapter.getCheckedModels<Any>()[0].let { model ->
                    (model as PayWayModel).let { modeCheck ->
                        this@GoldRechargeActivity.getProgress(this@GoldRechargeActivity)
                        scopeNet {
                            // Creates the order from payId, the amount, the custom flag, the
                            // coupon and the pay way. Any response code other than 1 ends the
                            // scope with no payment step.
                            moneyOrder(
                                payId.toString(),
                                isDiy.toString(),
                                if (isDiy == 0) 0 else 1,
                                couponId,
                                modeCheck.pay_way
                            ).let { it ->
                                if (it.code != 1) {
                                    return@scopeNet
                                }
                                var payInfo: String? = ""
                                var payInfoW: PayWechat? = null
                                var payInfoH5: String? = ""
                                var referer: String? = ""
                                // The first pass only fetches the payload for the chosen route. If
                                // order_id is missing, the request receives the text "null".
                                when (modeCheck.pay_way) {
                                    "alipay" -> {
                                        it.data?.order_id.toString().let {
                                            payInfo = moneyPayAli(it).data?.pay_info.pk()
                                        }
                                    }

                                    "wechat_wap_06" -> {
                                        it.data?.order_id.toString().let {
                                            payInfoW = moneyPayWechat(it).data
                                        }
                                    }

                                    "wechat" -> {
                                        it.data?.order_id.toString().let {
                                            payInfoH5 = moneyPayH5(it).data?.pay_info.pk()
                                            // The H5 route also fetches the weixin_h5 value from
                                            // the pay config and later passes it to the web page
                                            // as its referer.
                                            referer = payConfigApi().data?.weixin_h5.pk()
                                            LogCat.i(
                                                "payH5 " + " $payInfoH5" +
                                                        "   referer " + " $referer"
                                            )
                                        }
                                    }
                                }
                                this@GoldRechargeActivity.hindProgress()
                                // The second pass launches the payment. return@let leaves the
                                // order-response block, which ends the launch with no further
                                // step.
                                with(RxPay(this@GoldRechargeActivity)) {
                                    when (modeCheck.pay_way) {
                                        "wechat_wap_06" -> {
                                            if (wechatUnInstant()) return@let
                                            val msgApi = WXAPIFactory.createWXAPI(
                                                this@GoldRechargeActivity,
                                                WXPayWay.getMetaData(
                                                    this@GoldRechargeActivity, "WX_APPID"
                                                )
                                            )
                                            val miniProgramReq = WXLaunchMiniProgram.Req()
                                            miniProgramReq.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID"
                                            // No mini-program request is sent when the payload has
                                            // no pay_info.
                                            if (payInfoW?.pay_info == null) return@let

                                            // Every pay_info field is copied into the query in a
                                            // fixed order, followed by isdirectpay=1. A null field
                                            // appears as the text "null".
                                            val path =
                                                "pages/orderDetail/orderDetail?cusid=${payInfoW?.pay_info?.cusid}&appid=${payInfoW?.pay_info?.appid}&version=${payInfoW?.pay_info?.version}&trxamt=${payInfoW?.pay_info?.trxamt}&reqsn=${payInfoW?.pay_info?.reqsn}&notify_url=${payInfoW?.pay_info?.notify_url}&body=${payInfoW?.pay_info?.body}&remark=${payInfoW?.pay_info?.remark}&validtime=${payInfoW?.pay_info?.validtime}&randomstr=${payInfoW?.pay_info?.randomstr}&paytype=${payInfoW?.pay_info?.paytype}&signtype=${payInfoW?.pay_info?.signtype}&sign=${payInfoW?.pay_info?.sign}&isdirectpay=1"

                                            miniProgramReq.path = path

                                            miniProgramReq.miniprogramType =
                                                WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE  // 可选打开 开发版，体验版和正式版

                                            // sendReq returns whether the WeChat SDK accepted the
                                            // request; the value is only logged.
                                            val b = msgApi.sendReq(miniProgramReq)

                                            LogCat.i("payWay " + " b:" + b + "  \n  " + path)
                                        }

                                        "wechat" -> {
                                            if (wechatUnInstant()) return@let
                                            // The H5 payment page opens in WebActivity with the
                                            // pay URL, the order id and the referer under the Tool
                                            // keys.
                                            val intent = Intent(this@GoldRechargeActivity, WebActivity::class.java)
                                            intent.putExtra(Tool.TO_TITLE, "支付")
                                            intent.putExtra(Tool.TO_URL, payInfoH5)
                                            intent.putExtra(Tool.ORDER_ID, it.data?.order_id)
                                            intent.putExtra(Tool.REFERER, referer)
                                            this@GoldRechargeActivity.startActivity(intent)
                                        }

                                        "alipay" -> {
                                            // A failed or cancelled Alipay payment gets the order
                                            // result dialog's cancelled answer.
                                            requestAlipay(payInfo ?: "").subscribe { result ->
                                                if (result) {
                                                    showToast(this@GoldRechargeActivity, "支付成功")
                                                } else {
                                                    this@GoldRechargeActivity.showOrderDialog(0) {}
                                                }
                                            }
                                        }

                                        else -> {
                                            // Any other pay_way opens a mini-program named by the
                                            // order's original_id, passing order_id, out_trade_no
                                            // and total_price in its path.
                                            if (wechatUnInstant()) return@let
                                            val msgApi = WXAPIFactory.createWXAPI(
                                                this@GoldRechargeActivity,
                                                WXPayWay.getMetaData(
                                                    this@GoldRechargeActivity, "WX_APPID"
                                                )
                                            )
                                            val miniProgramReq = WXLaunchMiniProgram.Req()
                                            miniProgramReq.userName = it.data?.original_id
                                            val path =
                                                "pages/pay/index?order_id=${it.data?.order_id}&out_trade_no=${it.data?.out_trade_no}&total_price=${it.data?.total_price}"
                                            miniProgramReq.path = path
                                            miniProgramReq.miniprogramType =
                                                WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE  // 可选打开 开发版，体验版和正式版
                                            val b = msgApi.sendReq(miniProgramReq)
                                            LogCat.i("payWay " + " b:" + b + "  \n  original_id:" + it.data?.original_id + "  " + path)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            payWayList.payWayAdapter2().apply {
                // Tapping a row checks it; onChecked copies the state into the model's selected
                // flag and redraws that row.
                onFastClick(R.id.clParent) {
                    setChecked(modelPosition, true)
                }
                onChecked { position, isChecked, _ ->
                    getModel<PayWayModel>(position).selected = isChecked
                    notifyItemChanged(position)
                }
            }

            lifecycleScope.launch {
                // The coupon request runs on the IO dispatcher; the loop below resumes on the main
                // thread and updates the UI through n.
                val couponList = async {
                    withContext(Dispatchers.IO) {
                        couponList()
                    }
                }
                couponList.await().let {
                    if (it.code == 1) {
                        it.data?.data?.let { list ->
                            list.forEach { coup ->
                                couList.add(coup)
                                // With coupons whose min_money is 30 and 10, minCoupon ends at 10.
                                // n then runs with the current amount, so an amount of 0 gives
                                // "无可使用优惠券".
                                if (minCoupon == -1 || coup.coupon.min_money < minCoupon) {
                                    minCoupon = coup.coupon.min_money
                                }
                            }
                            couponId = n(moneyNum, minCoupon, couponId, yh)
                        }
                    }
                }
                launch {
                    // This is a child of the coupon coroutine, so pay-way collection begins only
                    // after the coupon request finishes.
                    repeatOnLifecycle(Lifecycle.State.RESUMED) {
                        MApplication.userInfoModel.getGetPayWay().collect {
                            try {
                                // Models are replaced only while nothing is checked, so a user's
                                // choice survives later emissions. The first entry is pre-checked,
                                // and any exception from the adapter is discarded.
                                if (binding.payWayList.bindingAdapter.getCheckedModels<Any>().isEmpty()) {
                                    binding.payWayList.bindingAdapter.models = it?.data
                                    binding.payWayList.bindingAdapter.setChecked(0, true)
                                }
                            } catch (e: Exception) {

                            }
                        }
                    }
                }
            }

        }
        // registerForActivityResult has to be called before the activity reaches STARTED. The
        // launcher is only used from the coupon click handler.
        couponLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            //回调处理
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                // Missing extras fall back to -1 for both couponId and the displayed value u. On
                // success the coupon count group is shown and the hint view is hidden.
                couponId = intent?.getIntExtra("couponId", -1) ?: -1
                val u = intent?.getIntExtra("u", -1) ?: -1
                LogCat.i("couponId:$couponId u:$u")
                binding.tvCoupon.text = u.toString()
                binding.groupCouponNum.visible()
                binding.yh.invisible()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only asks for fresh user info; the STARTED collector in initView updates the views.
        MApplication.userInfoModel.getUserInfo()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes user info on every resume, for example after returning from a payment page.
        MApplication.userInfoModel.getUserInfo()
    }

    override fun onClick() {
        binding.tvTips.onClick {
            lifecycleScope.launch {
                val start = WebViewActivity::class.java
                // The rules text is fetched again on every tap, using the same buyListApi call
                // that supplies the preset list.
                val api = buyListApi()
                startActivity(Intent(this@GoldRechargeActivity, start).apply {
                    putExtra("title", "充值协议")
                    putExtra("info", api.data?.recharge_rules)
                })
            }
        }
        binding.ivBill.onClick {
            // Opens the bill record screen with no extras.
            startActivity(Intent(this@GoldRechargeActivity, BillRecordActivity::class.java))
        }
    }

    // 根据金额刷新优惠券提示，返回要保留的优惠券id
    fun n(moneyNum: Int, minCoupon: Int, couponId: Int, yh: TextView): Int {
        // With minCoupon 10, an amount of 50 marks the hint selected and returns -1, dropping any
        // chosen coupon so the user must pick again. An amount of 5, or a minCoupon of -1, marks
        // it unselected and returns couponId unchanged.
        var cpId = couponId
        LogCat.i("n moneyNum:$moneyNum  minCoupon:$minCoupon  couponId:$couponId")
        if (moneyNum < minCoupon || minCoupon == -1) {
            yh.text = "无可使用优惠券"
            yh.isSelected = false
        } else {
            yh.text = "有可使用优惠券"
            yh.isSelected = true
            cpId = -1
        }
        return cpId
    }

    // 未安装微信时只做提示，始终返回false
    private fun AppCompatActivity.wechatUnInstant(): Boolean {
        // Scans the full list of installed packages for the WeChat package name and shows a toast
        // when it is absent.
        if (packageManager.getInstalledPackages(0).none { it.packageName == "com.tencent.mm" }) {
            toast("手机未安装微信")
        }
        return false
    }
}
