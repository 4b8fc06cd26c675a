/*
 * Builds the two RecyclerView setups for the daily task list: an outer vertical list of
 * DayTaskModel rows and, inside each row, a horizontal list of that task's GiftModel gifts. The
 * outer bind sets up the inner list on the row's gift view and hands it the task's gift list. Each
 * row's button look, visibility and click depend on gain_status, and only a clickable button
 * passes its task to the caller's callback.
 */
package uxz.bou.app.ui.dialog.pw

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.pelsafen.extension.dp
import com.pelsafen.extension.invisible
import com.pelsafen.extension.load
import com.pelsafen.extension.onClick
import com.pelsafen.extension.visible
import com.view.text.view.TagTextColorView
import uxz.bou.app.R
import uxz.bou.app.databinding.ItemPwDailyBinding
import uxz.bou.app.databinding.ItemPwDailyItemBinding

/**
 * Daily task list; each row shows its gifts and a claim button that calls [callback].
 */
fun RecyclerView.dailyAdapter(callback: (DayTaskModel) -> Unit) = linear().divider {
    setOrientation(DividerOrientation.HORIZONTAL)
    /// 设置分割线的间距
    setDivider(6.dp, false)
}.setup {
    addType<DayTaskModel>(R.layout.item_pw_daily)
    onBind {
        val m = getModel<DayTaskModel>()
        val itemBind = getBinding<ItemPwDailyBinding>()
        itemBind.tvTitle.text = m.title
        // Shows progress as "(finished/total)", for example finish_num 2 and num 5 give "(2/5)".
        itemBind.tvNum.text = "(${m.finish_num}/${m.num})"
        itemBind.tvNum.setSpecificTextColor(Color.RED, m.finish_num.toString())
        itemBind.rvGift.apply {
            dailyItemAdapter().models = m.gift
        }
        itemBind.viewBtn.visible()
        // Rows are recycled, so the previous task's listener is cleared before the status decides
        // whether a new one is set.
        itemBind.viewBtn.setOnClickListener(null)
        // Status 1 is the only clickable state; 2 shows a finished image, 3 hides the button but
        // keeps its space, and any other value shows the normal background without a click.
        if (m.gain_status == 1) {
            itemBind.viewBtn.onClick { callback.invoke(m) }
            itemBind.viewBtn.setBackgroundResource(R.drawable.selector_pw_daily_btn)
        } else if (m.gain_status == 2) {
            itemBind.viewBtn.setBackgroundResource(R.mipmap.icon_pw_daily_selected_over)
        } else if (m.gain_status == 3) {
            itemBind.viewBtn.invisible()
        } else {
            itemBind.viewBtn.setBackgroundResource(R.drawable.selector_pw_daily_btn)
        }
        // Only status 1 marks the button as selected, which the selector background can use to
        // draw it differently.
        itemBind.viewBtn.isSelected = m.gain_status == 1
    }
}

/**
 * Horizontal gift strip with 24dp gaps, set up again each time an outer row is bound.
 */
fun RecyclerView.dailyItemAdapter() = linear(RecyclerView.HORIZONTAL).divider {
    setOrientation(DividerOrientation.HORIZONTAL)
    /// 设置分割线的间距
    setDivider(24.dp, false)
}.setup {
    addType<GiftModel>(R.layout.item_pw_daily_item)
    onBind {
        val m = getModel<GiftModel>()
        val itemBind = getBinding<ItemPwDailyItemBinding>()
        itemBind.ivGift.load(m.image)
        // Without a unit the label is just the count, for example "*3"; with unit "pcs" it becomes
        // "*3pcs".
        if (m.unit.isNullOrBlank()) {
            itemBind.tvName.text = "*${m.number}"
        } else {
            itemBind.tvName.text = "*${m.number}${m.unit}"
        }
    }
}
