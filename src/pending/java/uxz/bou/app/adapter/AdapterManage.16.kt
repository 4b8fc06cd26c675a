package uxz.bou.app.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.pelsafen.extension.dp
import com.pelsafen.extension.format
import com.pelsafen.extension.gone
import com.pelsafen.extension.load
import com.pelsafen.extension.pk
import com.pelsafen.extension.visible
import uxz.bou.app.R
import uxz.bou.app.api.EXBean
import uxz.bou.app.api.Ranking
import uxz.bou.app.api.SysMsgBean
import uxz.bou.app.bean.WeekRankingItem
import uxz.bou.app.databinding.ItemExMoneyBinding
import uxz.bou.app.databinding.ItemPh1Binding
import uxz.bou.app.databinding.ItemPh4Binding
import uxz.bou.app.databinding.ItemSysMsgBinding

fun RecyclerView.exListAdapter(): BindingAdapter {
    // This is a three-column grid, with a 10dp divider in both the vertical and horizontal
    // direction.
    return grid(3).divider {
        setDivider(10.dp)
        orientation = DividerOrientation.VERTICAL
    }.divider {
        setDivider(10.dp)
        orientation = DividerOrientation.HORIZONTAL
    }.setup {
        addType<EXBean>(R.layout.item_ex_money)
        onBind {
            val item = getModel<EXBean>()
            val binding = getBinding<ItemExMoneyBinding>()
            // num and num2 show the same text.
            binding.num.text = item.s
            binding.num2.text = item.s
            // choose sets the selected state of both backgrounds and num2 at once, so they always
            // agree.
            binding.viewBg.isSelected = item.choose
            binding.viewBg2.isSelected = item.choose
            binding.num2.isSelected = item.choose
        }
    }
}

fun RecyclerView.ph1Adapter(): BindingAdapter {
    return linear().divider {
        setDivider(10.dp)
        orientation = DividerOrientation.VERTICAL
    }.setup {
        addType<Ranking>(R.layout.item_ph1)
        onBind {
            val item = getModel<Ranking>()
            val binding = getBinding<ItemPh1Binding>()
            binding.header.load(item.avatar)
            binding.name.text = item.nickname.pk("未知")
            binding.ivLevel.load(item.anchor_grade_image_format.pk())
            // A frame is loaded into xk only when frame_image_format is neither null nor empty.
            if (item.frame_image_format?.isNotEmpty() == true) binding.xk.load(item.frame_image_format)
            // Numbering starts at 4. The model at position 0 shows "4" and position 2 shows "6".
            binding.num.text = (modelPosition + 4).toString()
        }
    }
}

fun RecyclerView.ph2Adapter(): BindingAdapter {
    return linear().divider {
        setDivider(10.dp)
        orientation = DividerOrientation.VERTICAL
    }.setup {
        addType<Ranking>(R.layout.item_ph2)
        onBind {
            val item = getModel<Ranking>()
            val binding = getBinding<ItemPh1Binding>()
            binding.header.load(item.avatar)
            binding.name.text = item.nickname.pk("未知")
            binding.ivLevel.load(item.user_grade_image_format.pk())
            // Same numbering as ph1Adapter: position 0 shows "4".
            binding.num.text = (modelPosition + 4).toString()
            // A frame is loaded into xk only when frame_image_format is neither null nor empty.
            if (item.frame_image_format?.isNotEmpty() == true) binding.xk.load(item.frame_image_format)
        }
    }
}

fun RecyclerView.sysMsgAdapter(): BindingAdapter {
    return linear().setup {
        addType<SysMsgBean>(R.layout.item_sys_msg)
        onBind {
            val item = getModel<SysMsgBean>()
            val binding = getBinding<ItemSysMsgBinding>()
            // createtime goes through format() instead of being shown raw.
            binding.time.text = item.createtime.format()
            binding.title.text = item.title
            binding.info.text = item.content
        }
    }
}

fun RecyclerView.ph4Adapter(): BindingAdapter {
    return linear().divider {
        setDivider(16.dp)
        orientation = DividerOrientation.VERTICAL
    }.setup {
        addType<WeekRankingItem>(R.layout.item_ph4)
        onBind {
            val item = getModel<WeekRankingItem>()
            val binding = getBinding<ItemPh4Binding>()
            binding.tvTitle.text = item.gift_name
            binding.ivGift0.load(item.gift_image_format)
            // Each list is shown or hidden together with its title, so an empty list leaves no
            // heading above nothing.
            if (item.anchor_ranking_list.isNotEmpty()) {
                binding.rvList0.ph4ItemAdapter(0).models = item.anchor_ranking_list
                binding.rvList0.visible()
                binding.tvTitle0.visible()
            } else {
                binding.rvList0.gone()
                binding.tvTitle0.gone()
            }
            if (item.user_ranking_list.isNotEmpty()) {
                binding.rvList1.ph4ItemAdapter(2).models = item.user_ranking_list
                binding.rvList1.visible()
                binding.tvTitle1.visible()
            } else {
                binding.rvList1.gone()
                binding.tvTitle1.gone()
            }
            // The no-data views appear only when both lists are empty. One non-empty list is
            // enough to hide them.
            if (item.anchor_ranking_list.isEmpty() && item.user_ranking_list.isEmpty()) {
                binding.ivNoData.visible()
                binding.tvNoData.visible()
            } else {
                binding.ivNoData.gone()
                binding.tvNoData.gone()
            }
        }
    }
}
