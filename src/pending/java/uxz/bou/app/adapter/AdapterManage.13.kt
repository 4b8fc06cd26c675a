package uxz.bou.app.adapter

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.pelsafen.ext.ActivityManager
import com.pelsafen.extension.dp
import com.pelsafen.extension.getTimeString
import com.pelsafen.extension.gone
import com.pelsafen.extension.load
import com.pelsafen.extension.onClick
import com.pelsafen.extension.pk
import com.pelsafen.extension.visible
import uxz.bou.app.R
import uxz.bou.app.api.AData
import uxz.bou.app.api.DressData
import uxz.bou.app.api.MyGuardData
import uxz.bou.app.api.MyLoveData
import uxz.bou.app.databinding.ItemAnchorCenterDataBinding
import uxz.bou.app.databinding.ItemMineRealGuardBinding
import uxz.bou.app.databinding.ItemMineRealLoveBinding
import uxz.bou.app.databinding.ItemMyShopBeautifulIdBinding
import uxz.bou.app.ui.message.OtherHomePageActivity

fun RecyclerView.myPropBeautyList(): BindingAdapter {
    // Two dividers are stacked, one per orientation, so the two-column grid gets 10dp gaps between
    // both rows and columns, with the leading edges padded too.
    return grid(2).divider {
        setDivider(10.dp, false)
        startVisible = true
        orientation = DividerOrientation.VERTICAL
    }.divider {
        setDivider(10.dp, false)
        startVisible = true
        orientation = DividerOrientation.HORIZONTAL
    }.setup {
        // Limits checked state to one item at a time.
        singleMode = true
        addType<DressData>(R.layout.item_my_shop_beautiful_id)
        onBind {
            val model = getModel<DressData>()
            getBinding<ItemMyShopBeautifulIdBinding>().apply {
                tvId.text = model.beauty_info.beauty_id.toString()
                tvDieTime.text = model.beauty_die_time_format + "到期"
                // Only an is_use of 1 shows the badge and any other value hides it, so a recycled
                // row never keeps a stale label.
                if (model.is_use == 1) {
                    tvIdType.text = "穿戴中"
                    tvIdType.visible()
                } else {
                    tvIdType.gone()
                }
            }
        }
    }
}
fun RecyclerView.mineRealLoveList(): BindingAdapter {
    return linear()
        .divider {
            setDivider(10.dp, false)
            color = "#F6F6F6"
            startVisible = true
            endVisible = true
            orientation = DividerOrientation.HORIZONTAL
        }
        .setup {
            addType<MyLoveData>(R.layout.item_mine_real_love)
            onBind {
                // The binding cast below is only valid for rows inflated from this layout.
                if (itemViewType == R.layout.item_mine_real_love) {
                    val model = getModel<MyLoveData>()
                    getBinding<ItemMineRealLoveBinding>().run {
                        ivAvatar.load(model.avatar)
                        tvName.text = model.nickname.pk()
                        tvLoveCount.text = "我的真爱值" + model.score.toString()
                        // expiretime is in seconds; multiplying by 1000 gives the milliseconds
                        // that getTimeString formats, so 90 becomes 90000.
                        tvTime.text = "有效期" + model.expiretime.toLong().times(1000).getTimeString()
                        tvLoveCountLast.text = "今日可得真爱值${model.todaylove}/${model.day_score_max}"
                        tvIdDesc.text = model.love_name
                        ivAvatar.onClick {
                            // With no foreground activity the tap is ignored instead of starting
                            // the page.
                            ActivityManager.getInstance().topActivity?.let { act ->
                                Intent(
                                    act,
                                    OtherHomePageActivity::class.java
                                ).apply {
                                    // This uses the same "USER_ID" extra key as the guard list,
                                    // since both open OtherHomePageActivity.
                                    putExtra("USER_ID", model.user_id)
                                }.also { act.startActivity(it) }
                            }
                        }
                    }
                }
            }
        }
}
fun RecyclerView.mineRealGuardList(): BindingAdapter {
    return linear()
        .divider {
            setDivider(10.dp, false)
            endVisible = true
            orientation = DividerOrientation.HORIZONTAL
        }
        .setup {
            addType<MyGuardData>(R.layout.item_mine_real_guard)
            onBind {
                val model = getModel<MyGuardData>()
                getBinding<ItemMineRealGuardBinding>().run {
                    ivAvatar.load(model.anchor?.avatar_format)
                    tvName.text = model.anchor?.nickname.pk("未知")
                    tvTime.text = "有效期" + model.die_time_format
                    level.load(model.anchor?.anchor_grade_info?.grade_image_format)
                    ivAvatar.onClick {
                        ActivityManager.getInstance().topActivity?.let { act ->
                            Intent(
                                act,
                                OtherHomePageActivity::class.java
                            ).apply {
                                // This opens the anchor's profile, so the id comes from
                                // guard_anchor_user_id to match the avatar and name taken from
                                // model.anchor.
                                putExtra("USER_ID", model.guard_anchor_user_id)
                            }.also { act.startActivity(it) }
                        }
                    }
                }

            }
        }
}

fun RecyclerView.anchorCenterDataList(): BindingAdapter {
    return linear()
        .divider {

            setDivider(1.dp, false)
            endVisible = true
            color = "#F5F5F5"
            orientation = DividerOrientation.HORIZONTAL
        }
        .setup {
            addType<AData>(R.layout.item_anchor_center_data)
            onBind {
                val model = getModel<AData>()
                getBinding<ItemAnchorCenterDataBinding>().run {
                    time.text = model.continue_time.toString()
                    startTime.text = model.open_time
                    endTime.text = model.over_time
                    tvPauseTime.text = model.pause_time.toString()
                    tvGoldNumber.text = model.take_money.toString()
                    tvDiamondNumber.text = model.take_gift_money.toString()
                }

            }
        }
}
