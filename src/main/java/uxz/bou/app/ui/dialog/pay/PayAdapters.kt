/*
 * Provides RecyclerView extension functions that each set up a BRV grid adapter for one row type
 * and return the configured adapter. Each function chains grid layout, then two divider
 * decorations, then setup, where one model type is mapped to one item layout. The onBind blocks
 * copy model fields straight into view binding properties. Selection highlighting comes from flags
 * held on the models, so callers must change those flags and rebind rows for the highlight to
 * move.
 */
package uxz.bou.app.ui.dialog.pay

import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.pelsafen.extension.dp
import com.pelsafen.extension.load
import uxz.bou.app.R
import uxz.bou.app.api.PayWayModel
import uxz.bou.app.api.RechargeConfig
import uxz.bou.app.databinding.ItemPopPayList2Binding
import uxz.bou.app.databinding.ItemPopPayListBinding
import uxz.bou.app.databinding.ItemShPriceBinding

/**
 * A three-column grid with 10dp gaps in both directions between recharge tiles.
 */
fun RecyclerView.payAdapter() = grid(3).divider {
    orientation = DividerOrientation.VERTICAL
    setDivider(10.dp)
}.divider {
    orientation = DividerOrientation.HORIZONTAL
    setDivider(10.dp)
}.setup {
    addType<RechargeConfig>(R.layout.item_sh_price)
    onBind {
        val item = getModel<RechargeConfig>()

        val bind = getBinding<ItemShPriceBinding>()
        // Numeric fields are turned into text with fixed unit suffixes appended.
        bind.time.text = item.real_amount.toString()+"U币"
        bind.price.text =  item.price.toString()+"元"
        // The highlight mirrors the model's checked flag, so toggling selection means updating
        // checked and then refreshing the row.
        bind.parent.isSelected = item.checked
    }
}

/**
 * A single-column list in which each pay method is a full-width row with 10dp gaps.
 */
fun RecyclerView.payWayAdapter() = grid(1).divider {
    orientation = DividerOrientation.VERTICAL
    setDivider(10.dp)
}.divider {
    orientation = DividerOrientation.HORIZONTAL
    setDivider(10.dp)
}.setup {
    // singleMode limits the adapter's own check state to one item, but the binding below reads
    // item.selected instead.
    singleMode = true
    addType<PayWayModel>(R.layout.item_pop_pay_list)

    onBind {
        val item = getModel<PayWayModel>()

        val bind = getBinding<ItemPopPayListBinding>()
        with(bind) {
            ivLogo.load(item.image)
            // Only an is_recommend value of exactly 1 shows the badge; any other value hides it.
            stvRecommend.isVisible = item.is_recommend == 1
            // An empty platform string hides the title view, while the text is still set.
            payWayTitle.isVisible = item.platform.isNotEmpty()
            tvPayWayName.text = item.platform
            viewSelect.isSelected = item.selected
        }

    }
}

fun RecyclerView.payWayAdapter2() = grid(1).divider {
    orientation = DividerOrientation.VERTICAL
    setDivider(10.dp)
}.divider {
    orientation = DividerOrientation.HORIZONTAL
    // Rows are split by 1dp lines, with none drawn before the first row or after the last.
    setDivider(1.dp)
    startVisible = false
    endVisible = false
    setColor("#473A19".toColorInt())
}.setup {
    singleMode = true
    addType<PayWayModel>(R.layout.item_pop_pay_list2)

    onBind {
        val item = getModel<PayWayModel>()

        val bind = getBinding<ItemPopPayList2Binding>()
        with(bind) {
            ivLogo.load(item.image)
            stvRecommend.isVisible = item.is_recommend == 1
            // A null or empty platform_image_format hides the image view, but load is still called
            // with that value.
            ivPlatformImagFormat.isVisible = item.platform_image_format.isNullOrEmpty().not()
            ivPlatformImagFormat.load(item.platform_image_format)
            tvTypeName.text = item.type_name
            viewSelect.isSelected = item.selected
        }

    }
}
