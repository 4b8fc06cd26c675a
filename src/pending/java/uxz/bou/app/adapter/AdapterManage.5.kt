package uxz.bou.app.adapter

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.pelsafen.extension.dp
import com.pelsafen.extension.invisible
import com.pelsafen.extension.visible
import uxz.bou.app.R
import uxz.bou.app.api.GiftConsumeListData
import uxz.bou.app.api.LiveTypeBean
import uxz.bou.app.api.MoneyListData
import uxz.bou.app.api.RechargeConfig
import uxz.bou.app.api.RechargeListData
import uxz.bou.app.databinding.ItemConsumptionRecordsBinding
import uxz.bou.app.databinding.ItemFeedbackTypeBinding
import uxz.bou.app.databinding.ItemGoldRechargeBinding
import uxz.bou.app.databinding.ItemMoneyUsedListBinding
import uxz.bou.app.databinding.ItemMyEarningsBinding
import uxz.bou.app.databinding.ItemRechargeBinding

/**
 * 反馈类型
 */
fun RecyclerView.feedbackTypeList(): BindingAdapter {
    // Both dividers enable the start edge, so the 10dp gap also appears before the first row and
    // column.
    return grid(3).divider {
        setDivider(10.dp)
        setStartVisible(true)
        setOrientation(DividerOrientation.HORIZONTAL)
    }.divider {
        setDivider(10.dp)
        setStartVisible(true)
        setOrientation(DividerOrientation.VERTICAL)
    }.setup {
        singleMode = true
        addType<LiveTypeBean>(R.layout.item_feedback_type)
        onBind {
            val binding = getBinding<ItemFeedbackTypeBinding>()
            val data = getModel<LiveTypeBean>()
            binding.tvType.text = data.name
            // The highlight comes only from the model's selected flag, so changing the selection
            // needs the flag updated and the item rebound.
            binding.itemParent.isSelected = data.selected
            if (data.selected) binding.tvType.setTextColor(Color.WHITE)
            else binding.tvType.setTextColor(Color.parseColor("#FF59AF"))
        }
    }
}

/**
 * 金币充值
 */
fun RecyclerView.goldRechargeList(): BindingAdapter {
    // Start edges are not enabled here, so the 10dp spacing is only between cells.
    return grid(3).divider {
        setDivider(10.dp)
        setOrientation(DividerOrientation.VERTICAL)
    }.divider {
        setDivider(10.dp)
        setOrientation(DividerOrientation.HORIZONTAL)
    }.setup {
        singleMode = true
        addType<RechargeConfig>(R.layout.item_gold_recharge)
        onBind {
            val binding = getBinding<ItemGoldRechargeBinding>()
            val data = getModel<RechargeConfig>()
            binding.num.text = "${data.real_amount}"
            binding.num2.text = "￥${data.price}"
            // All three views follow checked so the backgrounds and price switch state together.
            binding.viewBg.isSelected = data.checked
            binding.viewBg2.isSelected = data.checked
            binding.num2.isSelected = data.checked
        }
    }
}

/**
 * 消费记录
 */
fun RecyclerView.consumptionRecordsAdapter(): BindingAdapter {
    return linear().divider {
        setDivider(1.dp)
        // Alpha 0x33 is 51/255, about 20% opacity.
        setColor("#33FFCE5C")
        // A divider is also drawn after the last item.
        setEndVisible(true)
    }.setup {
        singleMode = true
        addType<MoneyListData>(R.layout.item_consumption_records)
        onBind {
            val binding = getBinding<ItemConsumptionRecordsBinding>()
            val data = getModel<MoneyListData>()
            // View ids don't match contents: tvTime receives memo and tvType the formatted
            // creation time, as in moneyList.
            binding.tvTime.text = data.memo
            binding.tvType.text = data.createtime_format
            // No sign is added here, so amount is shown with whatever sign it already carries,
            // unlike moneyList and rechargeList, which always prefix "+".
            binding.tvDesc.text = data.amount.toString()
            binding.tvBalance.text = "余额：${data.after}U币"
        }
    }
}

/**
 * 收益记录
 */
fun RecyclerView.moneyList(): BindingAdapter {
    return linear().divider {
        setDivider(1.dp)
        setColor("#33FFCE5C")
        setEndVisible(true)
    }.setup {
        singleMode = true
        addType<MoneyListData>(R.layout.item_my_earnings)
        onBind {
            val binding = getBinding<ItemMyEarningsBinding>()
            val data = getModel<MoneyListData>()
            binding.tvTime.text = data.memo
            binding.tvType.text = data.createtime_format
            binding.tvDesc.text = "+${data.amount}"
            binding.tvBalance.text = "余额：${data.after}U币"
        }
    }
}

/**
 * 礼物消费记录
 */
fun RecyclerView.moneyUsedList(): BindingAdapter {
    return linear().divider {
        setDivider(1.dp)
        setColor("#33FFCE5C")
        setEndVisible(true)
    }.setup {
        singleMode = true
        addType<GiftConsumeListData>(R.layout.item_money_used_list)
        onBind {
            val binding = getBinding<ItemMoneyUsedListBinding>()
            val data = getModel<GiftConsumeListData>()
            binding.tvType.text = data.createtime_format
            // is_bag equal to 1 marks a gift sent from the package. No amount is shown then, and
            // invisible keeps the view's space so the row does not reflow. Any other value shows
            // "-total_money".
            if (data.is_bag != 1) {
                binding.tvDesc.text = "-${data.total_money}"
                binding.tvDesc.visible()
            } else binding.tvDesc.invisible()
            // The "从包裹" prefix uses the same is_bag == 1 test; gift_name "A" with num 3 renders
            // "礼物[Ax3]".
            binding.tvTime.text =
                "${if (data.is_bag == 1) "从包裹" else ""}赠送[${data.user_info.nickname}]礼物[${data.gift_info.gift_name}x${data.num}]扣除"
        }
    }

}

/**
 * 充值记录
 */
fun RecyclerView.rechargeList(): BindingAdapter {
    return linear().divider {
        setDivider(1.dp)
        setColor("#33FFCE5C")
        setEndVisible(true)
    }.setup {
        singleMode = true
        addType<RechargeListData>(R.layout.item_recharge)
        onBind {
            val binding = getBinding<ItemRechargeBinding>()
            val data = getModel<RechargeListData>()
            binding.tvTime.text = data.pay_way
            binding.tvType.text = data.pay_time_format
            binding.tvDesc.text = "+${data.real_amount}"
        }
    }
}
