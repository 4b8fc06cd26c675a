package uxz.bou.app.adapter

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeNet
import com.pelsafen.extension.dp
import com.pelsafen.extension.gone
import com.pelsafen.extension.invisible
import com.pelsafen.extension.load
import com.pelsafen.extension.onClick
import com.pelsafen.extension.pk
import com.pelsafen.extension.visible
import uxz.bou.app.R
import uxz.bou.app.api.RoomListData
import uxz.bou.app.databinding.HomeLiveItemBinding
import uxz.bou.app.databinding.ItemSearchHisBinding
import uxz.bou.app.databinding.ItemSearchUserBinding

fun RecyclerView.homeLiveAdapter(type: Int = 0): BindingAdapter {
    return grid(2).divider {
        setDivider(6.dp)
        orientation = DividerOrientation.VERTICAL
    }.divider {
        setDivider(3.dp)
        orientation = DividerOrientation.HORIZONTAL
    }.setup {
        addType<RoomListData>(R.layout.home_live_item)
        onBind {
            val model = getModel<RoomListData>()
            val binding = getBinding<HomeLiveItemBinding>()
            //直播封面
            binding.ivCover.load(model.cover_image_format.ifEmpty { model.avatar_format })

            // The category badge appears only when is_category is 1. The image badge wins over the
            // text name, and with neither image nor name both views end up hidden.
            if (model.is_category == 1) {
                val isTop = model.category?.image_format
                if (!isTop.isNullOrEmpty()) {
                    binding.isTopName.visible()
                    binding.LiveType.gone()
                    binding.isTopName.load(isTop)
                } else {
                    binding.isTopName.gone()
                    binding.LiveType.visible()
                    binding.LiveType.visibility =
                        if (!model.category?.name.isNullOrEmpty()) View.VISIBLE else View.GONE
                    binding.LiveType.text = model.category?.name.pk()
                }
            } else {
                binding.isTopName.gone()
                binding.LiveType.gone()
            }

            //设置等级图片
            binding.ivAnchorLevel.load(model.anchor_grade_info?.grade_image_format)

            model.qualifying_info?.let { qualifyingInfo ->
                if (qualifyingInfo.level_tier_id == 0) {
                    binding.tvQualifyingLevel.gone()
                } else {
                    binding.tvQualifyingLevel.visible()
                }
                binding.ivQualifying.load(qualifyingInfo.tag_image_format)
                binding.ivQualifying.visible()
            } ?: run {
                binding.ivQualifying.gone()
                binding.tvQualifyingLevel.gone()
            }
            //设置直播间热度
            binding.liveNum.text = "${model.hot}"
            //设置名称
            binding.name.text = model.title.truncateWithEllipsis(8)
            //设置是否连胜
            binding.ivStreak.visibility =
                if (model.win_streak_tag == 1) View.VISIBLE else View.GONE
        }
    }
}

/**
 * 截取里面的文字 返回超过几位截取
 */
fun String.truncateWithEllipsis(maxLength: Int): String {
    // Items longer than maxLength are cut and get "..." appended, so the result can be maxLength +
    // 3 characters long. With maxLength 8, "abcdefghij" becomes "abcdefgh...", while an
    // 8-character title is returned unchanged.
    return if (this.length > maxLength) {
        this.substring(0, maxLength) + "..."
    } else {
        this
    }
}

fun RecyclerView.searchUserAdapter(): BindingAdapter {
    return linear().setup {
        addType<RoomListData>(R.layout.item_search_user)
        onBind {
            val model = getModel<RoomListData>()
            val binding: ItemSearchUserBinding = getBinding()
            //设置头像
            binding.header.load(model.avatar_format)
            binding.name.text = model.nickname.pk()
            // Only the first line of the bio is shown. A bio with no newline is shown whole.
            binding.sign.text = model.bio.substringBefore('\n')
            if (model.status == 1) {
                binding.living.visible()
                binding.livingOff.invisible()
            } else {
                binding.living.invisible()
                binding.livingOff.visible()
            }

            //设置是否关注
            if (model.is_follow) {
                binding.follow.text = "已关注"
                binding.follow.setTextColor(Color.parseColor("#AF799B"))
            } else {
                binding.follow.text = "关注"
                binding.follow.setTextColor(Color.parseColor("#FFFFFFFF"))
            }
            // The selected state is the inverse of is_follow, so only the not-yet-followed "关注"
            // button is drawn selected.
            binding.follow.isSelected = !model.is_follow

            // The follow or unfollow request runs inside scopeNet and is given this row's binding
            // together with its model.
            binding.follow.onClick(1000) {
                // 取消关注或者进行关注逻辑
                scopeNet {
                    searchUserCoroutine(model, binding)
                }
            }
        }
    }
}

fun RecyclerView.hotAdapter(): BindingAdapter {
    return linear(RecyclerView.HORIZONTAL).divider {
        setDivider(10.dp)
        orientation = DividerOrientation.VERTICAL
    }.divider {
        setDivider(10.dp)
        orientation = DividerOrientation.HORIZONTAL
    }.setup {
        addType<String>(R.layout.item_search_his)
        onBind {
            val model = getModel<String>()
            val binding = getBinding<ItemSearchHisBinding>()
            binding.name.text = model
        }
    }
}

fun RecyclerView.hotTongAdapter(): BindingAdapter {
    return grid(5).divider {
        setDivider(10.dp)
        orientation = DividerOrientation.VERTICAL
    }.divider {
        setDivider(10.dp)
        orientation = DividerOrientation.HORIZONTAL
    }.setup {
        addType<String>(R.layout.item_search_his_tong)
        onBind {
            val model = getModel<String>()
            val binding = getBinding<ItemSearchHisBinding>()
            binding.name.text = model
        }
    }
}
