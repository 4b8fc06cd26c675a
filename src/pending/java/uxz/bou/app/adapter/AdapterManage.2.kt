package uxz.bou.app.adapter

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.pelsafen.extension.getDp
import com.pelsafen.extension.load
import com.pelsafen.extension.onClick
import uxz.bou.app.R
import uxz.bou.app.api.FollowData
import uxz.bou.app.api.PNumBean
import uxz.bou.app.bean.TongUserBean
import uxz.bou.app.databinding.ItemPkHeaderBinding
import uxz.bou.app.databinding.ItemTongNumberBinding
import uxz.bou.app.databinding.RidesListDialogItemBinding

/**
 * Two dividers are chained so the 4-column grid gets a 1dp gap both between columns and between
 * rows.
 */
fun RecyclerView.tongNumberAdapter(callback: (TongUserBean) -> Unit) =
    grid(4).divider {
        setDivider(1.getDp())
        orientation = DividerOrientation.VERTICAL
    }.divider {
        setDivider(1.getDp())
        orientation = DividerOrientation.HORIZONTAL
    }.setup {
        addType<TongUserBean>(R.layout.item_tong_number)
        onBind {
            val binding = getBinding<ItemTongNumberBinding>()
            val model = getModel<TongUserBean>()
            binding.ivAvatar.load(model.avatar_format)
            binding.name.text = model.nickname
            // Only the avatar is clickable, and the callback gets the model bound to this row.
            binding.ivAvatar.onClick {
                callback(model)
            }
        }
    }

fun RecyclerView.listDialogAdapter() = linear().divider {
    orientation = DividerOrientation.HORIZONTAL
    setDivider(1.getDp())
    // Color string is #AARRGGBB with alpha 00, so the divider is fully transparent and only adds
    // 1dp of spacing between rows.
    color = Color.parseColor("#00000000")
}.setup {
    addType<String>(R.layout.rides_list_dialog_item)
    onBind {
        val binding = getBinding<RidesListDialogItemBinding>()
        val model = getModel<String>()
        binding.tvTitle.text = model
    }
}

fun RecyclerView.lxDialogAdapter() = linear().divider {
    orientation = DividerOrientation.HORIZONTAL
    setDivider(1.getDp())
    // Alpha 0x3D is 61 of 255, about 24% opacity, so the grey line stays faint over the item
    // background.
    color = Color.parseColor("#3d707070")
}.setup {
    addType<PNumBean>(R.layout.rides_list_dialog_item)
    onBind {
        val binding = getBinding<RidesListDialogItemBinding>()
        val model = getModel<PNumBean>()
        // PNumBean rows reuse the string-list layout, showing only mode as the title.
        binding.tvTitle.text = model.mode
    }
}

fun RecyclerView.listTimeAdapter() = linear().divider {
    orientation = DividerOrientation.HORIZONTAL
    setDivider(1.getDp())
    color = Color.parseColor("#3d707070")
}.setup {
    addType<String>(R.layout.rides_list_dialog_item)
    onBind {
        val binding = getBinding<RidesListDialogItemBinding>()
        val model = getModel<String>()
        binding.tvTitle.text = model
    }
}

/**
 * Items run side by side, so the vertical divider is what separates neighbouring headers.
 */
fun RecyclerView.pkPeopleAdapter() = linear(RecyclerView.HORIZONTAL).divider {
    setDivider(1.getDp())
    orientation = DividerOrientation.VERTICAL
}.setup {
    addType<FollowData>(R.layout.item_pk_header)
    onBind {
        val binding = getBinding<ItemPkHeaderBinding>()
        val model = getModel<FollowData>()
        binding.header.load(model.follow?.avatar_format)
    }
}

fun RecyclerView.listDialogAdapter2() = linear().divider {
    orientation = DividerOrientation.HORIZONTAL
    setDivider(1.getDp())
    color = Color.parseColor("#00000000")
}.setup {
    addType<String>(R.layout.rides_list_dialog_item)
    onBind {
        val binding = getBinding<RidesListDialogItemBinding>()
        val model = getModel<String>()
        binding.tvTitle.text = model
    }
}
