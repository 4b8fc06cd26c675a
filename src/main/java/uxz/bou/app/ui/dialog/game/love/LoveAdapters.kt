/*
 * Sets up the RecyclerView lists for a draw-based love game: past rounds, the user's entries, a
 * round picker, joined numbers, order lists and win records. Each extension function makes a grid
 * with a span count, adds a horizontal divider and registers one model type with one item layout.
 * Its onBind fills that layout's views from the model. The BindingAdapter it returns is where the
 * caller supplies the models. Only the round picker changes model state, by setting the tapped
 * item's isSelected flag.
 */
package uxz.bou.app.ui.dialog.game.love

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.logcat.LogCat
import com.pelsafen.extension.dp
import com.pelsafen.extension.invisible
import com.pelsafen.extension.load
import com.pelsafen.extension.onClick
import com.pelsafen.extension.visible
import com.pelsafen.utils.GsonUtil
import uxz.bou.app.R
import uxz.bou.app.api.LoveInfoOrderListItem
import uxz.bou.app.api.LuckLoveListItem
import uxz.bou.app.api.MeLoveListItem
import uxz.bou.app.databinding.ItemLoveInfoOrderList2Binding
import uxz.bou.app.databinding.ItemLoveInfoOrderListBinding
import uxz.bou.app.databinding.ItemLoveIssuesDetailBinding
import uxz.bou.app.databinding.ItemLoveJoinListBinding
import uxz.bou.app.databinding.ItemLoveMyIssuesBinding
import uxz.bou.app.databinding.ItemLovePreviousIssuesBinding
import uxz.bou.app.databinding.ItemLoveUserLuckBinding

fun RecyclerView.getLuckLoveList(
    callback: (luckLoveListItem: LuckLoveListItem) -> Unit
): BindingAdapter {
    // One column with a 5dp horizontal divider; endVisible also draws a divider after the last
    // item.
    return grid(1).divider {
        setDivider(5.dp)
        endVisible = true
        orientation = DividerOrientation.HORIZONTAL
    }.setup {
        addType<LuckLoveListItem>(R.layout.item_love_previous_issues)
        onBind {
            val m = getModel<LuckLoveListItem>()
            val binding = getBinding<ItemLovePreviousIssuesBinding>()
            binding.ivGift.load(m.gift.gift_image_format)
            binding.tvTitle.text =
                "第${String.format("%06d", m.add_num)}期"
            // user is nullable, so a missing user sets the text to null, which a TextView shows as
            // empty.
            binding.tvName.text = m.user?.nickname
            binding.tvNum.text = m.gift.gift_name + " x" + m.luck_num

            // Tapping the title row passes this bound model to the caller's callback.
            binding.clTitle.onClick {
                callback.invoke(m)
            }
        }
    }
}

fun RecyclerView.getMeLoveList(
    callback: () -> Unit
): BindingAdapter {
    return grid(1).divider {
        setDivider(5.dp)
        endVisible = true
        orientation = DividerOrientation.HORIZONTAL
    }.setup {
        addType<MeLoveListItem>(R.layout.item_love_my_issues)
        onBind {
            val m = getModel<MeLoveListItem>()
            val binding = getBinding<ItemLoveMyIssuesBinding>()
            LogCat.i("getMeLoveList  " + GsonUtil.obj2Json(m))
            // Rows alternate: even positions are transparent, odd ones get the pink tint. Both
            // branches set a color, so recycled views never keep a stale background.
            if (layoutPosition % 2 == 0) binding.clTitle.setBackgroundColor(resources.getColor(R.color.transparent))
            else binding.clTitle.setBackgroundColor(resources.getColor(R.color.color_FBD6FB))
            binding.totalNum.text = m.add_num.toString()
            binding.name.text = m.love_id
            // is_luck 0 means not yet drawn and 1 means won; any other value is treated as not
            // won. Every branch shows the gift name, which may be null, and the user's own count
            // me_num.
            if (m.is_luck == 0) {
                binding.name.text = m.gift?.gift_name
                binding.status.text = "未开奖"
                binding.status.setTextColor(resources.getColor(R.color.color_812175))
                binding.lockNum.text = m.me_num.toString()
            } else if (m.is_luck == 1) {
                binding.name.text = m.gift?.gift_name
                binding.status.text = "已中奖"
                binding.status.setTextColor(resources.getColor(R.color.red))
                binding.lockNum.text = m.me_num.toString()
            } else {
                binding.name.text = m.gift?.gift_name
                binding.status.text = "未中奖"
                binding.status.setTextColor(resources.getColor(R.color.color_812175))
                binding.lockNum.text = m.me_num.toString()
            }
        }
    }
}

fun RecyclerView.getLoveNumList(
    callback: (position: Int, item: MeLoveListItem) -> Unit
): BindingAdapter {
    // Three columns, so round numbers appear three per row.
    return grid(3).divider {
        setDivider(5.dp)
        endVisible = true
        orientation = DividerOrientation.HORIZONTAL
    }.setup {
        addType<MeLoveListItem>(R.layout.item_love_issues_detail)
        onBind {
            val m = getModel<MeLoveListItem>()
            val binding = getBinding<ItemLoveIssuesDetailBinding>()
            binding.totalNum.text = "第${String.format("%06d", m.add_num)}期"
            // Selection is restored from the model on each bind because views are recycled and
            // would otherwise show another item's state.
            binding.totalNum.isSelected = m.isSelected
            // A tap marks this item selected in both the view and the model. Nothing here clears
            // the flag on other items. The callback gets modelPosition, the index in the model
            // list, together with the model.
            binding.totalNum.onClick {
                binding.totalNum.isSelected = true
                m.isSelected = true
                callback.invoke(modelPosition, m)
            }
        }
    }
}

/**
 * Returns the number followed by "......" only when the position exactly equals 19 (isType1) or
 * 14, otherwise followed by a full-width comma. For example, bean 7 at position 14 with isType1
 * false gives "7......", and at position 3 gives "7，".
 */
fun getFormattedString(bean: Int, layoutPosition: Int, isType1: Boolean): String {
    val isMod = layoutPosition == when (isType1) {
        true -> 19
        false -> 14
    }

    return when (isMod) {
        true -> "$bean......"
        false -> "$bean，"
    }
}

fun RecyclerView.getJoinList(
    type: Int = 0
): BindingAdapter {
    return grid(3).divider {
        setDivider(1.dp)
        endVisible = true
        orientation = DividerOrientation.HORIZONTAL
    }.setup {
        addType<Int>(R.layout.item_love_join_list)
        onBind {
            val m = getModel<Int>()
            val binding = getBinding<ItemLoveJoinListBinding>()
            // Only type 1 changes the text color. Since type is fixed for the adapter, every row
            // in one list gets the same treatment.
            if (type == 1) binding.totalNum.setTextColor(resources.getColorStateList(R.color.color_812175))
            // Passing type == 1 chooses which position, 19 or 14, gets the trailing dots.
            binding.totalNum.text = getFormattedString(m, layoutPosition, type == 1)
        }
    }
}

fun RecyclerView.getLoveInfoOrderList(
    type: Int = 0
): BindingAdapter {
    return grid(1).divider {
        setDivider(1.dp)
        endVisible = true
        orientation = DividerOrientation.HORIZONTAL
    }.setup {
        addType<LoveInfoOrderListItem>(R.layout.item_love_info_order_list)
        onBind {
            val m = getModel<LoveInfoOrderListItem>()
            val binding = getBinding<ItemLoveInfoOrderListBinding>()
            binding.avatar.load(m.user.avatar_format)
            binding.name.text = m.user.nickname

            // The name background cycles through three drawables by model index: 0, 3, 6… use
            // list1, 1, 4… use list2, and 2, 5… use list3.
            if (modelPosition % 3 == 0) {
                binding.name.background =
                    resources.getDrawable(R.drawable.bg_item_love_declaration_of_participation_list1)
            } else if (modelPosition % 3 == 1) {
                binding.name.background =
                    resources.getDrawable(R.drawable.bg_item_love_declaration_of_participation_list2)
            } else {
                binding.name.background =
                    resources.getDrawable(R.drawable.bg_item_love_declaration_of_participation_list3)
            }
            val lockTy = m.current_total_count.toString()
            val color = Color.YELLOW
            val span = SpannableString("购买 $lockTy 份")
            // Index 3 skips "购买" and the space, so only the count digits turn yellow. For example,
            // count 12 gives "购买 12 份" with characters 3 to 5 (end exclusive) colored.
            span.setSpan(
                ForegroundColorSpan(color),
                3,
                3 + lockTy.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding.num.text = span
        }
    }
}


fun RecyclerView.getMyLoveOrderList(
    type: Int = 0
): BindingAdapter {
    return grid(1).divider {
        setDivider(1.dp)
        endVisible = true
        orientation = DividerOrientation.HORIZONTAL
    }.setup {
        addType<LoveInfoOrderListItem>(R.layout.item_love_info_order_list2)
        onBind {
            val m = getModel<LoveInfoOrderListItem>()
            val binding = getBinding<ItemLoveInfoOrderList2Binding>()
            binding.tvTotal.text = m.add_num.toString()
            binding.tvOrderNo.text = m.id.toString()
            // Same even/odd row tint as the entry list, with a different odd-row color.
            if (layoutPosition % 2 == 0) binding.clTitle.setBackgroundColor(resources.getColor(R.color.transparent))
            else binding.clTitle.setBackgroundColor(resources.getColor(R.color.color_FCC8FF))
            // Only is_luck 1 counts as a win and is shown in red; every other value reads as not
            // won.
            if (m.is_luck == 1) {
                binding.tvStatus.text = "已中奖"
                binding.tvStatus.setTextColor(resources.getColor(R.color.color_FF5656))
            } else {
                binding.tvStatus.text = "未中奖"
                binding.tvStatus.setTextColor(resources.getColor(R.color.color_812175))
            }
            binding.tvTime.text = m.createtime_format
        }
    }
}

fun RecyclerView.getUserLuckLoveListAdapter(
    spanCount: Int = 3
): BindingAdapter {
    // The column count comes from the caller and defaults to three per row.
    return grid(spanCount).divider {
        setDivider(1.dp)
        endVisible = true
        orientation = DividerOrientation.HORIZONTAL
    }.setup {
        addType<LuckLoveListItem>(R.layout.item_love_user_luck)
        onBind {
            val m = getModel<LuckLoveListItem>()
            val binding = getBinding<ItemLoveUserLuckBinding>()
            // Hint items are hidden with invisible() instead of being removed, while their data is
            // still bound. Other items call visible() because a recycled cell may have been hidden
            // before.
            if (m.isHint) {
                binding.clParent.invisible()
            } else {
                binding.clParent.visible()
            }
            binding.ivGift.load(m.gift.gift_image_format)
            // Unlike the other lists, the round number here is not zero-padded, so add_num 42
            // shows as "第42期".
            binding.tvName.text = "第" + m.add_num + "期"
            binding.tvGiftTime.text = m.gift.gift_name
            binding.tvGiftNumber.text = "*" + m.luck_num
        }
    }
}
