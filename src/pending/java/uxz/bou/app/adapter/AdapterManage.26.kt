package uxz.bou.app.adapter

import android.graphics.Paint
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.logcat.LogCat
import com.pelsafen.extension.getDp
import com.pelsafen.extension.invisible
import com.pelsafen.extension.visible
import androidx.recyclerview.widget.RecyclerView
import uxz.bou.app.R
import uxz.bou.app.api.Specification
import uxz.bou.app.databinding.ItemVipOpenBinding

/**vip开通列表*/
fun RecyclerView.vipOpenAdapter(): BindingAdapter {
    return linear().divider {
        setDivider(getDp(12))
        this.endVisible = false
        this.orientation = DividerOrientation.HORIZONTAL
    }.setup {
        addType<Specification>(R.layout.item_vip_open)
        singleMode = true
        onBind {
            val bind = binding<ItemVipOpenBinding>()
            bind.tvNum.text = numberToMonth(getModel<Specification>().months.toInt())
            bind.tvCurrentMoney.text = getModel<Specification>().price

            try {
                var discount = getModel<Specification>().discount
                if (discount.isNotEmpty()) {
                    // A non-numeric discount, or one outside 1..9, hides both the original price
                    // and the discount tag.
                    val discountRate = discount.toIntOrNull()
                    if (discountRate != null && discountRate in 1..9) {
                        // A discount of n means paying n tenths of the original, so the
                        // struck-through price is price ÷ (n/10). For example, price 80 with
                        // discount 8 shows 100U币. A non-numeric price counts as 0.
                        var  price = getModel<Specification>().price

                        // 计算折前价格
                        bind.tvMoney.text = ((price.toDoubleOrNull() ?: 0.0) / (discountRate / 10.0)).toInt().toString() + "U币"
                        // 更改折扣的文字
                        bind.tvDiscount.text = "限时" + discountRate + "折"

                        visible(bind.tvMoney)
                        visible(bind.tvDiscount)

                        bind.tvMoney.paintFlags =
                            bind.tvMoney.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                    } else {
                        invisible(bind.tvMoney)
                        invisible(bind.tvDiscount)
                    }
                } else {
                    invisible(bind.tvMoney)
                    invisible(bind.tvDiscount)
                }
            } catch (e: Exception) {
                LogCat.i("e  " + e.message)
            }
            //首次购买
            if (getModel<Specification>().first_status == 0) {
                invisible(bind.ivFirstPrice)
            } else {
                visible(bind.ivFirstPrice)
                invisible(bind.tvDiscount)
                bind.tvCurrentMoney.text = getModel<Specification>().first_price.toString()
            }


            bind.clParent.isSelected = getModel<Specification>().select
            bind.viewSelect.isSelected = getModel<Specification>().select
        }

    }
}

fun numberToMonth(num: Int): String {
    val map = mapOf(
        1 to "一", 2 to "二", 3 to "三", 4 to "四", 5 to "五",
        6 to "六", 7 to "七", 8 to "八", 9 to "九", 10 to "十",
        11 to "十一", 12 to "十二"
    )
    // Only 1 to 12 get Chinese numerals. Other values fall back to digits, so 24 gives "24个月".
    return map[num]?.plus("个月") ?: "${num}个月"
}
