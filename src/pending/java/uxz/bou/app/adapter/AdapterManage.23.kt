package uxz.bou.app.adapter

import android.view.View
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.pelsafen.extension.dp
import com.pelsafen.extension.gone
import com.pelsafen.extension.invisible
import com.pelsafen.extension.load
import com.pelsafen.extension.onClick
import com.pelsafen.extension.visible
import uxz.bou.app.R
import uxz.bou.app.bean.GangRewardBean
import uxz.bou.app.bean.TongBean
import uxz.bou.app.bean.TongUserBean
import uxz.bou.app.databinding.ItemPermissionSettingBinding
import uxz.bou.app.databinding.ItemTongBinding
import uxz.bou.app.databinding.ItemTongContrubutionRankBinding
import uxz.bou.app.databinding.ItemTongTreasureChamberBinding
import uxz.bou.app.ui.mine.gang.GangActivity

fun RecyclerView.gangRewardAdapter(
    callback: (item: GangRewardBean) -> Unit,
): BindingAdapter {
    return linear().divider {
        setDivider(1.dp, false)
        setColor("#5A4F5D")
        orientation = DividerOrientation.HORIZONTAL
    }.setup {
        // 添加多类型布局
        addType<GangRewardBean>(R.layout.item_tong_treasure_chamber)
        onBind {
            val binding = getBinding<ItemTongTreasureChamberBinding>()
            val data = getModel<GangRewardBean>()
            binding.ivLogo.load(data.image_format)
            binding.tvName.text = data.name
            // Status 1 shows "分配" and every other status shows "申请".
            binding.tvBtn.text = if (data.status == 1) "分配" else "申请"
            binding.tvAnother.visibility = if (data.is_convene == 1) View.VISIBLE else View.GONE
            // The text is the number followed by its unit, with a leading "*".
            binding.tvTime.text = "*${data.number}${data.unit}"
            binding.tvLoseNum.text = "还有${data.total}${data.total_unit}"
            binding.tvBtn.onClick {
                callback(data)
            }
        }
    }
}

fun RecyclerView.tongContributionRankAdapter(): BindingAdapter {
    return linear().divider {
        setDivider(1.dp, false)
        orientation = DividerOrientation.HORIZONTAL
    }.setup {
        // 添加多类型布局
        addType<TongUserBean>(R.layout.item_tong_contrubution_rank)
        onBind {
            val binding = getBinding<ItemTongContrubutionRankBinding>()
            val data = getModel<TongUserBean>()
            // This list starts at rank 4, so modelPosition 0 shows "4" and position 2 shows "6".
            binding.tvRank.text = (modelPosition + 4).toString()
            binding.ivAvatar.load(data.avatar_format)
            binding.tvName.text = data.nickname
            binding.tvScore.text = data.score.toString()
        }
    }
}
fun RecyclerView.tongAdapter(type:Int = 0
): BindingAdapter {
    return linear().divider {
        setDivider(0.dp, false)
        orientation = DividerOrientation.VERTICAL
    }.setup {
        // 添加多类型布局
        addType<TongBean>(R.layout.item_tong)
        onBind {
            val binding = getBinding<ItemTongBinding>()
            val data = getModel<TongBean>()
            val shapeDrawableBuilder = binding.tvIdDesc.shapeDrawableBuilder
            if (type == 0) {
                // Only the first three positions get their own tab image, row background and level
                // colours. All other positions share the default colour.
                when(modelPosition){
                    0 ->{
                        binding.tvTab.text = ""
                        binding.tvTab.setBackgroundResource(R.mipmap.bg_tong_number_0)
                        binding.clParent.setBackgroundResource(R.drawable.bg_tong_number_bg_0)
                        shapeDrawableBuilder.setSolidColor("#B3AA53".toColorInt())
                        binding.tvIdDesc.setTextColor("#FFEC30".toColorInt())
                    }
                    1 -> {
                        binding.tvTab.text = ""
                        binding.tvTab.setBackgroundResource(R.mipmap.bg_tong_number_1)
                        binding.clParent.setBackgroundResource(R.drawable.bg_tong_number_bg_1)
                        shapeDrawableBuilder.setSolidColor("#7A7A92".toColorInt())
                        binding.tvIdDesc.setTextColor("#CFCFE6".toColorInt())
                    }
                    2 ->{
                        binding.tvTab.text = ""
                        binding.tvTab.setBackgroundResource(R.mipmap.bg_tong_number_2)
                        binding.clParent.setBackgroundResource(R.drawable.bg_tong_number_bg_2)
                        shapeDrawableBuilder.setSolidColor("#A6755F".toColorInt())
                        binding.tvIdDesc.setTextColor("#E5B199".toColorInt())
                    }
                    else -> {
                        // Rows from position 3 show their number as text, so position 3 shows "4".
                        // The first three rows use images instead of text.
                        binding.tvTab.text = (modelPosition +1).toString()
                        // Both backgrounds are reset to transparent because rows are recycled.
                        // Otherwise a reused row would keep a top-three background.
                        binding.tvTab.setBackgroundResource(R.color.transparent)
                        binding.clParent.setBackgroundResource(R.color.transparent)
                        shapeDrawableBuilder.setSolidColor("#ff534c60".toColorInt())
                    }
                }
                binding.tvId.visible()
            } else {
                // When type is not 0, the rank tab is removed and the score is hidden. The score
                // still keeps its space in the layout.
                binding.tvTab.gone()
                shapeDrawableBuilder.setSolidColor("#ff534c60".toColorInt())
                binding.tvId.invisible()
            }
            // This must run after every setSolidColor call above, because it applies the colour
            // chosen in the builder.
            shapeDrawableBuilder.intoBackground()
            binding.ivAvatar.load(data.profile_format)
            binding.tvUserName.text = data.name
            binding.tvType.text = "${data.gang_member_num}/${data.people_num}"
            binding.tvIdDesc.text = "LV.${data.gang_grade_id}"
            binding.tvId.text = data.score.toString()
            // The join state is read only when the row binds. A change appears only after the rows
            // are bound again.
            if (GangActivity.isJoinGang.value) {
                binding.tvLiveState.invisible()
            }else{
                binding.tvLiveState.visible()
            }
        }
    }
}

fun RecyclerView.permissionSettingAdapter(
    callback: (record: Int, position: Int) -> Unit
): BindingAdapter {
    return linear().divider {
        setDivider(10.dp, false)
        orientation = DividerOrientation.VERTICAL
    }.setup {
        // 添加多类型布局
        addType<TongUserBean>(R.layout.item_permission_setting)
        onBind {
            val binding = getBinding<ItemPermissionSettingBinding>()
            val data = getModel<TongUserBean>()
            binding.ivAvatar.load(data.avatar_format)
            binding.tvUserName.text = data.nickname
            // Both branches set the selection state so that a recycled row never shows another
            // member's selection.
            if (data.isSelected) {
                binding.tvLiveState.visible()
                binding.clParent.isSelected = true
            }else{
                binding.tvLiveState.invisible()
                binding.clParent.isSelected = false
            }
            // This only reports the user id and the bound position. Selection changes appear only
            // after the caller updates isSelected and the row is bound again.
            binding.clParent.onClick { callback(data.user_id, modelPosition) }
        }
    }
}
