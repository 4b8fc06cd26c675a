/*
 * Builds the bottom-sheet recharge flow: a main payment dialog and helper dialogs for entering a
 * custom amount and picking a coupon. payDialog keeps its selection state in Ref.IntRef holders
 * and one coupon list. Its click handlers share these, and they are also passed to loadPayDialog
 * and payDialogPay, so a value one of them writes is what the others read. A custom amount comes
 * from payDiyDialog, then n refreshes the coupon hint, whose selected state decides whether
 * couponDialog may open. Pressing pay checks the amount, payment way and agreement before
 * payDialogPay runs in a network scope.
 */
package uxz.bou.app.ui.dialog.pay

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.logcat.LogCat
import com.drake.net.utils.scopeNet
import com.pelsafen.extension.hideKeyboard
import com.pelsafen.extension.onClick
import com.pelsafen.extension.progress
import com.pelsafen.extension.text
import com.pelsafen.extension.toast
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import per.goweii.layer.core.ktx.onClickToDismiss
import per.goweii.layer.core.ktx.onInitialize
import per.goweii.layer.dialog.DialogLayer
import per.goweii.layer.dialog.ktx.backgroundDimDefault
import per.goweii.layer.dialog.ktx.cancelableOnTouchOutside
import per.goweii.layer.dialog.ktx.contentView
import per.goweii.layer.dialog.ktx.gravity
import uxz.bou.app.MApplication
import uxz.bou.app.R
import uxz.bou.app.adapter.couponUseList
import uxz.bou.app.adapter.couponUseNoList
import uxz.bou.app.api.CouponBean
import uxz.bou.app.api.PayWayModel
import uxz.bou.app.utils.MoneyInFilter

/**
 * mPayPrice and type are only forwarded to loadPayDialog; callback is only forwarded to
 * payDialogPay.
 */
fun AppCompatActivity.payDialog(mPayPrice: Int, type: Int = 0, callback: () -> Unit) {

    val dialog = DialogLayer(this).apply {
        contentView(R.layout.pop_pay_list)
        cancelableOnTouchOutside(true)
        gravity(Gravity.BOTTOM)
        backgroundDimDefault()
        addInputMethodCompat(true)
        onInitialize {
            // Named so the layer can still be passed to payDialogPay inside scopeNet, where this
            // refers to the coroutine scope instead.
            val dialog = this
            progress

            MApplication.userInfoModel.getPayWayApi()

            requireViewById<View>(R.id.viewEmpty).onClick { dismiss() }
            val money = requireViewById<TextView>(R.id.money)
            val other = requireViewById<TextView>(R.id.other)
            val agreeBtn = requireViewById<TextView>(R.id.agree_btn)
            val pay = requireViewById<TextView>(R.id.pay)
            val yh = requireViewById<TextView>(R.id.yh)
            val payList = requireViewById<RecyclerView>(R.id.payList)
            val payWayList = requireViewById<RecyclerView>(R.id.payWayList)
            // Custom amount in yuan from payDiyDialog; 0 means none, and together with payId == -1
            // that blocks payment.
            val isDiy = Ref.IntRef()
            // Coupon threshold; -1 means none is known, which n treats as no usable coupon.
            val minCoupon = Ref.IntRef().apply { element = -1 }
            // Current amount in yuan, compared with coupon thresholds by n and couponDialog.
            val moneyNum = Ref.IntRef()
            val couList = arrayListOf<CouponBean>()
            payWayList.payWayAdapter().apply {
                onFastClick(R.id.clParent) {
                    setChecked(modelPosition, true)
                }
                // Mirrors the checked state into PayWayModel.selected and redraws that row; the
                // pay handler reads the adapter's checked models, not this flag.
                onChecked { position, checked, allChecked ->
                    val model = getModel<PayWayModel>(position)
                    model.selected = checked
                    notifyItemChanged(position)
                }
            }

            agreeBtn.onClick { agreeBtn.isSelected = !agreeBtn.isSelected }

            // -1 means no preset amount or coupon chosen yet.
            val payId = Ref.IntRef().apply { element = -1 }
            val couponId = Ref.IntRef().apply { element = -1 }

            other.onClick {
                payDiyDialog {
                    moneyNum.element = it
                    // U币 are shown at 100 per yuan, so 30 gives "30 元(3000U币)".
                    money.text = "${it} 元(${it * 100}U币)"
                    isDiy.element = it
                    // Clearing payId makes the custom amount the one in effect.
                    payId.element = -1
                    // Rechecks coupons for the new amount; when a coupon qualifies, n returns -1,
                    // so any earlier coupon choice is dropped and must be picked again.
                    couponId.element = n(
                        moneyNum.element,
                        minCoupon.element,
                        couponId.element,
                        yh
                    )
                }
            }
            yh.onClick {
                // isSelected is set by n and means some coupon threshold is met by the current
                // amount.
                if (yh.isSelected) {

                    couponDialog(moneyNum.element, couList) { id, sendMoney ->
                        couponId.element = id
                        yh.text = "赠送 $sendMoney U币"
                    }

                } else {
                    toast("暂无可使用优惠券")
                }
            }
            pay.onClick {
                // Checks run in order amount, payment way, agreement; the first failure shows its
                // toast and stops.
                if (isDiy.element == 0 && payId.element == -1) {
                    toast("请选择支付金额")
                    return@onClick
                }
                if (payWayList.bindingAdapter.getCheckedModels<Any>().isEmpty()) {
                    toast("请选择支付方式")
                    return@onClick
                }
                // Only the first checked payment way is used.
                val model =
                    payWayList.bindingAdapter.getCheckedModels<Any>()[0] as PayWayModel
                if (!agreeBtn.isSelected) {
                    toast("请勾选协议")
                    return@onClick
                }

                progress
                scopeNet {
                    // Receives the holders themselves, so it sees their values at the moment pay
                    // is pressed.
                    payDialogPay(
                        this,
                        payId.element,
                        isDiy.element,
                        couponId.element,
                        model,
                        this@payDialog,
                        dialog,
                        callback
                    )
                }
            }

            // Started after every handler is wired; loadPayDialog receives the same views and
            // holders that the handlers read.
            lifecycleScope.launch {
                loadPayDialog(
                    type,
                    payList, agreeBtn,
                    mPayPrice, moneyNum,
                    money,
                    payId, isDiy,
                    this@payDialog,
                    couponId, minCoupon, yh,
                    couList,
                    payWayList
                )
            }
        }

    }


    dialog.show()
}

fun n(
    moneyNum: Int,
    minCoupon: Int,
    couponId: Int,
    yh: TextView
): Int {
    LogCat.i("n moneyNum:$moneyNum  minCoupon:$minCoupon  couponId:$couponId")
    // Example: moneyNum 50 and minCoupon 30 mark the hint selected and return -1; minCoupon -1, or
    // moneyNum 20 with minCoupon 30, deselect it and return couponId unchanged.
    val i = if (moneyNum >= minCoupon && minCoupon != -1){
        yh.setText("有可使用优惠券")
        yh.isSelected = true
        -1
    }else{
        yh.setText("无可使用优惠券")
        yh.isSelected = false
        couponId
    }
    return i
}


internal fun AppCompatActivity.wechatUnInstant(): Boolean {
    val packageInfos = packageManager.getInstalledPackages(0)//获取已安装的应用
    // Scans installed packages for the WeChat package name; when none matches, a toast says WeChat
    // is not installed.
    packageInfos.firstOrNull { it.packageName == "com.tencent.mm" }?.apply ca@{

    }?: run {
        toast("手机未安装微信")
        return false
    }
    return false
}

/**
 * 其他金额
 */
fun AppCompatActivity.payDiyDialog(callback: (Int) -> Unit) {

    DialogLayer(this).apply {
        contentView(R.layout.pop_other_money)
        cancelableOnTouchOutside(true)
        gravity(Gravity.BOTTOM)
        backgroundDimDefault()
        onClickToDismiss(R.id.cancel)
        addInputMethodCompat(true)
        onInitialize {
            val dialog = this


            val etMoney = requireViewById<AppCompatEditText>(R.id.etMoney)
            val pay = requireViewById<TextView>(R.id.pay)
            // MoneyInFilter limits what can be typed into the amount field.
            etMoney.filters = arrayOf(MoneyInFilter())


            pay.onClick {
                val s = etMoney.text()
                if (s.isEmpty()) {
                    toast("请输入充值金额")
                    return@onClick
                }
                hideKeyboard(pay)
                // toInt throws on text that is not a plain integer, so this parse relies on the
                // filter's accepted input.
                callback.invoke(s.toInt())
                dialog.dismiss()
            }

        }

    }.show()

}

/**
 * 其他金额
 */
fun AppCompatActivity.payDiyDialog2(callback: (Int) -> Unit) {

    DialogLayer(this).apply {
        contentView(R.layout.pop_other_money2)
        cancelableOnTouchOutside(true)
        gravity(Gravity.BOTTOM)
        backgroundDimDefault()
        onClickToDismiss(R.id.cancel)
        addInputMethodCompat(true)
        onInitialize {
            val dialog = this

            val etMoney = requireViewById<AppCompatEditText>(R.id.etMoney)
            val tvMoney = requireViewById<TextView>(R.id.tvMoney)
            val pay = requireViewById<TextView>(R.id.pay)
            etMoney.filters = arrayOf(MoneyInFilter())
            etMoney.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // 显示输入金额对应的U币
                    val amount = s?.toString()?.toIntOrNull() ?: 0
                    tvMoney.text = "${amount * 100}U币"
                }
            })

            pay.onClick {
                val s = etMoney.text()
                if (s.isEmpty()) {
                    toast("请输入充值金额")
                    return@onClick
                }
                hideKeyboard(pay)
                callback.invoke(s.toInt())
                dialog.dismiss()
            }

        }
    }.show()

}




fun AppCompatActivity.couponDialog(
    moneyNum: Int,
    list: ArrayList<CouponBean>,
    callback: (Int, Int) -> Unit
) {

    DialogLayer(this).apply {
        contentView(R.layout.pop_yh)
        cancelableOnTouchOutside(true)
        gravity(Gravity.BOTTOM)
        backgroundDimDefault()
        onClickToDismiss(R.id.back)
        addInputMethodCompat(true)
        onInitialize {

            val t3 = requireViewById<TextView>(R.id.t3)
            val t5 = requireViewById<TextView>(R.id.t5)
            val useListView = requireViewById<RecyclerView>(R.id.list)
            val noUseListView = requireViewById<RecyclerView>(R.id.list1)
            val tvMoney = requireViewById<TextView>(R.id.tvMoney)
            val pay = requireViewById<TextView>(R.id.pay)

            val couList0 = arrayListOf<CouponBean>()
            val couList1 = arrayListOf<CouponBean>()
            var couponId = -1
            var sendMoney = 0
            useListView.apply {
                for (bean in list) {
                    // Coupons whose min_money is at or below the amount go to the usable list; the
                    // rest are only displayed. With moneyNum 50, min_money 30 is usable and 100 is
                    // not.
                    if (bean.coupon.min_money <= moneyNum) {
                        couList0.add(bean)
                        // Restores an earlier pick; if several beans have choose set, the last one
                        // wins. choose must not be null here.
                        if (bean.choose!!){
                            couponId = bean.id
                            sendMoney = bean.coupon.send_money
                        }
                    } else {
                        couList1.add(bean)
                    }
                }

                t3.text = "${couList0.size}张"
                t5.text = "${couList1.size}张"
                val couponAdapter = useListView.couponUseList()
                couponAdapter.onClick(R.id.couponItem) {
                    val model = getModel<CouponBean>()
                    // Tapping the chosen coupon unselects it and resets couponId to -1, so pay
                    // will refuse until another is picked.
                    if (model.choose!!) {
                        model.choose = false
                        couponId = -1
                        sendMoney = 0
                        tvMoney.text = "优惠券"
                    } else {
                        // Clears every other choose flag first, keeping at most one coupon
                        // selected. These are the same bean objects as in list, so the flags carry
                        // over to the next time this dialog opens.
                        for (m in couponAdapter.models as List<CouponBean>) {
                            m.choose = false
                        }
                        model.choose = true
                        couponId = model.id
                        sendMoney = model.coupon.send_money
                        tvMoney.text = "优惠券赠送 ${model.coupon.send_money} U币"
                    }
                    couponAdapter.notifyDataSetChanged()

                }
                // Assigned after the click handler is set up; the handler reads
                // couponAdapter.models when a tap happens.
                couponAdapter.models = couList0
            }
            noUseListView.apply {
                val couponNoUseList = noUseListView.couponUseNoList()
                couponNoUseList.models = couList1
            }

            pay.onClick {
                // A coupon must be selected before the id and its send_money are returned to the
                // caller.
                if (couponId==-1){
                    toast("请选择要使用的优惠券")
                    return@onClick
                }

                callback.invoke(couponId, sendMoney)
                dismiss()
            }

        }

    }.show()

}
