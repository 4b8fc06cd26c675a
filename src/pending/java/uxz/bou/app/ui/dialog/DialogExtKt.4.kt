package uxz.bou.app.ui.dialog

import android.app.Activity
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.pelsafen.extension.appendSpan
import com.pelsafen.extension.gone
import com.pelsafen.extension.invisible
import com.pelsafen.extension.loadLocal
import com.pelsafen.extension.onClick
import com.pelsafen.extension.start
import com.pelsafen.extension.toast
import com.pelsafen.extension.visible
import com.pelsafen.utils.showToast
import kotlinx.coroutines.launch
import per.goweii.layer.core.ktx.onClickToDismiss
import per.goweii.layer.core.ktx.onInitialize
import per.goweii.layer.dialog.DialogLayer
import per.goweii.layer.dialog.ktx.backgroundDimDefault
import per.goweii.layer.dialog.ktx.cancelableOnTouchOutside
import per.goweii.layer.dialog.ktx.contentView
import per.goweii.layer.dialog.ktx.gravity
import uxz.bou.app.R
import uxz.bou.app.adapter.shopVIPPrice
import uxz.bou.app.api.Specification
import uxz.bou.app.api.VipConfig
import uxz.bou.app.compose.web.WebViewActivity
import uxz.bou.app.model.SearchUserViewModel
import uxz.bou.app.utils.Tool

fun AppCompatActivity.showShareIdDialog2(
    title: String,
    productId: Int,
    month: String,
    total: String,
    type: String,
    callback: (String) -> Unit
) {
    DialogLayer(this)
        .contentView(R.layout.pop_shop_beautiful_share2)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.CENTER)
        .backgroundDimDefault()
        .onClickToDismiss(R.id.iv_back)
        .addInputMethodCompat(true)
        .onInitialize {
            // The ViewModel is scoped to the activity, so the text watcher and the loaders share
            // one SearchUserViewModel instance.
            val viewModel = ViewModelProvider(this@showShareIdDialog2).get(SearchUserViewModel::class.java)

            val tvTips = requireViewById<TextView>(R.id.tv_tips)
            val tvMoneyDesc = requireViewById<TextView>(R.id.tv_money_desc)
            val tvShare = requireViewById<View>(R.id.tv_share)
            val etId = requireViewById<EditText>(R.id.et_id)
            val tvId = requireViewById<TextView>(R.id.tv_id)
            val ivName = requireViewById<AppCompatImageView>(R.id.iv_name)
            val tvName = requireViewById<TextView>(R.id.tv_name2)

            // 初始化状态
            ivName.invisible()
            tvName.invisible()
            tvName.text = ""

            val fullText = "赠送给TA $title"
            val builder = SpannableStringBuilder(fullText)
            val start = fullText.indexOf(title)
            // The colour span covers only the title part of the "赠送给TA <title>" prompt.
            builder.setSpan(ForegroundColorSpan(Color.parseColor("#AD6500")), start, start + title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvTips.text = builder
            tvMoneyDesc.text = "${total}U币"

            // "0" means no friend has been resolved yet. The loadUserId callback replaces it as
            // the typed ID is looked up.
            var selectedUserId = "0"

            tvShare.onClick {
                // Sharing is refused while the ID is still the "0" placeholder or blank.
                if (selectedUserId == "0" || selectedUserId.isEmpty()) {
                    showToast("请输入好友 ID")
                    return@onClick
                }

                when (type) {
                    "SHOP_BEAUTIFUL" -> lifecycleScope.launch {
                        onClickShopBeautifulShare(
                            productId, month, selectedUserId,
                            this@showShareIdDialog2, callback, this@onInitialize
                        )
                    }
                    "SHOP_VIP" -> lifecycleScope.launch {
                        onClickShopVipShare(
                            productId, month, selectedUserId, callback,
                            this@onInitialize, this@showShareIdDialog2
                        )
                    }
                    "SHOP_CAR" -> lifecycleScope.launch {
                        onClickShopCarShare(
                            productId, month, selectedUserId, callback,
                            this@onInitialize, this@showShareIdDialog2
                        )
                    }
                }

                // The dialog closes as soon as the share request is launched, without waiting for
                // it to finish. The request runs in the activity's lifecycleScope, so it outlives
                // the dialog. An unrecognised type launches nothing, but the dialog still closes.
                dismiss()
            }

            // 输入监听
            etId.addTextChangedListener(ShareIdWatcher(viewModel))

            // These four collectors run concurrently in the activity's scope, not the dialog's.
            lifecycleScope.launch { loadUserId(viewModel) { selectedUserId = it } }
            lifecycleScope.launch { loadUserAvatar(viewModel, ivName) }
            lifecycleScope.launch { loadUserName(viewModel, tvName) }
            lifecycleScope.launch { loadPlaceholders(viewModel, ivName, tvName) }
        }
        .show()
}

fun AppCompatActivity.showBuyVipDialog(model: VipConfig, isRenew: Boolean) {
    DialogLayer(this)
        .contentView(R.layout.pop_shop_vip_buy)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .addInputMethodCompat(true)
        .onInitialize {

            val btnBuy = requireViewById<TextView>(R.id.tv_buy)
            val moneyTv = requireViewById<TextView>(R.id.tv_money)
            val icon = requireViewById<ImageView>(R.id.iv_icon)
            val tvRenew = requireViewById<TextView>(R.id.tv_renew)
            val tvShare = requireViewById<TextView>(R.id.tv_share)
            val recyclerView = requireViewById<RecyclerView>(R.id.recyclerView)
            val agreeBtn = requireViewById<TextView>(R.id.agree_btn)

            // 续费按钮展示
            if (isRenew) tvRenew.visible() else tvRenew.gone()

            // IDs 1 and 2 each have their own image. Every other ID falls back to buy3.
            icon.loadLocal(
                when (model.id) {
                    1 -> R.mipmap.buy1
                    2 -> R.mipmap.buy2
                    else -> R.mipmap.buy3
                }
            )

            // 选中的卡片
            var selectedMonth = "1"

            // 适配器
            val adapter = recyclerView.shopVIPPrice()
            // This requires at least one specification, otherwise it throws. The first entry is
            // preselected to match the default price and month.
            model.specifications[0].select = true
            adapter.models = model.specifications
            adapter.onFastClick(R.id.parent) {

                (adapter.models as List<Specification>).forEach { it.select = false }
                getModel<Specification>().select = true
                adapter.notifyDataSetChanged()

                moneyTv.text = getModel<Specification>().price.toString()
                // The months of the tapped card are what the buy button sends.
                selectedMonth = getModel<Specification>().months
            }

            // 默认选中第一条
            moneyTv.text = model.specifications[0].price.toString()
            // 购买按钮逻辑
            btnBuy.onClick {
                // userAgree returns true when the agreement box is unticked, so the action is
                // skipped.
                if (userAgree(this@showBuyVipDialog, agreeBtn)) return@onClick
                lifecycleScope.launch {
                    onClickShopVip(model, selectedMonth, this@showBuyVipDialog, this@onInitialize)
                }
            }

            // 续费
            tvRenew.onClick {
                if (userAgree(this@showBuyVipDialog, agreeBtn)) return@onClick
                lifecycleScope.launch {
                    onReiewClickShopVip(model, this@showBuyVipDialog, this@onInitialize)
                }
            }

            tvShare.onClick {
                if (userAgree(this@showBuyVipDialog, agreeBtn)) return@onClick
                // The gift text, months and price always come from the first specification,
                // whichever card is selected.
                val msg = "赠送给Ta" + model.vip_name + "：${model.specifications[0].months}个月"
                showShareIdDialog(msg,model.id,model.specifications[0].months,model.specifications[0].price.toString()+"U币", "SHOP_VIP") {
                    // On a successful gift, this purchase dialog closes and a success dialog
                    // replaces it.
                    dismiss()
                    showShopSuccessDialog("赠送成功")
                }
            }

            // 协议
            extracted(this@showBuyVipDialog, agreeBtn)
            // The selected state is the only record of agreement that userAgree checks.
            agreeBtn.onClick { agreeBtn.isSelected = !agreeBtn.isSelected }
        }
        .show()
}

/**
 * 检查用户是否同意协议，未勾选时提示并返回 true
 */
private fun userAgree(activity: Activity, agreeBtn: TextView): Boolean {
    if (!agreeBtn.isSelected) {
        activity.toast("请勾选协议")
        return true
    }
    return false
}

/**
 * 设置协议跳转
 */
private fun extracted(activity: Activity, agreeBtn: TextView) {
    // The text is reset before the link span is appended, so the agreement link follows this
    // prefix.
    agreeBtn.text = "支付即代表同意"
    agreeBtn.appendSpan(
        "《会员服务协议》",
        textColor = Color.parseColor("#FF4C7A"),
        onClick = {
            activity.start(WebViewActivity::class.java) {
                putExtra(Tool.TO_TITLE, "《会员服务协议》")
                putExtra(Tool.TO_URL, "https://admin.app.example/agreement/vip_rules.html")
            }
        }
    )
}
