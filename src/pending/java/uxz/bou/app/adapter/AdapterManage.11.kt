package uxz.bou.app.adapter

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.pelsafen.extension.dp
import com.pelsafen.extension.gone
import com.pelsafen.extension.load
import com.pelsafen.extension.visible
import com.view.text.setDeleteLine
import uxz.bou.app.R
import uxz.bou.app.api.BeautifulIDPrice
import uxz.bou.app.api.MineLevelData
import uxz.bou.app.api.MountInfo
import uxz.bou.app.api.Specification
import uxz.bou.app.databinding.ItemShopBeautifulIdPriceBinding
import uxz.bou.app.databinding.ItemShopCarBinding
import uxz.bou.app.databinding.ItemWealthLevelItemBinding

fun RecyclerView.wealthLevelItem(): BindingAdapter {
    return grid(1).divider {
        setDivider(10.dp)
        startVisible = true
        orientation = DividerOrientation.HORIZONTAL
    }.setup {
        singleMode = true
        addType<MineLevelData>(R.layout.item_wealth_level_item)
        onBind {
            val data: MineLevelData = getModel()
            getBinding<ItemWealthLevelItemBinding>().run {
                tvLevel.text = "LV.${data.id}"
                tvName.text = data.detail
            }

        }
    }
}

fun RecyclerView.shopVIPPrice(): BindingAdapter {
    // Two dividers give 10dp gaps both between columns and between rows; startVisible also adds
    // the leading gap.
    return grid(4).divider {
        setDivider(10.dp)
        startVisible = true
        orientation = DividerOrientation.VERTICAL
    }.divider {
        setDivider(10.dp)
        startVisible = true
        orientation = DividerOrientation.HORIZONTAL
    }.setup {
        singleMode = true
        addType<Specification>(R.layout.item_shop_beautiful_id_price)
        onBind {
            val data: Specification = getModel()
            getBinding<ItemShopBeautifulIdPriceBinding>().run {
                parent.isSelected = data.select
                flPrice.isSelected = data.select
                // Old-price text colour follows the selection state, so rebinding after a
                // selection change updates it.
                if (data.select) {
                    tvPriceOld.setTextColor(Color.parseColor("#4D3300"))
                } else {
                    tvPriceOld.setTextColor(Color.parseColor("#FFFFFF"))
                }
                tvPrice.text = data.price.toString()
                // The struck-out original price shows only for a positive discount; discount must
                // parse as an integer, since the empty check guards only the blank case.
                tvPriceOld.isVisible = data.discount.isNotEmpty() && data.discount.toInt() > 0
                if (data.discount.isNotEmpty() && data.discount.toInt() > 0){
                    // Original price is price divided by discount/10; price 80 with discount "8"
                    // gives 80 / 0.8 = 100.0, shown with its decimal since the result is a Double.
                    tvPriceOld.text = ((data.price.toInt()) / (data.discount.toDouble() / 10)).toString()
                    tvPriceOld.setDeleteLine(color = ContextCompat.getColor(context, R.color.gray)) {}
                }
                tvTime.text = "${data.months}个月"
                zk.isVisible = data.discount.isNotEmpty() && data.discount.toInt() > 0
                // Text is set even without a discount; the previous line keeps it hidden then.
                zk.text = "限时${data.discount}折"
            }
        }
    }

}

fun RecyclerView.shopBeautifulIdPrice(): BindingAdapter {
    return grid(4).divider {
        setDivider(10.dp)
        startVisible = true
        orientation = DividerOrientation.VERTICAL
    }.divider {
        setDivider(10.dp)
        startVisible = true
        orientation = DividerOrientation.HORIZONTAL
    }.setup {
        singleMode = true
        addType<BeautifulIDPrice>(R.layout.item_shop_beautiful_id_price)
        onBind {
            val data: BeautifulIDPrice = getModel()
            getBinding<ItemShopBeautifulIdPriceBinding>().run {
                parent.isSelected = data.select
                flPrice.isSelected = data.select
                if (data.select){
                    tvPriceOld.setTextColor(Color.parseColor("#4D3300"))
                }else{
                    tvPriceOld.setTextColor(Color.parseColor("#FFFFFF"))
                }
                tvPrice.text = data.price
                // Here the old price repeats the current price and gets no strike-through line.
                tvPriceOld.text = data.price
                tvTime.text = data.time
            }
        }
    }

}

/**
 * Three columns unless the caller passes another count.
 */
fun RecyclerView.shopCarList(spanCount :Int = 3): BindingAdapter {
    return grid(spanCount).divider {
        setDivider(10.dp)
        startVisible = true
        orientation = DividerOrientation.VERTICAL
    }.divider {
        setDivider(10.dp)
        startVisible = true
        orientation = DividerOrientation.HORIZONTAL
    }.setup {
        singleMode = true
        addType<MountInfo>(R.layout.item_shop_car)
        onBind {
            val data: MountInfo = getModel()
            getBinding<ItemShopCarBinding>().run {
                tvPrice.text = data.price.toString()
                when {
                    // Order matters: a tag containing both "vip" and "骑士" gets the vip background.
                    // Matching is case-sensitive.
                    data.tag.contains("vip") -> {
                        clParent.setBackgroundResource(R.mipmap.bg_vip_item_2)
                        tvType.setBackgroundResource(R.mipmap.bg_vip_tag_2)
                    }
                    data.tag.contains("骑士") -> {
                        clParent.setBackgroundResource(R.mipmap.bg_vip_item_1)
                        tvType.setBackgroundResource(R.mipmap.bg_vip_tag_1)
                    }
                    else -> {
                        clParent.setBackgroundResource(R.mipmap.bg_vip_item_0)
                        tvType.setBackgroundResource(R.mipmap.bg_vip_tag_0)
                    }
                }
                tvName.text = data.mount_name
                // An empty tag hides the label, but the default background from the else branch
                // above still applies.
                if (data.tag.isEmpty()){
                    tvType.gone()
                }else{
                    tvType.visible()
                    tvType.text = data.tag
                }
                ivIcon.load(data.image_format)
            }

        }
    }

}
