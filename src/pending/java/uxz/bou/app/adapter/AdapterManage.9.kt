package uxz.bou.app.adapter

import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.pelsafen.extension.dp
import com.pelsafen.extension.gone
import com.pelsafen.extension.load
import com.pelsafen.extension.loadFile
import com.pelsafen.extension.visible
import uxz.bou.app.R
import uxz.bou.app.api.DressData
import uxz.bou.app.api.EmojiLikePicData
import uxz.bou.app.api.MineCommonData
import uxz.bou.app.api.XzData
import uxz.bou.app.databinding.ItemEmojLikedBinding
import uxz.bou.app.databinding.ItemMedalListBinding
import uxz.bou.app.databinding.ItemMineCommonUsedBinding
import uxz.bou.app.databinding.ItemMyMedal2Binding

/**
 * Five-column grid. The column divider sets startVisible and the row divider does not, so only the
 * column gaps extend to the outer edge.
 */
fun RecyclerView.emojiLikedListAdapter(): BindingAdapter {
    return grid(5).divider {
        setDivider(10.dp)
        startVisible = true
        orientation = DividerOrientation.VERTICAL
    }.divider {
        setDivider(10.dp)
        orientation = DividerOrientation.HORIZONTAL
    }.setup {
        addType<EmojiLikePicData>(R.layout.item_emoj_liked)
        onBind {
            val data = getModel<EmojiLikePicData>()
            val binding = getBinding<ItemEmojLikedBinding>()
            // An isAdd item shows only the add icon and loads no picture.
            if (data.isAdd) {
                binding.ivAdd.visible()
                binding.ivPic.gone()
            } else {
                binding.ivAdd.gone()
                binding.ivPic.visible()
                // Remote pictures are loaded by URL, local ones from the file path
                if (data.path.startsWith("http")) {
                    // https URLs also match this prefix.
                    binding.ivPic.load(data.path)
                } else {
                    binding.ivPic.loadFile(data.path)
                }
            }
            // The selected state is applied even while the check is hidden, so it is already
            // correct when toggle mode shows it.
            binding.ivCheck.isSelected = data.selected
            if (toggleMode) {
                binding.ivCheck.visible()
            } else {
                binding.ivCheck.gone()
            }
        }
    }
}

fun RecyclerView.mineCommonUsed(spanCount:Int = 4): BindingAdapter {
    return grid(spanCount).setup {
        // singleMode makes checking single-choice: checking an item unchecks the previously
        // checked one.
        singleMode = true
        addType<MineCommonData>(R.layout.item_mine_common_used)
        onBind {
            val data = getModel<MineCommonData>()
            val binding = getBinding<ItemMineCommonUsedBinding>()
            // path is passed to setImageResource, so it holds a drawable resource id, not a file
            // path or URL.
            binding.ivIcon.setImageResource(data.path)
            binding.tvTitle.setText(data.title)
        }
    }
}

fun RecyclerView.mineCommonUsed2(spanCount:Int = 4): BindingAdapter {
    return grid(spanCount).setup {
        singleMode = true
        addType<MineCommonData>(R.layout.item_mine_common_used2)
        onBind {
            val data = getModel<MineCommonData>()
            val binding = getBinding<ItemMineCommonUsedBinding>()
            binding.ivIcon.setImageResource(data.path)
            binding.tvTitle.setText(data.title)
        }
    }
}


fun RecyclerView.medalList(): BindingAdapter {
    return grid(5).divider {
        setDivider(20.dp)
        startVisible = true
        orientation = DividerOrientation.VERTICAL
    }.setup {
        singleMode = true
        addType<XzData>(R.layout.item_medal_list)
        onBind {
            val data = getModel<XzData>()
            val binding = getBinding<ItemMedalListBinding>()
            binding.tvName.text = data.name
            binding.icMedal.load(data.tag_image)
        }
    }
}

/**
 * Reuses the medal item layout, but takes name and image from mount_info.
 */
fun RecyclerView.medalCarList(): BindingAdapter {
    return grid(5).divider {
        setDivider(20.dp)
        startVisible = true
        orientation = DividerOrientation.VERTICAL
    }.setup {
        singleMode = true
        addType<DressData>(R.layout.item_medal_list)
        onBind {
            val data = getModel<DressData>()
            val binding = getBinding<ItemMedalListBinding>()
            binding.tvName.text = data.mount_info.mount_name
            binding.icMedal.load(data.mount_info.image_format)
        }
    }
}

fun RecyclerView.myMedalList(): BindingAdapter {
    // Both dividers set startVisible, so the grid gets the 10dp gap on its outer edges in both
    // directions.
    return grid(3).divider {
        setDivider(10.dp)
        startVisible = true
        orientation = DividerOrientation.VERTICAL
    }.divider {
        setDivider(10.dp)
        startVisible = true
        orientation = DividerOrientation.HORIZONTAL
    }.setup {
        singleMode = true
        addType<XzData>(R.layout.item_my_medal2)
        onBind {
            val data = getModel<XzData>()
            val binding = getBinding<ItemMyMedal2Binding>()
            binding.tvName.text = data.name
            binding.ivIcon.load(data.tag_image)
            // Only status 1 gets the validity label; every other value, including unknown ones,
            // shows the not-obtained label.
            if (data.status == 1) {
                binding.tvTime.text = "有效期"
            } else {
                binding.tvTime.text = "未获得"
            }
        }
    }
}
