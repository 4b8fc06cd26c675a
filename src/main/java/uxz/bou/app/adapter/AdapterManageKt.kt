/*
 * Builds ready-made BRV BindingAdapters as RecyclerView extension functions, one for each list:
 * plain text rows, followed users, and a horizontal strip of recommended rooms. Each function sets
 * a layout manager, then a divider, then calls setup. That registers one model type with its
 * layout, plus an onBind block that copies model fields into the generated view binding. The
 * returned adapter holds no models; callers supply them afterwards.
 */
package uxz.bou.app.adapter

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.pelsafen.extension.dp
import com.pelsafen.extension.formatPhone
import com.pelsafen.extension.invisible
import com.pelsafen.extension.load
import com.pelsafen.extension.pk
import com.pelsafen.extension.visible
import uxz.bou.app.R
import uxz.bou.app.api.FollowData
import uxz.bou.app.api.RoomListData
import uxz.bou.app.databinding.LikeItemBinding
import uxz.bou.app.databinding.LikeRecommendItemBinding
import uxz.bou.app.databinding.RidesListDialogItemBinding

/**
 * Vertical list separated by 1dp lines, where each String model is written straight into the title
 * view.
 */
fun RecyclerView.networkAdapter(): BindingAdapter {
    return linear().divider {
        orientation = DividerOrientation.HORIZONTAL
        setDivider(1.dp)
        // Eight hex digits, so parseColor reads the first pair as alpha and the line is a
        // translucent grey.
        setColor(Color.parseColor("#3d707070"))
    }.setup {
        addType<String>(R.layout.rides_list_dialog_item)
        onBind {
            val binding = getBinding<RidesListDialogItemBinding>()
            val model = getModel<String>()
            binding.tvTitle.text = model
        }
    }
}

fun RecyclerView.likeAdapter(): BindingAdapter {
    return linear().divider {
        orientation = DividerOrientation.VERTICAL
        setDivider(10.dp)
    }.setup {
        addType<FollowData>(R.layout.like_item)
        onBind {
            val binding = getBinding<LikeItemBinding>()
            val model = getModel<FollowData>()
            // When follow is null, no user field is written, so a recycled row keeps the name,
            // avatar and id it last showed; the live-state toggle below still runs.
            model.follow?.let {
                binding.tvUserName.text =
                    (it.nickname).pk((it.username).formatPhone().pk("未知"))
                binding.ivAvatar.load(20, it.avatar_format)
                binding.tvId.text = it.new_id.toString()
                it.user_grade_info?.let { gradeInfo ->
                    binding.tvType.load(gradeInfo.grade_image_format)
                }
            }
            // Only 0 counts as offline; any other value shows the first badge and hides the
            // second.
            if (model.is_live == 0) {
                binding.tvLiveState.invisible()
                binding.tvLiveState2.visible()
            } else {
                binding.tvLiveState.visible()
                binding.tvLiveState2.invisible()
            }
        }
    }
}

fun RecyclerView.likeRecommendAdapter(): BindingAdapter {
    return linear(RecyclerView.HORIZONTAL).divider {
        orientation = DividerOrientation.HORIZONTAL
        setDivider(10.dp)
    }.setup {
        addType<RoomListData>(R.layout.like_recommend_item)
        onBind {
            val binding = getBinding<LikeRecommendItemBinding>()
            val model = getModel<RoomListData>()
            binding.ivAvatar.load(20, model.avatar_format)
            // invisible keeps the badge's space, so offline and live rows line up the same way.
            if (model.is_live == 0) {
                binding.tvLiveState.invisible()
            } else {
                binding.tvLiveState.visible()
            }
            binding.tvUserName.text =
                (model.nickname).pk((model.username).formatPhone().pk("未知"))
            // is_follow is a Boolean, unlike the numeric is_live, and exactly one of the follow
            // icon and the followed label stays visible.
            if (model.is_follow) {
                binding.ivFollow.invisible()
                binding.tvFollowed.visible()
            } else {
                binding.ivFollow.visible()
                binding.tvFollowed.invisible()
            }
        }
    }
}
