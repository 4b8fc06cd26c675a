package uxz.bou.app.adapter

import android.view.View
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
import uxz.bou.app.R
import uxz.bou.app.api.BagGiftBean
import uxz.bou.app.api.DressData
import uxz.bou.app.databinding.ItemMyPropsBinding
import uxz.bou.app.databinding.ItemMyPropsCardBinding
import uxz.bou.app.databinding.ItemMyPropsCardRoomBinding
import uxz.bou.app.databinding.ItemMyPropsGiftBinding

/**
 * 装扮列表
 * @param dress_type 装扮类型
 * @return BindingAdapter
 */
fun RecyclerView.myPropList(dress_type: Int): BindingAdapter {
    // Both dividers use startVisible, so the 10dp gap is drawn before the first row and first
    // column as well as between cells.
    return grid(4).divider() {
        setDivider(10.dp)
        orientation = DividerOrientation.VERTICAL
        startVisible = true
    }.divider() {
        setDivider(10.dp)
        orientation = DividerOrientation.HORIZONTAL
        startVisible = true
    }.setup {
        // In single mode, checking one item unchecks the previously checked one.
        singleMode = true
        addType<DressData>(R.layout.item_my_props_card_room)
        onBind {
            var model = getModel<DressData>()
            val binding = getViewBinding<ItemMyPropsCardRoomBinding>()
            // Only dress_type 2 fills the views. Any other value binds nothing for the item.
            when (dress_type) {
                2 -> {
                    binding.ivIcon.load(model.mount_info.image_format)
                    binding.tvName.text = model.mount_info.mount_name
                    // Both branches set tvType, so a recycled cell never keeps the previous item's
                    // state.
                    if (model.is_use == 1) {
                        binding.tvType.visible()
                    } else {
                        binding.tvType.gone()
                    }

                }
            }

        }
    }
}

/**
 * 装扮列表
 * @param dress_type 装扮类型
 * @return BindingAdapter
 */
fun RecyclerView.myPropCardList(dress_type: Int): BindingAdapter {
    return grid(3).divider() {
        setDivider(10.dp)
        orientation = DividerOrientation.VERTICAL
        startVisible = true
    }.divider() {
        setDivider(10.dp)
        orientation = DividerOrientation.HORIZONTAL
        startVisible = true
    }.setup {
        singleMode = true
        addType<DressData>(R.layout.item_my_props_card)
        onBind {
            var model = getModel<DressData>()
            val binding = getViewBinding<ItemMyPropsCardBinding>()
            when (dress_type) {
                2 -> {
                    binding.ivIcon.load(model.mount_info.image_format)
                    binding.tvName.text = model.mount_info.mount_name
                    binding.tvPrice.text = "${model.mount_info.price}U币"
                    // Every space becomes a line break, so a value with one space shows as two
                    // lines.
                    binding.tvTime.text = model.mount_die_time_format.replace(" ","\n")
                    binding.tvType.visibility = if (model.is_use==1) View.VISIBLE else View.GONE
                }
            }

        }
    }
}


/**
 * 礼物列表
 * @return BindingAdapter
 */
fun RecyclerView.myPropGiftList(): BindingAdapter {
    return grid(3).divider() {
        setDivider(10.dp)
        orientation = DividerOrientation.VERTICAL
        startVisible = true
    }.divider() {
        setDivider(10.dp)
        orientation = DividerOrientation.HORIZONTAL
        startVisible = true
    }.setup {
        singleMode = true
        addType<BagGiftBean>(R.layout.item_my_props_gift)
        onBind {
            var model = getModel<BagGiftBean>()
            val binding = getViewBinding<ItemMyPropsGiftBinding>()
            binding.ivIcon.load(model.gift.gift_image_format)
            binding.tvName.text = model.gift.gift_name
            binding.tvPriceNum.text = "${model.gift.price}U币"
            binding.num.text = model.total_num.toString()
            // The count is shown on every bind, even when total_num is 0.
            binding.num.visible()
            // Both conditions are needed: is_lottery must be 1 and live_visible must be 0. Any
            // other pair hides the view.
            binding.open.visibility =
                if (model.is_lottery == 1 && model.live_visible == 0) View.VISIBLE
                else View.GONE
        }
    }
}


/**
 * 装扮列表
 * @param dress_type 装扮类型
 * @return BindingAdapter
 */
fun RecyclerView.myPropGiftList(dress_type: Int): BindingAdapter {
    // This overload shares its name with the gift list but binds DressData to item_my_props, and
    // it shows the price.
    return grid(3).divider() {
        setDivider(10.dp)
        orientation = DividerOrientation.VERTICAL
        startVisible = true
    }.divider() {
        setDivider(10.dp)
        orientation = DividerOrientation.HORIZONTAL
        startVisible = true
    }.setup {
        singleMode = true
        addType<DressData>(R.layout.item_my_props)
        onBind {
            var model = getModel<DressData>()
            val binding = getViewBinding<ItemMyPropsBinding>()
            when (dress_type) {
                2 -> {
                    binding.ivIcon.load(model.mount_info.image_format)
                    binding.tvName.text = model.mount_info.mount_name
                    binding.tvPrice.text = "${model.mount_info.price}U币"
                    if (model.is_use == 1) {
                        binding.tvType.visible()
                    } else {
                        binding.tvType.gone()
                    }
                }
            }

        }
    }
}
