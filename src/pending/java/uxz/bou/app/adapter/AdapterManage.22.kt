package uxz.bou.app.adapter

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.logcat.LogCat
import com.pelsafen.extension.dp
import com.pelsafen.extension.gone
import com.pelsafen.extension.load
import com.pelsafen.extension.visible
import uxz.bou.app.R
import uxz.bou.app.api.MedalBean
import uxz.bou.app.bean.RebateListItem
import uxz.bou.app.bean.TongLogBean
import uxz.bou.app.databinding.ItemExtendLogBinding
import uxz.bou.app.databinding.ItemGangMsgBinding
import uxz.bou.app.databinding.ItemLiveWallBinding
import uxz.bou.app.databinding.ItemTongLogBinding

fun RecyclerView.liveMedalList(): BindingAdapter {
    return linear(RecyclerView.HORIZONTAL).divider {
        setDivider(10.dp)
        orientation = DividerOrientation.HORIZONTAL
    }
        .setup {
            addType<MedalBean>(R.layout.item_live_wall)
            onBind {
                val itemBinding = getBinding<ItemLiveWallBinding>()
                val model1 = getModel<MedalBean>()
                // 使用一个条件语句来检查多个可能为空的参数，并根据具体情况决定如何显示图片。
                when {
                    // 主要的图片URI，只有在它不为空时才使用
                    !model1.tag_image.isNullOrBlank() -> itemBinding.img.load(model1.tag_image)
                    !model1.image.isNullOrBlank() -> itemBinding.img.load(model1.image)
                    !model1.image_format.isNullOrBlank() -> itemBinding.img.load(model1.image_format)
                    !model1.gift_image_format.isNullOrBlank() -> itemBinding.img.load(model1.gift_image_format)
                    else -> {
                        LogCat.i("所有图片参数都为空")
                    }
                }
            }
        }

}

fun RecyclerView.rvLog(): BindingAdapter {
    // A one-column grid with a zero-size divider, so rows sit flush and only the alternating
    // backgrounds separate them.
    return grid(1).divider {
        setDivider(0.dp)
        orientation = DividerOrientation.HORIZONTAL
    }
        .setup {
            addType<RebateListItem>(R.layout.item_extend_log)
            onBind {
                val itemBinding = getBinding<ItemExtendLogBinding>()
                val item: RebateListItem = getModel<RebateListItem>()
                // Rows alternate by position: 0, 2, 4 get #30051A and 1, 3, 5 get #3E0B24.
                itemBinding.llLog.setBackgroundColor(
                    if (modelPosition % 2 == 0) { // 因为索引从0开始，第一行是索引0
                        Color.parseColor("#30051A")
                    } else {
                        Color.parseColor("#3E0B24")
                    }
                )
                try {
                    itemBinding.tvNum.setText(item.amount.toString())
                    itemBinding.tvTime.text = item.createtime_format
                    itemBinding.tvName.text = item.from_nickname
                } catch (e: Exception) {

                }
            }
        }
}

fun RecyclerView.rvTongLog(): BindingAdapter {
    return linear(RecyclerView.VERTICAL).divider {
        setDivider(1.dp)
        setColor("#5A4F5D")
        orientation = DividerOrientation.HORIZONTAL
    }
        .setup {
            addType<TongLogBean>(R.layout.item_tong_log)
            onBind {
                val itemBinding = getBinding<ItemTongLogBinding>()
                val item: TongLogBean = getModel<TongLogBean>()

                itemBinding.tvContent.setText(item.content)
                itemBinding.tvTime.text = item.createtime_format
            }
        }
}

fun RecyclerView.rvGangMsg(): BindingAdapter {
    return linear(RecyclerView.VERTICAL).divider {
        setDivider(1.dp)
        setColor("#5A4F5D")
        orientation = DividerOrientation.HORIZONTAL
    }
        .setup {
            addType<TongLogBean>(R.layout.item_gang_msg)
            onBind {
                val itemBinding = getBinding<ItemGangMsgBinding>()
                val item: TongLogBean = getModel<TongLogBean>()
                val reward_info = item.reward_info
                // Rows are recycled, so both branches set the visibility, text and colour of every
                // view they touch. Otherwise a previous row's gift icon, unit or status colour
                // would carry over.
                if (reward_info != null) {
                    itemBinding.ivGift.visible()
                    itemBinding.tvUtil.visible()
                    itemBinding.tvStatus.visible()
                    itemBinding.ivGift.load(reward_info.image_format)
                    // Quantity then unit after an asterisk, e.g. number 5 and unit "u" give "*5u".
                    itemBinding.tvUtil.text = "*${reward_info.number}${reward_info.unit}"
                    itemBinding.tvStatus.text = item.content
                    // Type 4 replaces the status taken from item.content with a fixed approved
                    // label. Type 15 blanks it, and any other type shows a rejected label.
                    if (item.type == 4) {
                        itemBinding.tvContent.text = "您申请领取"
                        itemBinding.tvStatus.text = "已通过"
                        itemBinding.tvStatus.setTextColor(
                            this@rvGangMsg.resources.getColor(R.color.color_1A8C1A)
                        )
                    } else if (item.type == 15) {
                        itemBinding.tvContent.text = "来自帮会福利"
                        itemBinding.tvStatus.setTextColor(
                            this@rvGangMsg.resources.getColor(R.color.transparent)
                        )
                        // The status view stays visible in this branch, so it is emptied and made
                        // transparent rather than hidden.
                        itemBinding.tvStatus.text = ""
                    } else {
                        itemBinding.tvContent.text = "您申请领取"
                        itemBinding.tvStatus.setTextColor(
                            this@rvGangMsg.resources.getColor(R.color.color_FF5656)
                        )
                        itemBinding.tvStatus.text = "被拒绝"
                    }
                    itemBinding.tvContent.setTextColor(
                        this@rvGangMsg.resources.getColor(R.color.color_FFE999)
                    )
                } else {
                    // Plain messages show the content in white with the reward views hidden.
                    itemBinding.tvContent.text = item.content
                    itemBinding.tvContent.setTextColor(
                        this@rvGangMsg.resources.getColor(R.color.white)
                    )
                    itemBinding.ivGift.gone()
                    itemBinding.tvUtil.gone()
                    itemBinding.tvStatus.gone()
                }
                itemBinding.tvTime.text = item.createtime_format
            }
        }
}
