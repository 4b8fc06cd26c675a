/*
 * Fills the recharge dialog in three awaited steps: the recharge config and agreement link, then
 * the coupons, then the buyable amount list when type is 1. Each step writes its result into
 * Ref.IntRef holders shared with the caller: amount, pay id, isDiy, coupon id and smallest coupon
 * threshold. The pay-list click handler later updates the same holders, so every selection change
 * recomputes couponId through n. Pay ways are then collected in a separate coroutine before the
 * progress indicator is hidden.
 */
package uxz.bou.app.ui.dialog.pay

import android.graphics.Color
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.getBindingAdapter
import com.pelsafen.extension.appendSpan
import com.pelsafen.extension.gone
import com.pelsafen.extension.hindProgress
import com.pelsafen.extension.start
import com.pelsafen.extension.visible
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import uxz.bou.app.R
import uxz.bou.app.api.CouponBean
import uxz.bou.app.api.RechargeConfig
import uxz.bou.app.web.WebViewActivity

/**
 * 拉取支付列表、优惠券、支付方式并初始化充值弹窗数据。
 */
internal suspend fun CoroutineScope.loadPayDialog(
    type: Int,
    payList: RecyclerView,
    agreeBtn: TextView,
    mPayPrice: Int,
    moneyNum: Ref.IntRef,
    money: TextView,
    payId: Ref.IntRef,
    isDiy: Ref.IntRef,
    activity: AppCompatActivity,
    couponId: Ref.IntRef,
    minCoupon: Ref.IntRef,
    yh: TextView,
    couList: ArrayList<CouponBean>,
    payWayList: RecyclerView
) {
    // async immediately followed by await runs each request in turn, so the three loads never
    // overlap.
    val payListResult = async { fetchPayList() }.await()
    if (payListResult.code == 1 && payListResult.data != null) {
        val data = payListResult.data!!
        agreeBtn.text = "支付即代表同意"
        agreeBtn.appendSpan(
            "《支付协议》",
            textColor = Color.parseColor("#FF4C7A")
        ) {
            activity.start(WebViewActivity::class.java) {
                putExtra("title", "《支付协议》")
                putExtra("info", data.recharge_rules)
            }
        }
        // With no preset price, the first config entry becomes the selection and is marked
        // checked.
        if (mPayPrice == 0) {
            data.recharge_config[0].let {
                moneyNum.element = it.price
                money.text = "${it.price} 元(${it.price * 100}U币)"
                it.checked = true
                payId.element = it.id
                isDiy.element = 0
            }
        } else {
            // A preset price is shown even if no config entry matches it; in that case payId keeps
            // its prior value. For example, 30 shows "30 元(3000U币)".
            moneyNum.element = mPayPrice
            money.text = "$mPayPrice 元(${mPayPrice * 100}U币)"
            data.recharge_config.forEach {
                if (it.price == mPayPrice) {
                    payId.element = it.id
                    isDiy.element = 0
                    it.checked = true
                }
            }
        }
    }

    val couponListResult = async { loadCoupons() }.await()
    if (couponListResult.code == 1) {
        couponListResult.data?.data?.let { coupons ->
            coupons.forEach { coupon ->
                couList.add(coupon)
                // -1 means no threshold has been seen yet; thresholds 50, 20 and 100 leave 20.
                if (minCoupon.element == -1 || coupon.coupon.min_money < minCoupon.element) {
                    minCoupon.element = coupon.coupon.min_money
                }
            }
            couponId.element = n(
                moneyNum.element,
                minCoupon.element,
                couponId.element,
                yh
            )
        }
    }

    if (type != 1) {
        payList.gone()
    } else {
        // Index of the currently checked row, or -1 when no row is checked.
        val payPosition = Ref.IntRef().apply { element = -1 }
        val adapter = payList.payAdapter()
        adapter.onClick(R.id.parent) {
            val model = getModel<RechargeConfig>()
            // Tapping an already checked row unchecks it.
            model.checked = !model.checked
            // The previously checked row is cleared so that at most one row stays checked.
            if (payPosition.element != layoutPosition && payPosition.element != -1) {
                adapter.getModel<RechargeConfig>(payPosition.element).checked = false
            }
            if (model.checked) {
                payPosition.element = layoutPosition
                moneyNum.element = model.price
                money.text = "${moneyNum.element} 元(${moneyNum.element * 100}U币)"
                // isDiy takes the chosen price here and goes back to 0 when nothing is selected.
                isDiy.element = moneyNum.element
                payId.element = model.id
            } else {
                // Deselecting resets the amount to 0 and payId to -1, so the dialog shows "0
                // 元(0U币)".
                moneyNum.element = 0
                money.text = "${moneyNum.element} 元(${moneyNum.element * 100}U币)"
                isDiy.element = 0
                payId.element = -1
            }
            couponId.element = n(
                moneyNum.element,
                minCoupon.element,
                couponId.element,
                yh
            )
            // A full refresh redraws both the old and the new checked row.
            payList.getBindingAdapter().notifyDataSetChanged()
        }
        val payListAdapterResult = async { loadBuyList() }.await()
        if (payListAdapterResult.code == 1) {
            val data = payListAdapterResult.data
            if (data != null) {
                data.recharge_config?.let { configs ->
                    payList.getBindingAdapter().models = configs
                    // Pre-checks the row matching the amount chosen earlier and records its index,
                    // so that the next tap can uncheck it.
                    val item = configs.find {
                        it.price == moneyNum.element
                    }
                    item?.checked = true
                    if (item != null) payPosition.element = configs.indexOf(item)
                    payList.getBindingAdapter().notifyDataSetChanged()
                    payList.visible()
                }
            }
        }
    }
    // Launched separately so that hindProgress runs without waiting for the pay ways.
    launch { activity.collectPayWays(payWayList) }
    hindProgress()
}
