package uxz.bou.app.ui.dialog

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.pelsafen.extension.checkInt
import com.pelsafen.extension.gone
import com.pelsafen.extension.load
import com.pelsafen.extension.onClick
import com.pelsafen.extension.pk
import com.pelsafen.extension.toast
import com.pelsafen.utils.SPUtil
import per.goweii.layer.core.ktx.onClickToDismiss
import per.goweii.layer.core.ktx.onInitialize
import per.goweii.layer.dialog.DialogLayer
import per.goweii.layer.dialog.ktx.backgroundDimDefault
import per.goweii.layer.dialog.ktx.cancelableOnTouchOutside
import per.goweii.layer.dialog.ktx.contentView
import per.goweii.layer.dialog.ktx.gravity
import uxz.bou.app.R
import uxz.bou.app.adapter.shopBeautifulIdPrice
import uxz.bou.app.api.BeautifulIDPrice
import uxz.bou.app.api.MountInfo
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.mine.GoldRechargeActivity
import uxz.bou.app.utils.Tool

//成功分享,购买成功弹窗
fun Activity.showShopSuccessDialog(desc: String) {
    // Shows desc in a centered dialog. The close icon, the confirm button and a tap outside all
    // dismiss it.
    DialogLayer(this)
        .contentView(R.layout.pop_shop_share_success)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.CENTER)
        .backgroundDimDefault()
        .onClickToDismiss(R.id.iv_close)
        .addInputMethodCompat(true)
        .onInitialize {
            val tvDesc = requireViewById<TextView>(R.id.tv_desc)
            val tvSure = requireViewById<TextView>(R.id.tv_sure)
            tvDesc.text = desc
            tvSure.onClick {
                dismiss()
            }
        }
        .show()
}

/**
 * Same as showShopSuccessDialog, but with a title and its own layout.
 */
fun Activity.showShopSuccessDialog2(titleStr: String, desc: String) {
    DialogLayer(this)
        .contentView(R.layout.pop_shop_share_success2)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.CENTER)
        .backgroundDimDefault()
        .onClickToDismiss(R.id.iv_close)
        .addInputMethodCompat(true)
        .onInitialize {
            val tvTitle = requireViewById<TextView>(R.id.tv_title)
            val tvDesc = requireViewById<TextView>(R.id.tv_desc)
            val tvSure = requireViewById<TextView>(R.id.tv_sure)
            tvTitle.text = titleStr
            tvDesc.text = desc
            tvSure.onClick {
                dismiss()
            }
        }
        .show()
}

fun Activity.showShopSuccessDialog3(titleStr: String, desc: String) {
    DialogLayer(this)
        .contentView(R.layout.pop_shop_share_success3)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.CENTER)
        .backgroundDimDefault()
        .onClickToDismiss(R.id.iv_close)
        .addInputMethodCompat(true)
        .onInitialize {
            val tvTitle = requireViewById<TextView>(R.id.tv_title)
            val tvDesc = requireViewById<TextView>(R.id.tv_desc)
            val tvSure = requireViewById<TextView>(R.id.tv_sure)
            tvTitle.text = titleStr
            tvDesc.text = desc
            tvSure.onClick {
                dismiss()
            }
        }
        .show()
}

//余额不足
fun Activity.showInsufficientBalanceDialog2() {
    DialogLayer(this)
        .contentView(R.layout.pop_shop_balance2)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.CENTER)
        .backgroundDimDefault()
        .onClickToDismiss(R.id.iv_close)
        .addInputMethodCompat(true)
        .onInitialize {
            val tvRecharge = requireViewById<TextView>(R.id.tv_recharge)
            val tvSure = requireViewById<TextView>(R.id.tv_sure)
            tvSure.onClick {
                dismiss()
            }
            tvRecharge.onClick {
                // This dialog is closed before the recharge screen opens, so it is not still
                // showing when the user comes back.
                dismiss()
                activity.startActivity(
                    Intent(
                        activity,
                        GoldRechargeActivity::class.java
                    )
                )
            }
        }
        .show()
}

//更多 - 退出真爱团
fun Activity.showRealLoveMoreDialog(
    view: View,
    tvOutStr: String = "退出真爱团",
    callback: (String) -> Unit
) {
    val v = layoutInflater.inflate(R.layout.pop_real_love_more, null)
    // The popup is focusable, so it takes focus and key input while it is shown.
    val popWindow = PopupWindow(v, WRAP_CONTENT, WRAP_CONTENT, true)
    popWindow.contentView.isFocusable = true
    popWindow.contentView.isFocusableInTouchMode = true

    val tvOut = v.findViewById<TextView>(R.id.tv_out)
    tvOut.text = tvOutStr

    // Taps outside the popup arrive as ACTION_OUTSIDE and close it. Returning false for every
    // other event leaves them to the popup's own views, so the tv_out click still fires.
    popWindow.setTouchInterceptor { _, event ->
        when (event.action) {
            MotionEvent.ACTION_OUTSIDE -> {
                popWindow.dismiss()
                return@setTouchInterceptor true
            }
            else -> return@setTouchInterceptor false
        }
    }

    tvOut.onClick {
        // The callback always receives "1". The menu has only this one action.
        callback("1")
        popWindow.dismiss()
    }

    val location = IntArray(2)
    view.getLocationInWindow(location) //获取在窗口内的坐标
    v.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    val measuredHeight = v.measuredHeight
    // The popup sits just below the anchor and is shifted left by two thirds of its width. The
    // division is done first, on integers: a width of 100 gives 100 / 3 * 2 = 66.
    popWindow.showAtLocation(
        view,
        Gravity.NO_GRAVITY,
        location[0] - view.width / 3 * 2,
        location[1] + view.height
    )

}

fun AppCompatActivity.showBuyCarDialog(
    model: MountInfo,
    isRenew: Boolean,
    callback: (String) -> Unit
) {
    DialogLayer(this)
        .contentView(R.layout.pop_shop_car_buy)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .addInputMethodCompat(true)
        .onInitialize {
            val tvTitleDesc = requireViewById<TextView>(R.id.tv_title_desc)
            val tvTag = requireViewById<TextView>(R.id.tvTag)
            val btn = requireViewById<View>(R.id.btn)
            val viewLine = requireViewById<View>(R.id.viewLine)
            val tvDiamond2 = requireViewById<TextView>(R.id.tvDiamond2)
            val tvDiamondDescription2 =
                requireViewById<TextView>(R.id.tvDiamondDescription2)
            val tvDiamondBtn = requireViewById<TextView>(R.id.tvDiamondBtn)

            val tvPrice = requireViewById<TextView>(R.id.tv_price)
            val ivIcon = requireViewById<ImageView>(R.id.iv_icon)
            val recyclerView = requireViewById<RecyclerView>(R.id.recyclerView)

            tvTitleDesc.text = model.mount_name
            tvTag.text = model.tag
            ivIcon.load(model.image_format)
            tvPrice.text = "${UserManager.get()?.money}"
            val adapter = recyclerView.shopBeautifulIdPrice()
            // Each option's total is the monthly price times the month count. For example, a price
            // of 30 gives 30, 90, 180 and 360.
            adapter.models =
                arrayListOf(
                    BeautifulIDPrice("1个月", "${model.price * 1}", 1),
                    BeautifulIDPrice("3个月", "${model.price * 3}", 3),
                    BeautifulIDPrice("6个月", "${model.price * 6}", 6),
                    BeautifulIDPrice("12个月", "${model.price * 12}", 12),
                )
            // Tapping a row checks it, and onChecked stores the state in `select` and redraws that
            // row. The button text then shows the chosen row's total; the inner `model` here is
            // that row, not the mount.
            adapter.onFastClick(R.id.parent) {
                val model = getModel<BeautifulIDPrice>()
                adapter.setChecked(modelPosition, true)
                tvDiamondBtn.text = "${model.price}"
            }
            adapter.onChecked { position, checked, allChecked ->
                adapter.getModel<BeautifulIDPrice>(position).select = checked
                adapter.notifyItemChanged(position)
            }
            // The first option is checked up front, so the checkedModels[0] read in the gift
            // handler has a row to use.
            adapter.setChecked(0, true)
            // This starts out equal to the 1-month total, matching the row checked above.
            tvDiamondBtn.text = "${model.price}"
            // When renewing, the gift entry and its divider line are hidden, so only the renew
            // action is left.
            if (isRenew) {
                tvDiamond2.text = "立即续费"
                tvDiamondDescription2.gone()
                viewLine.gone()
            } else {
                tvDiamond2.text = "立即购买"
            }
            btn.onClick {
                // Only the mount id is passed back. The chosen duration is not part of the
                // callback.
                callback(model.id.toString())
                dismiss()
            }
            tvDiamondDescription2.onClick {
                // A YOUNG_OPEN value of 1 means youth mode is on, which blocks gifting with a
                // toast.
                if (SPUtil.get(
                        Tool.YOUNG_OPEN,
                        0
                    ) == 1
                ) {
                    toast("当前为青少年模式，请解除青少年模式后操作")
                    return@onClick
                }
                val checkedModels = recyclerView.bindingAdapter.getCheckedModels<BeautifulIDPrice>()
                showShareIdDialog2(
                    "${model.mount_name}*${checkedModels[0].month}个月",
                    checkInt(model.id),
                    "" + checkedModels[0].month,
                    checkedModels[0].price.pk(),
                    "SHOP_VIP"
                ) {
                    // After the gift goes through, a success dialog is shown on top of this one.
                    showShopSuccessDialog3("赠送成功", "赠送成功！快喊TA去直播间体验炫酷座驾吧！")
                }
            }
        }
        .show()
}
