package uxz.bou.app.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.pelsafen.extension.onClick
import kotlinx.coroutines.launch
import per.goweii.layer.core.ktx.onClickToDismiss
import per.goweii.layer.core.ktx.onInitialize
import per.goweii.layer.dialog.DialogLayer
import per.goweii.layer.dialog.ktx.backgroundDimDefault
import per.goweii.layer.dialog.ktx.cancelableOnTouchOutside
import per.goweii.layer.dialog.ktx.contentView
import per.goweii.layer.dialog.ktx.gravity
import uxz.bou.app.R
import uxz.bou.app.adapter.shopBeautifulIdPrice
import uxz.bou.app.api.BeautifulID
import uxz.bou.app.api.BeautifulIDPrice
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.login.LoginActivity
import uxz.bou.app.utils.CountdownTimerExample

/**
 * 初始化PK邀请弹窗：接受或拒绝，10秒后自动拒绝
 */
@SuppressLint("SetTextI18n")
private fun pkTipDialogInit(
    type: String,
    name: String,
    minutes: Int,
    callback: (Boolean) -> Unit,
    dialog: DialogLayer
) {
    // Any type other than "2" is shown as a friendly match.
    val matchName = when (type) {
        "1" -> "友谊赛"
        "2" -> "排位赛"
        else -> "友谊赛"
    }
    val sureBtn = dialog.findViewById<TextView>(R.id.sure_btn)
    val content = dialog.findViewById<TextView>(R.id.content)
    content?.text = "$name 邀请您进行$matchName pk,时长${minutes}分钟\n是否接受？"
    // Required (!!) because the countdown writes its remaining seconds into this button, while the
    // title and accept button are optional.
    val cancelBtn = dialog.findViewById<TextView>(R.id.cancel_btn)!!
    val runTime = CountdownTimerExample(cancelBtn, "DD:mm")
    // Rejects automatically after 10 seconds: when the remaining time reaches 0, the callback gets
    // false and the dialog closes.
    runTime.startCountdown(10000L) { remaining ->
        cancelBtn.text = "拒绝（${remaining}S)"
        // 倒计时结束视为拒绝
        if (remaining == 0L) {
            callback(false)
            dialog.dismiss()
        }
    }
    cancelBtn.onClick {
        // Stopping the timer first keeps the countdown from also reporting a refusal after the
        // user has chosen; disabling the button ignores a second tap before the dismiss takes
        // effect.
        runTime.stop()
        cancelBtn.isEnabled = false
        callback(false)
        dialog.dismiss()
    }
    sureBtn?.onClick {
        runTime.stop()
        sureBtn.isEnabled = false
        callback(true)
        dialog.dismiss()
    }
}

/**
 * 显示未登页面
 */
fun Activity.unLoginDialog() {
    DialogLayer(this)
        .contentView(R.layout.pop_unlogin_dialog)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.CENTER)
        .backgroundDimDefault()
        .addInputMethodCompat(true)
        .onInitialize {
            requireViewById<View>(R.id.tv_login).onClick {
                // The dialog closes before the login screen opens.
                this@onInitialize.dismiss()
                val context = this@unLoginDialog
                context.startActivity(Intent(context, LoginActivity::class.java))
            }
        }
        .show()
}

/**
 * 显示购买靓号
 */
@SuppressLint("SetTextI18n")
fun AppCompatActivity.showBuyIdDialog(
    model: BeautifulID,
    beautyTypeName: String,
    callback: (String) -> Unit
) {
    DialogLayer(this)
        .contentView(R.layout.pop_shop_beautiful_buy)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .addInputMethodCompat(true)
        .onInitialize {
            val tvTitleDesc = requireViewById<TextView>(R.id.tv_title_desc)
            val tvTag = requireViewById<TextView>(R.id.tvTag)
            val btn = requireViewById<View>(R.id.btn)
            requireViewById<View>(R.id.viewLine)
            requireViewById<TextView>(R.id.tvDiamond2)
            requireViewById<TextView>(R.id.tvDiamondDescription2)
            val tvDiamondBtn = requireViewById<TextView>(R.id.tvDiamondBtn)
            val tvPrice = requireViewById<TextView>(R.id.tv_price)
            val tvId = requireViewById<TextView>(R.id.tv_id)
            val recyclerView = requireViewById<RecyclerView>(R.id.recyclerView)
            tvId.text = model.beauty_id
            tvTag.text = beautyTypeName
            tvTitleDesc.text = "靓号${model.beauty_id}"
            tvPrice.text = UserManager.get()?.money.toString()
            recyclerView.shopBeautifulIdPrice().apply {
                // Each option's total is the base price times its month count, e.g. base 100 gives
                // 100, 300, 600 and 1200 U币; the last argument is the month count.
                models = arrayListOf(
                    BeautifulIDPrice("1个月", "${model.price * 1}U币", 1),
                    BeautifulIDPrice("3个月", "${model.price * 3}U币", 3),
                    BeautifulIDPrice("6个月", "${model.price * 6}U币", 6),
                    BeautifulIDPrice("12个月", "${model.price * 12}U币", 12)
                )
                onFastClick(R.id.parent) {
                    val item = getModel<BeautifulIDPrice>()
                    setChecked(modelPosition, true)
                    // Shows the option's total without the "U币" suffix, e.g. "300U币" becomes
                    // "300".
                    tvDiamondBtn.text = item.price.replace("U币", "")
                }
                // Copies the checked state into the model and redraws the row so it shows its
                // selection.
                onChecked { position, checked, _ ->
                    getModel<BeautifulIDPrice>(position).isSelect = checked
                    notifyItemChanged(position)
                }
                // The first option starts checked, so the buy button has a selection unless it is
                // unchecked later.
                setChecked(0, true)
            }
            // Matches the preselected one-month option, whose total equals the base price.
            tvDiamondBtn.text = model.price.toString()
            btn.onClick {
                this@showBuyIdDialog.lifecycleScope.launch {
                    // With nothing checked the dialog stays open and no callback is made.
                    val selected = recyclerView.bindingAdapter
                        .getCheckedModels<BeautifulIDPrice>()
                        .firstOrNull() ?: return@launch
                    this@onInitialize.dismiss()
                    // The callback receives the price text with its suffix, e.g. "300U币".
                    callback(selected.price)
                }
            }
        }
        .show()
}

/**
 * 显示靓号、座驾、vip分享
 */
fun AppCompatActivity.showShareIdDialog(
    title: String,
    count: Int,
    month: String,
    total: String,
    type: String,
    callback: (String) -> Unit
) {
    DialogLayer(this)
        .contentView(R.layout.pop_shop_beautiful_share)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .onClickToDismiss(R.id.iv_back)
        .addInputMethodCompat(true)
        .onInitialize {
            shareIdDialogInit(title, total, type, this@showShareIdDialog, count, month, callback, this)
        }
        .show()
}

@SuppressLint("SetTextI18n")
private fun shareIdDialogInit(
    title: String,
    total: String,
    type: String,
    activity: AppCompatActivity,
    count: Int,
    month: String,
    callback: (String) -> Unit,
    dialog: DialogLayer
) {
    val tvTips = dialog.requireViewById<TextView>(R.id.tv_tips)
    val tvMoneyDesc = dialog.requireViewById<TextView>(R.id.tv_money_desc)
    val tvShare = dialog.requireViewById<TextView>(R.id.tv_share)
    val tvMoney = dialog.requireViewById<TextView>(R.id.tv_money)
    val etId = dialog.requireViewById<EditText>(R.id.et_id)
    val tvId = dialog.requireViewById<TextView>(R.id.tv_id)
    dialog.requireViewById<AppCompatImageView>(R.id.iv_name)
    dialog.requireViewById<TextView>(R.id.tv_name2)
    tvTips.text = title
    tvMoney.text = total
    tvMoneyDesc.text = "需支付$total"
    // Stays "0" until a non-blank id is entered.
    var targetId = "0"
    tvShare.onClick {
        // The callback gets the type string back; any other type only closes the dialog.
        when (type) {
            "SHOP_BEAUTIFUL" -> {
                activity.lifecycleScope.launch {
                    callback("SHOP_BEAUTIFUL")
                }
            }

            "SHOP_CAR" -> {
                activity.lifecycleScope.launch {
                    callback("SHOP_CAR")
                }
            }

            "SHOP_VIP" -> {
                activity.lifecycleScope.launch {
                    callback("SHOP_VIP")
                }
            }
        }
        dialog.dismiss()
    }
    tvId.onClick {
        activity.lifecycleScope.launch {
            // Blank or whitespace-only input is ignored and leaves targetId unchanged.
            val id = etId.text.toString().trim()
            if (id.isEmpty()) {
                return@launch
            }
            targetId = id
        }
    }
}
