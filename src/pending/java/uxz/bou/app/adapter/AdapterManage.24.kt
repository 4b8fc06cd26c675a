package uxz.bou.app.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.pelsafen.extension.dp
import com.pelsafen.extension.invisible
import com.pelsafen.extension.load
import com.pelsafen.extension.loadLocal
import com.pelsafen.extension.onClick
import com.pelsafen.extension.visible
import uxz.bou.app.R
import uxz.bou.app.api.ApplyData
import uxz.bou.app.bean.GangRewardBean
import uxz.bou.app.bean.TongUserBean
import uxz.bou.app.databinding.ItemTongApply1Binding
import uxz.bou.app.databinding.ItemTongApplyBinding
import uxz.bou.app.databinding.ItemTongDetailMemberBinding
import uxz.bou.app.databinding.ItemTongRewardBinding

/**
 * Horizontal member strip. Type 1 labels members by level; any other type hides the label and
 * badges the first three positions as a ranking.
 */
fun RecyclerView.tongDetailMemberAdapter(type: Int) = linear(RecyclerView.HORIZONTAL).divider {
    setDivider(4.dp)
    orientation = DividerOrientation.HORIZONTAL
}.setup {
    addType<TongUserBean>(R.layout.item_tong_detail_member)

    onBind {
        val model = getModel<TongUserBean>()
        val binding = getBinding<ItemTongDetailMemberBinding>()
        binding.apply {
            tvType.text = model.level_name
            tvType.visible()
            if (type == 1) {
                tvType.visible()
            } else {
                tvType.invisible()
            }
            // Every branch sets the background's visibility, so a recycled holder never keeps the
            // previous item's badge.
            if (type == 1) {
                // Only levels 3 and 2 get a badge; any other level hides it.
                if (model.level == 3) {
                    ivAvatarBg.visible()
                    ivAvatarBg.loadLocal(R.mipmap.bg_number_level3)
                } else if (model.level == 2) {
                    ivAvatarBg.visible()
                    ivAvatarBg.loadLocal(R.mipmap.bg_number_level2)
                } else {
                    // Invisible rather than gone, so avatars stay aligned whether or not they have
                    // a badge.
                    ivAvatarBg.invisible()
                }
            } else {
                // Ranking follows list order, so the data must already be sorted by contribution.
                if (modelPosition == 0) {
                    ivAvatarBg.visible()
                    ivAvatarBg.loadLocal(R.mipmap.bg_tong_contribution_rank_0)
                } else if (modelPosition == 1) {
                    ivAvatarBg.visible()
                    ivAvatarBg.loadLocal(R.mipmap.bg_tong_contribution_rank_1)
                } else if (modelPosition == 2) {
                    ivAvatarBg.visible()
                    ivAvatarBg.loadLocal(R.mipmap.bg_tong_contribution_rank_2)
                } else {
                    ivAvatarBg.invisible()
                }
            }

            ivAvatar.load(model.avatar_format)
            tvNickName.text = model.nickname
        }
    }
}

fun RecyclerView.tongGangApplyAdapter1(
    callback: (ApplyData, Int) -> Unit
) = linear().divider {
    setDivider(1.dp)
    orientation = DividerOrientation.VERTICAL
}.setup {
    addType<ApplyData>(R.layout.item_tong_apply1)

    onBind {
        val model = getModel<ApplyData>()
        val binding = getBinding<ItemTongApply1Binding>()
        binding.apply {
            ivAvatar.load(model.user_info.avatar_format)

            tvUserName.text = model.user_info.nickname

            ivGift.load(model.reward_info.image_format)
            // Number and unit are joined without a space, e.g. 5 and "pcs" give "*5pcs".
            tvGiftTime.text = "*" + model.reward_info.number + model.reward_info.unit

            tvTime.text = model.createtime_format

            tvAccept.onClick(2000L) {
                // Action code 1 means accept and 2 means reject. This adapter passes the whole
                // item; tongGangApplyAdapter passes only its id.
                callback.invoke(model, 1)
            }
            tvReject.onClick(2000L) {
                callback.invoke(model, 2)
            }

        }
    }
}

fun RecyclerView.tongGangApplyAdapter(
    callback: (Int, Int) -> Unit
) = linear().divider {
    setDivider(1.dp)
    orientation = DividerOrientation.VERTICAL
}.setup {
    addType<ApplyData>(R.layout.item_tong_apply)

    onBind {
        val model = getModel<ApplyData>()
        val binding = getBinding<ItemTongApplyBinding>()
        binding.apply {
            ivAvatar.load(model.user_info.avatar_format)

            tvUserName.text = model.user_info.nickname

            tvTime.text = model.createtime_format

            tvAccept.onClick(2000L) {
                callback.invoke(model.id, 1)
            }
            tvReject.onClick(2000L) {
                callback.invoke(model.id, 2)
            }

        }
    }
}

fun RecyclerView.getGangRewardAdapter() = linear().divider {
    setDivider(1.dp)
    orientation = DividerOrientation.VERTICAL
}.grid(3).setup {
    addType<GangRewardBean>(R.layout.item_tong_reward)

    onBind {
        val model = getModel<GangRewardBean>()
        val binding = getBinding<ItemTongRewardBinding>()
        binding.apply {
            ivAvatar.load(model.image_format)

            tvTime.text = "*" + model.number + model.unit

            // tvTime shows the per-reward number, while this shows the total.
            tvNum.text = "*" + model.total + model.total_unit
        }
    }
}
