/*
 * Builds the RecyclerView adapters used around a live room. Each extension function picks a linear
 * or grid layout, may add dividers, registers one model type with its item layout through the BRV
 * BindingAdapter setup, and fills the generated view binding in onBind. Rows are styled from their
 * model and often from their position, such as ranking badges for the top three or a highlighted
 * PK slot. Most functions keep no state of their own. propItemAdapter holds a map of per-row
 * countdown timers tied to the list's window attachment, and rvBannerAdapter2 keeps each row's
 * pending Glide target in the image view's tag so a rebind can cancel it.
 */
package uxz.bou.app.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.*
import com.drake.logcat.LogCat
import com.hjq.shape.builder.ShapeDrawableBuilder
import com.hjq.shape.view.ShapeTextView
import com.pelsafen.base.R.drawable.shape_theme_round
import com.pelsafen.base.R.drawable.transparent_selector
import com.pelsafen.extension.*
import com.pelsafen.utils.GsonUtil
import uxz.bou.app.R
import uxz.bou.app.api.BlackData
import uxz.bou.app.api.BuyShListBean
import uxz.bou.app.api.DayBean
import uxz.bou.app.api.GameBean
import uxz.bou.app.api.GiftBean
import uxz.bou.app.api.GiftFrequency
import uxz.bou.app.api.GiftHisBean
import uxz.bou.app.api.KickoutData
import uxz.bou.app.api.LiveId
import uxz.bou.app.api.Lottery
import uxz.bou.app.api.NoSpeakUser
import uxz.bou.app.api.OnlineGuard
import uxz.bou.app.api.PkTeam
import uxz.bou.app.api.PkUser
import uxz.bou.app.api.RankingFire
import uxz.bou.app.api.RealLoveUserBean
import uxz.bou.app.bean.DMDataModel
import uxz.bou.app.bean.GiftShowItem
import uxz.bou.app.bean.UserBean
import uxz.bou.app.databinding.ItemBlackManagementBinding
import uxz.bou.app.databinding.ItemDayBinding
import uxz.bou.app.databinding.ItemFireBinding
import uxz.bou.app.databinding.ItemGameBinding
import uxz.bou.app.databinding.ItemGiftExchange2Binding
import uxz.bou.app.databinding.ItemGiftExchangeBinding
import uxz.bou.app.databinding.ItemGiftHisBinding
import uxz.bou.app.databinding.ItemGiftNumWBinding
import uxz.bou.app.databinding.ItemLiveBgBinding
import uxz.bou.app.databinding.ItemPkFollowBinding
import uxz.bou.app.databinding.ItemPkMoreBinding
import uxz.bou.app.databinding.ItemRealLoveBinding
import uxz.bou.app.databinding.ItemRoomBanner7Binding
import uxz.bou.app.databinding.ItemRoomUserHeaderBinding
import uxz.bou.app.databinding.ItemShBinding
import uxz.bou.app.databinding.ItemShPriceBinding
import uxz.bou.app.databinding.ItemSjShowBinding
import uxz.bou.app.databinding.ItemTalkBinding
import uxz.bou.app.databinding.LiveSelectorPropItemBinding
import uxz.bou.app.databinding.LiveSelectorWishItemBinding
import uxz.bou.app.databinding.OnlineItemBinding
import uxz.bou.app.dialog.DivideGiftInfoItemModel
import uxz.bou.app.dialog.DivideGiftModel
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.dialog.gift.PropModel
import uxz.bou.app.utils.Tool

/**
 * 快捷发言
 */
fun RecyclerView.quickTalkAdapter(): BindingAdapter {
    // A horizontal list of quick phrases, where each model is a plain String shown as the row
    // text.
    return linear(RecyclerView.HORIZONTAL).setup {
        addType<String>(R.layout.item_talk)
        onBind {
            val mBinding = getBinding<ItemTalkBinding>()
            mBinding.name.text = getModel<String>()
            // All five palette colours are resolved on every bind, and the when below pairs each
            // with its matching talk background.
            val color1 = ContextCompat.getColor(context, R.color.color_txt1)
            val color2 = ContextCompat.getColor(context, R.color.color_txt2)
            val color3 = ContextCompat.getColor(context, R.color.color_txt3)
            val color4 = ContextCompat.getColor(context, R.color.color_txt4)
            val color5 = ContextCompat.getColor(context, R.color.color_txt5)

            // Styling depends only on the model position. Positions 0 to 4 use colours and
            // backgrounds 1 to 5, and positions 5 and 6 reuse those of 0 and 1, so position 6 gets
            // color_txt2 with bg_talk2. From position 7 on no branch sets anything, so the row
            // keeps whatever colour and background its recycled view last had.
            when (modelPosition) {
                0 -> {
                    mBinding.name.setTextColor(color1)
                    mBinding.name.setBackgroundResource(R.drawable.bg_talk1)
                }

                1 -> {
                    mBinding.name.setTextColor(color2)
                    mBinding.name.setBackgroundResource(R.drawable.bg_talk2)
                }

                2 -> {
                    mBinding.name.setTextColor(color3)
                    mBinding.name.setBackgroundResource(R.drawable.bg_talk3)
                }

                3 -> {
                    mBinding.name.setTextColor(color4)
                    mBinding.name.setBackgroundResource(R.drawable.bg_talk4)
                }

                4 -> {
                    mBinding.name.setTextColor(color5)
                    mBinding.name.setBackgroundResource(R.drawable.bg_talk5)
                }

                5 -> {
                    mBinding.name.setTextColor(color1)
                    mBinding.name.setBackgroundResource(R.drawable.bg_talk1)
                }

                6 -> {
                    mBinding.name.setTextColor(color2)
                    mBinding.name.setBackgroundResource(R.drawable.bg_talk2)
                }
            }
        }
    }
}

/**
 * 数量
 */
fun RecyclerView.roomGiftNumAdapter(): BindingAdapter {
    // A single-column list of gift quantity choices. The two divider blocks give 1dp lines in both
    // orientations.
    return linear()
        .divider {
            orientation = DividerOrientation.VERTICAL
            setDivider(1.dp, false)

        }
        .divider {
            orientation = DividerOrientation.HORIZONTAL
            setDivider(1.dp, false)

        }
        .setup {
            addType<GiftFrequency>(R.layout.item_gift_num_w)
            onBind {
                val mBinding = getBinding<ItemGiftNumWBinding>()
                val item = getModel<GiftFrequency>()
                mBinding.num.text = item.frequency
                mBinding.numName.text = item.name
            }
        }
}

/**
 * 赠送礼物
 */
fun RecyclerView.giftsItemAdapter(): BindingAdapter {
    // A four-column gift grid. Both divider blocks are 6dp with a zero-alpha colour and visible
    // start and end edges, so they act as even spacing around and between cells rather than as
    // drawn lines.
    return grid(4)
        .divider {
            orientation = DividerOrientation.VERTICAL
            setDivider(6.dp, false)
            setColor(Color.parseColor("#00000000"))
            startVisible = true
            endVisible = true
        }
        .divider {
            orientation = DividerOrientation.HORIZONTAL
            setDivider(6.dp, false)
            setColor(Color.parseColor("#00000000"))
            startVisible = true
            endVisible = true
        }.setup {
            addType<GiftBean>(R.layout.live_selector_wish_item)
            onBind {
                val mBinding = getBinding<LiveSelectorWishItemBinding>()
                val item = getModel<GiftBean>()
                // The tag label is made invisible rather than gone, so it keeps its space and
                // cells with and without a tag line up. Its text is still set on every bind, so a
                // recycled cell never shows an older tag.
                mBinding.type.isInvisible = item.tag.isEmpty()
                mBinding.type.text = item.tag.pk()
                mBinding.ivThumb.load(item.gift_image_format.pk())
                mBinding.tvName.text = item.gift_name.pk()
                // The price is followed by the U币 unit, so a price of 100 reads 100U币.
                mBinding.tvPrice.text = item.price.toString() + "U币"
                // The cell looks selected exactly when switch is 0. Nothing in this adapter
                // toggles it, so selection changes have to go through the model and a rebind.
                mBinding.itemGift.isSelected = item.switch == 0
                // what is shown only for gifts whose type is 7 and hidden for all others.
                mBinding.what.isVisible = item.type == 7

                // The count badge appears only when the checked total_num is above zero, so 3
                // shows the text 3. Zero or less hides the badge with gone, which removes its
                // space.
                if (item.total_num.checkInt() > 0) {
                    mBinding.num.visible()
                    mBinding.num.text = item.total_num.checkInt().toString()
                } else {
                    mBinding.num.gone()

                }
            }
        }
}

/**
 * 座驾等
 */
fun RecyclerView.propItemAdapter(): BindingAdapter {
    // Timers are keyed by layout position. A bind cancels the timer held under its key, and also
    // the one stored on the name view's tag, before it starts a new one. This keeps a recycled
    // view from having two timers writing into its name.
    val countDownTimer = HashMap<Int, CountDownTimer?>()
    // The timers stop when the list leaves the window (its dialog or screen closed) and start again
    // from a rebind of the rows when it comes back.
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            adapter?.notifyDataSetChanged()
        }

        override fun onViewDetachedFromWindow(v: View) {
            // Cancelling leaves the map entries in place. A later bind of the same position
            // cancels the entry again and then replaces it.
            countDownTimer.values.forEach { it?.cancel() }
        }
    })
    // The same four-column, 6dp transparent spacing as the gift grid, here for owned props.
    return grid(4)
        .divider {
            orientation = DividerOrientation.VERTICAL
            setDivider(6.dp, false)
            setColor(Color.parseColor("#00000000"))
            startVisible = true
            endVisible = true
        }
        .divider {
            orientation = DividerOrientation.HORIZONTAL
            setDivider(6.dp, false)
            setColor(Color.parseColor("#00000000"))
            startVisible = true
            endVisible = true
        }.setup {
            addType<PropModel>(R.layout.live_selector_prop_item)
            onBind {
                val mBinding = getBinding<LiveSelectorPropItemBinding>()
                val item = getModel<PropModel>()
                mBinding.ivThumb.load(item.image_format.pk())
                // now is read once per bind and captured by the timer, so every tick subtracts the
                // same bind-time instant.
                val now = System.currentTimeMillis()

                // The key is the holder's layout position, not its model position.
                val key = layoutPosition
                if (countDownTimer.containsKey(key)) {
                    countDownTimer[key]?.cancel()
                }
                (mBinding.tvName.tag as? CountDownTimer)?.cancel()
                // The timer ticks once a second, and its length is expiration_time multiplied by
                // 1000.
                countDownTimer[layoutPosition] =
                    object : CountDownTimer(item.expiration_time * 1000L, 1000L) {
                        // Worked example: if the expiry lies 90 seconds after the bind, the first
                        // tick computes 90, which formatCountdown turns into 00:01:30. Each later
                        // tick shows one second less.
                        override fun onTick(millisUntilFinished: Long) {
                            // 倒计时从到期时间戳开始，减去绑定时刻即为剩余时间
                            mBinding.tvName.text = formatCountdown((millisUntilFinished - now) / 1000)
                        }

                        override fun onFinish() {
                            // On finish the name is set to the all-zero clock from
                            // formatCountdown(0), which is 00:00:00.
                            mBinding.tvName.text = formatCountdown(0)
                        }
                    }
                // The timer is started right away and then stored on the name view's tag, so the
                // next bind of this view can cancel it.
                countDownTimer[layoutPosition]?.start()
                mBinding.tvName.tag = countDownTimer[layoutPosition]

            }
        }
}

/**
 * Splits a count of seconds into days, hours, minutes and seconds. The day part is written only
 * when at least one whole day remains: 93784 seconds gives 1天02:03:04, while 3725 gives 01:02:05.
 * Hours are taken modulo a day and minutes modulo an hour, so the clock part stays within
 * 23:59:59.
 */
fun formatCountdown(totalSeconds: Long): String {
    val days = totalSeconds / 86400
    val hours = (totalSeconds % 86400) / 3600
    val minutes = (totalSeconds % 3600) / 60
    val seconds = totalSeconds % 60

    return if (days > 0) {
        String.format("%d天%02d:%02d:%02d", days, hours, minutes, seconds)
    } else {
        String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }
}

/**
 * 守护
 */
fun RecyclerView.shPriceAdapter(): BindingAdapter {
    // A three-column grid of BuyShListBean options with 10dp gaps in both directions.
    return grid(3)
        .divider {
            orientation = DividerOrientation.VERTICAL
            setDivider(10.dp, false)
        }
        .divider {
            orientation = DividerOrientation.HORIZONTAL
            setDivider(10.dp, false)
        }
        .setup {
            addType<BuyShListBean>(R.layout.item_sh_price)
            onBind {
                val mBinding = getBinding<ItemShPriceBinding>()
                var item = getModel<BuyShListBean>()
                mBinding.time.text = item.guard_name
                // The price has U币 appended, the same way as in the gift grid.
                mBinding.price.text = item.price.toString() + "U币"
                // The cell's selected look mirrors checked. Changing which option is selected
                // therefore means updating checked on the models and rebinding the affected cells.
                mBinding.parent.isSelected = item.checked
            }
        }
}

/**
 * 在线用户
 */
fun RecyclerView.onlineAdapter(): BindingAdapter {
    // A list of online users with 1dp grey lines. There is no line before the first row, but there
    // is one after the last.
    return linear()
        .divider {
            orientation = DividerOrientation.HORIZONTAL
            setDivider(1.dp, false)
            setColor(Color.parseColor("#E5E5E5"))
            startVisible = false
            endVisible = true
        }
        .setup {
            addType<UserBean>(R.layout.online_item)
            onBind {
                var mBinding = getBinding<OnlineItemBinding>()
                var item = getModel<UserBean>()
                // A stealth user appears as the anonymous placeholder to everyone except
                // themselves. With no signed-in user, nobody counts as themselves. The early
                // return skips all the binding below for that row, so its badges are hidden here.
                if (item.live_stealth == 1) {
                    val user = UserManager.get()
                    if (!(user != null && item.id == user.id)) {
                        mBinding.ivThumb.loadLocal(R.mipmap.icon_who)
                        mBinding.tvName.text = "神秘人"
                        mBinding.imLevel.invisible()
                        mBinding.ivXk.gone()
                        mBinding.vip.gone()
                        mBinding.guan.gone()
                        mBinding.shou.gone()
                        mBinding.ivDai.gone()
                        mBinding.love.gone()
                        return@onBind
                    }
                }

                // Users with an id other than -1 who are not robots take the level image from
                // user_grade_info, and it is shown only when that URL is non-blank. An id of -1,
                // or a robot, uses the top-level grade_image_format and always shows the level.
                if (item.id != -1 && item.is_robot != 1) {
                    mBinding.ivThumb.load(20, item.avatar_format)
                    if (!item.user_grade_info?.grade_image_format.isNullOrBlank()) {
                        mBinding.imLevel.visible()
                        mBinding.imLevel.load(item.user_grade_info?.grade_image_format)
                    }
                } else {
                    mBinding.ivThumb.load(20, item.avatar_format)
                    mBinding.imLevel.visible()
                    mBinding.imLevel.load(item.grade_image_format)
                }
                mBinding.tvName.text = item.nickname

                // Each badge from here on is explicitly shown or hidden on every bind, so a
                // recycled row never keeps another user's frame, vip, admin, medal, sh or fans
                // badge.
                if (!item.avatar_frame.isNullOrBlank()) {
                    mBinding.ivXk.visible()
                    mBinding.ivXk.load(item.avatar_frame)
                } else {
                    mBinding.ivXk.gone()
                }

                if (item.vip_info != null) {
                    mBinding.vip.visible()
                    mBinding.vip.load(item.vip_info!!.icon)
                } else {
                    mBinding.vip.gone()
                }


                mBinding.guan.isVisible = item.is_admin == 1
                // shou always receives the Tool.SH_IM image. Whether it is visible is decided from
                // is_sh further down.
                mBinding.shou.load(Tool.SH_IM)
                var ivDai = mBinding.ivDai
                // ivDai shows the medal whose id is 34, found with firstOrNull. A null medal list,
                // or a list without that id, hides it. Inside this block the name item refers to
                // the medal, not to the row's user.
                item.user_medal_list?.let {
                    val item =
                        it.firstOrNull { it.id == 34 }
                    if (item != null) {
                        ivDai.visible()
                        ivDai.load(item?.image)
                    } else {
                        ivDai.gone()
                    }

                } ?: ivDai.gone()

                // The sh badge is shown only for a non-null, non-empty is_sh. Its contents are not
                // read beyond that.
                if (item.is_sh != null && item.is_sh!!.isNotEmpty()) {
                    mBinding.shou.visible()
                } else {
                    mBinding.shou.gone()
                }



                // fans_level is itself used as the image to load. The badge shows only when that
                // value is non-null and non-empty.
                if (item.fans_level != null && item.fans_level!!.isNotEmpty()) {
                    mBinding.love.load(item.fans_level)
                    mBinding.love.visible()
                } else {
                    mBinding.love.gone()
                }

            }
        }
}

/**
 * 守护
 */
fun RecyclerView.shAdapter(): BindingAdapter {
    // A list of OnlineGuard entries. Every displayed field comes from the nested user, not from
    // the guard entry itself.
    return linear()
        .setup {
            addType<OnlineGuard>(R.layout.item_sh)
            onBind {
                val mBinding = getBinding<ItemShBinding>()
                var item = getModel<OnlineGuard>()
                val user = item.user
                mBinding.ivThumb.load(user.avatar_format)
                mBinding.tvName.text = user.nickname
                mBinding.level.load(user.user_grade_info?.grade_image_format)
                // The vip icon is shown only when vip_info exists and is hidden with gone
                // otherwise, so recycled rows do not keep a stale icon.
                if (user.vip_info != null) {
                    mBinding.vip.visible()
                    mBinding.vip.load(user.vip_info!!.icon)
                } else {
                    mBinding.vip.gone()
                }
            }
        }
}

/**
 * 真爱榜
 */
fun RecyclerView.realLoveAdapter(): BindingAdapter {
    // The ranking list for RealLoveUserBean entries. The avatar, name and grade come from the
    // nested user, and the score comes from total_love.
    return linear()
        .setup {
            addType<RealLoveUserBean>(R.layout.item_real_love)
            onBind {
                val mBinding = getBinding<ItemRealLoveBinding>()
                var item = getModel<RealLoveUserBean>()
                val user = item.user
                mBinding.ivThumb.load(20, user.avatar_format)
                mBinding.tvName.text = user.nickname
                // The rank is the model position plus one, so the first row reads 1 and the tenth
                // reads 10.
                mBinding.num.text = (modelPosition + 1).toString()
                mBinding.tvNum.text = item.total_love.toString()
                mBinding.moneyLevel.load(item.user.user_grade_info?.grade_image_format)
                // The first three ranks (model positions 0 to 2) get the themed round background
                // with white text, and every later rank gets transparent_selector with black text.
                // Both branches set both values, so recycled rows switch styles cleanly.
                if (modelPosition < 3) {
                    mBinding.num.setBackgroundResource(shape_theme_round)
                    mBinding.num.setTextColor(ContextCompat.getColor(context, R.color.white))
                } else {
                    mBinding.num.setBackgroundResource(transparent_selector)
                    mBinding.num.setTextColor(ContextCompat.getColor(context, R.color.black))
                }

            }
        }
}

/**
 * A list of daily tasks, each with an icon, a title, a value and a completion state.
 */
fun RecyclerView.dayAdapter(): BindingAdapter {
    return linear()
        .setup {
            addType<DayBean>(R.layout.item_day)
            onBind {
                val mBinding = getBinding<ItemDayBinding>()
                var item = getModel<DayBean>()
                // The header icon is chosen from the task name. watch, sign and hudong each have
                // their own drawable, and any other name falls back to day_4.
                mBinding.header.loadLocal(
                    when (item.name) {
                        "watch" -> R.drawable.day_2
                        "sign" -> R.drawable.day_1
                        "hudong" -> R.drawable.day_3
                        else -> R.drawable.day_4
                    }
                )
                mBinding.name.text = item.title
                mBinding.info.text = item.value
                // status drives both the selected look and the label: 已完成 when it is true and 未完成
                // when it is false.
                mBinding.state.isSelected = item.status
                mBinding.state.text = if (item.status) "已完成" else "未完成"

            }
        }
}

/**
 * 黑名单
 */
fun RecyclerView.blackManagementAdapter(): BindingAdapter {
    // Blacklist rows read the nested black user. The muted and kicked lists below reuse this item
    // layout with their own model types.
    return linear()
        .divider(R.drawable.list_divider)
        .setup {
            addType<BlackData>(R.layout.item_black_management)
            onBind {
                var mBinding = getBinding<ItemBlackManagementBinding>()
                var item = getModel<BlackData>()
                mBinding.ivAvatar.load(item.black.avatar_format)
                mBinding.tvName.text = item.black.nickname
            }
        }
}

/**
 * 禁言用户
 */
fun RecyclerView.managementAdapter(): BindingAdapter {
    // Muted users, shown with the blacklist row layout and list_divider. The avatar and name are
    // read from the nested user.
    return linear().divider(R.drawable.list_divider).setup {
        addType<NoSpeakUser>(R.layout.item_black_management)
        onBind {
            var mBinding = getBinding<ItemBlackManagementBinding>()
            mBinding.ivAvatar.load(getModel<NoSpeakUser>().user.avatar_format)
            mBinding.tvName.text = getModel<NoSpeakUser>().user.nickname
        }
    }
}

/**
 * 踢出用户
 */
fun RecyclerView.kickoutManagementAdapter(): BindingAdapter {
    // Kicked users, shown with the same row layout and divider. Each field is read from the nested
    // user of KickoutData.
    return linear().divider(R.drawable.list_divider).setup {
        addType<KickoutData>(R.layout.item_black_management)
        onBind {
            var mBinding = getBinding<ItemBlackManagementBinding>()
            mBinding.ivAvatar.load(getModel<KickoutData>().user.avatar_format)
            mBinding.tvName.text = getModel<KickoutData>().user.nickname
        }
    }
}

/**
 * 禁言用户
 */
fun RecyclerView.noSpeakSettingsAdapter(): BindingAdapter {
    // The same muted-user rows, spaced with a 15dp zero-alpha divider that also appears before the
    // first row. endVisible is not set here.
    return linear()
        .divider {
            orientation = DividerOrientation.HORIZONTAL
            setDivider(15.dp, false)
            setColor(Color.parseColor("#00000000"))
            startVisible = true
        }
        .setup {
            addType<NoSpeakUser>(R.layout.item_black_management)
            onBind {
                var mBinding = getBinding<ItemBlackManagementBinding>()
                mBinding.ivAvatar.load(getModel<NoSpeakUser>().user.avatar_format)
                mBinding.tvName.text = getModel<NoSpeakUser>().user.nickname
            }
        }
}

/**
 * A list of PkUser choices separated by 1dp lines.
 */
fun RecyclerView.pkInAdapter(): BindingAdapter {
    return linear()
        .divider {
            setDivider(1.dp, false)
            setColor(Color.parseColor("#1A000000"))
        }
        .setup {
            addType<PkUser>(R.layout.item_pk_follow)
            onBind {
                var mBinding = getBinding<ItemPkFollowBinding>()
                var item = getModel<PkUser>()
                mBinding.ivAvatar.load(item.header)
                mBinding.tvName.text = item.name
                mBinding.ch.isSelected = item.check
            }
            // Runs when the adapter's checked state for a position changes. The handler copies the
            // new state into check and refreshes only that row, whose onBind then reads check
            // again.
            onChecked { position, checked, allChecked ->
                var item = getModel<PkUser>(position)
                item.check = checked
                notifyItemChanged(position)
            }
        }
}

/**
 * 直播间背景
 */
fun RecyclerView.liveBgAdapter(): BindingAdapter {
    // A three-column grid of String models with 10dp gaps in both directions.
    return grid(3)
        .divider {
            orientation = DividerOrientation.VERTICAL
            setDivider(10.dp, false)
        }
        .divider {
            orientation = DividerOrientation.HORIZONTAL
            setDivider(10.dp, false)
        }
        .setup {
            addType<String>(R.layout.item_live_bg)
            onBind {
                var mBinding = getBinding<ItemLiveBgBinding>()
                var item = getModel<String>()


            }
        }
}

/**
 * 游戏
 */
fun RecyclerView.gameAdapter(): BindingAdapter {
    // A four-column grid of games with 10dp gaps, each cell showing the game icon and name.
    return grid(4)
        .divider {
            orientation = DividerOrientation.VERTICAL
            setDivider(10.dp, false)
        }
        .divider {
            orientation = DividerOrientation.HORIZONTAL
            setDivider(10.dp, false)
        }
        .setup {
            addType<GameBean>(R.layout.item_game)
            onBind {
                var mBinding = getBinding<ItemGameBinding>()
                var item = getModel<GameBean>()
                mBinding.ivIcon.load(item.game_image_format)
                mBinding.tvName.text = item.game_name

            }
        }
}

/**
 * 榜单
 */
fun RecyclerView.roomFireAdapter(): BindingAdapter {
    // The room ranking list, styled by rank. Every row shows the avatar, the nickname and
    // total_money.
    return linear()
        .setup {
            addType<RankingFire>(R.layout.item_fire)
            onBind {
                var mBinding = getBinding<ItemFireBinding>()
                var item = getModel<RankingFire>()
                mBinding.header.load(item.avatar)
                mBinding.name.text = item.nickname
                mBinding.next.text = item.total_money.toString()
                // The top three rows replace the rank number with a medal image, use their own row
                // background and hide line. From the fourth row on, the number is the model
                // position plus one (position 3 shows 4), its background is cleared to
                // transparent, and line is shown. Every branch sets all four values, so recycled
                // rows do not mix styles.
                when (modelPosition) {
                    0 -> {
                        // The text is cleared because the medal image stands in for the rank
                        // number.
                        mBinding.num.text = ""
                        mBinding.num.setBackgroundResource(R.mipmap.icon_pm1)
                        mBinding.phItem.setBackgroundResource(R.drawable.bg_ph1_bs1)
                        mBinding.line.invisible()

                    }

                    1 -> {
                        mBinding.num.text = ""
                        mBinding.num.setBackgroundResource(R.mipmap.icon_pm2)
                        mBinding.phItem.setBackgroundResource(R.drawable.bg_ph1_bs2)
                        mBinding.line.invisible()
                    }

                    2 -> {
                        mBinding.num.text = ""
                        mBinding.num.setBackgroundResource(R.mipmap.icon_pm3)
                        mBinding.phItem.setBackgroundResource(R.drawable.bg_ph1_bs3)
                        mBinding.line.invisible()
                    }

                    else -> {
                        mBinding.num.text = (modelPosition + 1).toString()
                        mBinding.num.setBackgroundColor(Color.TRANSPARENT)
                        mBinding.phItem.setBackgroundResource(R.drawable.bg_ph1_bs4)
                        mBinding.line.visible()
                    }
                }

                // These badges come from the optional nested user. When user is null, each load
                // call receives null and tvSh is hidden.
                mBinding.headerOver.load(item.user?.avatar_frame)
                mBinding.tvLevel.load(item.user?.user_grade_info?.grade_image_format)
                mBinding.tvVip.load(item.user?.vip_info?.icon)
                // tvSh shows whenever guard_info is present, whatever its contents.
                if (item.user?.guard_info != null) {
                    mBinding.tvSh.visible()
                } else {
                    mBinding.tvSh.gone()
                }
                mBinding.tvLove.load(item.user?.fans_info?.image_format)
            }
        }
}

/**
 * 赠送历史  Gift HIstory
 */
fun RecyclerView.giftHistoryAdapter(): BindingAdapter {
    // The gift history list, with a 5dp divider block for one orientation and 1dp for the other.
    return linear()
        .divider {
            orientation = DividerOrientation.VERTICAL
            setDivider(5.dp, false)
        }
        .divider {
            orientation = DividerOrientation.HORIZONTAL
            setDivider(1.dp, false)
        }
        .setup {
            addType<GiftHisBean>(R.layout.item_gift_his)
            onBind {
                var mBinding = getBinding<ItemGiftHisBinding>()
                var item = getModel<GiftHisBean>()
                mBinding.header.load(item.gift.gift_image_format)
                mBinding.name.text = item.source_user.nickname
                // The gift text joins the name, the letter x and the count, so gift_name Rose with
                // num 3 gives Rosex3.
                mBinding.gift.text = item.gift.gift_name + "x" + item.num
                // createtime is converted with toLong and then formatted as hours and minutes
                // through the format extension.
                mBinding.time.text = item.createtime.toLong().format("HH:mm")
            }
        }
}


/**
 * 中奖信息
 */
fun RecyclerView.showGiftAdapter(): BindingAdapter {
    // A three-column grid of Lottery wins with no dividers. Each cell shows the won gift's image
    // and name.
    return grid(3)
        .setup {
            addType<Lottery>(R.layout.item_sj_show)
            onBind {
                var mBinding = getBinding<ItemSjShowBinding>()
                var item = getModel<Lottery>()
                mBinding.im.load(item.gift.gift_image_format)
                mBinding.name.text = item.gift.gift_name
            }
        }
}


/**
 * 搜索
 */
fun RecyclerView.seekListAdapter(mode: Int, roomUserId: Int = -1, p: Int): BindingAdapter {
    // The column count comes from mode: 2 gives 3 columns, 3 gives 4, and any other value, 9
    // included, gives 6.
    val span = when (mode) {
        2 -> {
            3
        }

        3 -> {
            4
        }

        else -> 6
    }
    return grid(span)
        .divider {
            orientation = DividerOrientation.VERTICAL
            setDivider(1.dp, false)
        }
        .setup {
            // This is the lambda form of addType, and it returns the same layout for every PkTeam.
            addType<PkTeam> { R.layout.item_pk_more }
            onBind {
                var item = getModel<PkTeam>()

                // Mode 9 styles rows by comparing the highlight index p with the row's position.
                // Every other mode marks the row whose first host's user_id equals roomUserId.
                when (mode) {
                    9 -> {
                        var mBinding = getBinding<ItemPkMoreBinding>()
                        // Each row shows only the first entry of live_ids. An empty list makes
                        // this index throw.
                        var itemUser = item.live_ids[0]
                        var mBinding2 = getBinding<ItemPkMoreBinding>()
                        mBinding2.header.load(itemUser.avatar_format)
                        mBinding2.name.text = itemUser.nickname
                        mBinding2.core.text = item.total_gift_money.toString()
                        mBinding2.core.text = item.total_gift_money.toString()

                        // p 为高亮的位置，position 为当前条目的适配器位置
                        when (p) {
                            // With p at 0 or 1, the row at p gets xhg and bg_fz_bs, and the other
                            // of the first two rows gets bg_zb_bs. Positions 2 and 3 get
                            // bg_zb_bs1, and later positions get bg_zb_bs2. For example, with p =
                            // 1, position 0 gets bg_zb_bs and position 1 is highlighted.
                            0 -> {
                                when (position) {
                                    0 -> {
                                        mBinding2.xhg.visible()
                                        mBinding2.bg.setBackgroundResource(R.drawable.bg_fz_bs)
                                    }

                                    1 -> {
                                        mBinding2.xhg.invisible()
                                        mBinding2.bg.setBackgroundResource(R.drawable.bg_zb_bs)
                                    }

                                    2, 3 -> {
                                        mBinding2.xhg.invisible()
                                        mBinding2.bg.setBackgroundResource(R.drawable.bg_zb_bs1)
                                    }

                                    else -> {
                                        mBinding2.xhg.invisible()
                                        mBinding2.bg.setBackgroundResource(R.drawable.bg_zb_bs2)
                                    }
                                }
                            }

                            1 -> {
                                when (position) {
                                    0 -> {
                                        mBinding2.xhg.invisible()
                                        mBinding2.bg.setBackgroundResource(R.drawable.bg_zb_bs)
                                    }

                                    1 -> {
                                        mBinding2.xhg.visible()
                                        mBinding2.bg.setBackgroundResource(R.drawable.bg_fz_bs)
                                    }

                                    2, 3 -> {
                                        mBinding2.xhg.invisible()
                                        mBinding2.bg.setBackgroundResource(R.drawable.bg_zb_bs1)
                                    }

                                    else -> {
                                        mBinding2.xhg.invisible()
                                        mBinding2.bg.setBackgroundResource(R.drawable.bg_zb_bs2)
                                    }
                                }
                            }

                            // With p at 2 or 3 the pairs swap roles: positions 0 and 1 take
                            // bg_zb_bs1, the row at p is highlighted, and the other row of the 2/3
                            // pair takes bg_zb_bs. Any position above 3 takes bg_zb_bs2.
                            2 -> {
                                when (position) {
                                    0, 1 -> {
                                        mBinding2.xhg.invisible()
                                        mBinding2.bg.setBackgroundResource(R.drawable.bg_zb_bs1)
                                    }

                                    2 -> {
                                        mBinding2.xhg.visible()
                                        mBinding2.bg.setBackgroundResource(R.drawable.bg_fz_bs)
                                    }

                                    3 -> {
                                        mBinding2.xhg.invisible()
                                        mBinding2.bg.setBackgroundResource(R.drawable.bg_zb_bs)
                                    }

                                    else -> {
                                        mBinding2.xhg.invisible()
                                        mBinding2.bg.setBackgroundResource(R.drawable.bg_zb_bs2)
                                    }
                                }
                            }
                            3 -> {
                                when (position) {
                                    0, 1 -> {
                                        mBinding2.xhg.invisible()
                                        mBinding2.bg.setBackgroundResource(R.drawable.bg_zb_bs1)
                                    }

                                    2 -> {
                                        mBinding2.xhg.invisible()
                                        mBinding2.bg.setBackgroundResource(R.drawable.bg_zb_bs)
                                    }

                                    3 -> {
                                        mBinding2.xhg.visible()
                                        mBinding2.bg.setBackgroundResource(R.drawable.bg_fz_bs)
                                    }

                                    else -> {
                                        mBinding2.xhg.invisible()
                                        mBinding2.bg.setBackgroundResource(R.drawable.bg_zb_bs2)
                                    }
                                }
                            }

                            // With p = 4, positions 0 and 1 use bg_zb_bs1, positions 2 and 3 use
                            // bg_zb_bs2, position 4 is highlighted, and every later position uses
                            // bg_zb_bs.
                            4 -> {
                                when (position) {
                                    0, 1 -> {
                                        mBinding2.xhg.invisible()
                                        mBinding2.bg.setBackgroundResource(R.drawable.bg_zb_bs1)
                                    }

                                    2, 3 -> {
                                        mBinding2.xhg.invisible()
                                        mBinding2.bg.setBackgroundResource(R.drawable.bg_zb_bs2)
                                    }

                                    4 -> {
                                        mBinding2.xhg.visible()
                                        mBinding2.bg.setBackgroundResource(R.drawable.bg_fz_bs)
                                    }

                                    else -> {
                                        mBinding2.xhg.invisible()
                                        mBinding2.bg.setBackgroundResource(R.drawable.bg_zb_bs)
                                    }
                                }
                            }

                            // With p = 5, position 4 uses bg_zb_bs and every position from 5 on is
                            // highlighted. A p outside 0 to 5 matches no branch, so each row keeps
                            // the xhg and background its recycled view last had.
                            5 -> {
                                when (position) {
                                    0, 1 -> {
                                        mBinding2.xhg.invisible()
                                        mBinding2.bg.setBackgroundResource(R.drawable.bg_zb_bs1)
                                    }

                                    2, 3 -> {
                                        mBinding2.xhg.invisible()
                                        mBinding2.bg.setBackgroundResource(R.drawable.bg_zb_bs2)
                                    }

                                    4 -> {
                                        mBinding2.xhg.invisible()
                                        mBinding2.bg.setBackgroundResource(R.drawable.bg_zb_bs)
                                    }

                                    else -> {
                                        mBinding2.xhg.visible()
                                        mBinding2.bg.setBackgroundResource(R.drawable.bg_fz_bs)
                                    }
                                }
                            }
                        }
                    }

                    else -> {
                        var mBinding = getBinding<ItemPkMoreBinding>()
                        var itemUser = item.live_ids[0]
                        var mBinding2 = getBinding<ItemPkMoreBinding>()
                        mBinding2.header.load(itemUser.avatar_format)
                        mBinding2.name.text = itemUser.nickname
                        mBinding2.core.text = item.total_gift_money.toString()

                        // Outside mode 9, a row is highlighted when its first host's user_id
                        // equals roomUserId. With the default of -1, only a user_id of -1 would
                        // match.
                        if (itemUser.user_id != roomUserId) {
                            mBinding2.xhg.invisible()
                            mBinding2.bg.setBackgroundResource(R.drawable.bg_zb_bs2)
                        } else {
                            mBinding2.xhg.visible()
                            mBinding2.bg.setBackgroundResource(R.drawable.bg_fz_bs)
                        }

                    }
                }


            }
        }
}


/**
 * 搜索
 */
fun RecyclerView.seekAdapter(mode: Int, coreNum: Int, position: Int): BindingAdapter {
    // A horizontal list of LiveId entries. Every row shows the same coreNum, and mode and position
    // are fixed when the adapter is created, so all rows of one adapter receive identical styling.
    return linear(RecyclerView.HORIZONTAL)
        .divider {
            orientation = DividerOrientation.VERTICAL
            setDivider(5.dp, false)
        }
        .divider {
            orientation = DividerOrientation.HORIZONTAL
            setDivider(1.dp, false)
        }
        .setup {
            addType<LiveId>(R.layout.item_pk_more)
            onBind {
                var item = getModel<LiveId>()
                var mBinding = getBinding<ItemPkMoreBinding>()
                mBinding.header.load(item.avatar_format)
                mBinding.name.text = item.nickname
                mBinding.core.text = coreNum.toString()
                // In mode 9, a position of 0 leaves the background, isFz and xhg as the layout or
                // recycled view has them. Otherwise 1 gives bg_zb_bs1, 2 or 3 give bg_zb_bs2, and
                // anything higher gives bg_zb_bs, each also hiding isFz and xhg.
                if (mode == 9) {
                    if (position != 0) {
                        mBinding.bg.setBackgroundResource(
                            when (position) {
                                1 -> R.drawable.bg_zb_bs1
                                2, 3 -> R.drawable.bg_zb_bs2
                                else -> R.drawable.bg_zb_bs
                            }
                        )
                        mBinding.isFz.gone()
                        mBinding.xhg.invisible()
                    }
                } else {
                    // Outside mode 9, position 0 changes nothing, and any other position hides
                    // isFz and xhg and uses bg_zb_bs.
                    if (position == 0) {

                    } else {
                        mBinding.isFz.gone()
                        mBinding.xhg.invisible()
                        mBinding.bg.setBackgroundResource(R.drawable.bg_zb_bs)
                    }

                }
            }
        }
}

/**
 * 直播间 排行榜
 */
fun RecyclerView.rvLiveAdapter(callback: () -> Unit): BindingAdapter {
    // A horizontal strip of the room's top rankers, with a click on any avatar reported through
    // callback.
    return linear(RecyclerView.HORIZONTAL)
        .setup {
            addType<RankingFire>(R.layout.item_room_user_header)
            onBind {
                var item = getModel<RankingFire>()
                LogCat.i("bean.avatar  " + item.avatar)
                var mBinding = getBinding<ItemRoomUserHeaderBinding>()
                // Only model positions 0 to 2 are styled. Each gets its own frame, its own
                // empty-avatar image, a NO.n label and a fill colour applied through setInfo. A
                // fourth row gets none of these here, so its avatar is not loaded at all.
                when (modelPosition) {
                    0 -> {
                        mBinding.imBg.loadLocal(R.mipmap.bg_room_user_header_item)
                        mBinding.im.load(item.avatar, R.mipmap.bg_room_user_header_item_empty)
                        mBinding.tvNum.text = "NO.1"
                        setInfo(
                            mBinding.tvNum,
                            "#BFBCA600"
                        )
                    }

                    1 -> {
                        mBinding.imBg.loadLocal(R.mipmap.bg_room_user_header_item1)
                        mBinding.im.load(item.avatar, R.mipmap.bg_room_user_header_item1_empty)
                        mBinding.tvNum.text = "NO.2"
                        setInfo(
                            mBinding.tvNum,
                            "#BF6780A2"
                        )
                    }

                    2 -> {
                        mBinding.imBg.loadLocal(R.mipmap.bg_room_user_header_item2)
                        mBinding.im.load(item.avatar, R.mipmap.bg_room_user_header_item2_empty)
                        mBinding.tvNum.text = "NO.3"
                        setInfo(
                            mBinding.tvNum,
                            "#BFBA6B21"
                        )
                    }
                }
                // Every avatar invokes the same callback without passing its row, so the receiver
                // cannot tell which ranker was tapped. The 2000 is handed to the onClick extension
                // unchanged.
                mBinding.im.onClick(2000) {
                    callback.invoke()
                }
            }
        }
}

/**
 * 设置背景填充色
 */
fun setInfo(bg: ShapeTextView, solidColor: String) {
    // Recolours a ShapeTextView's fill. The builder's solid colour is set from the hex string, and
    // intoBackground then applies the built drawable to the view. A null builder makes both steps
    // no-ops, and a string that Color.parseColor cannot read makes it throw
    // IllegalArgumentException.
    val builder: ShapeDrawableBuilder? = bg.shapeDrawableBuilder
    builder?.let {
        it.setSolidColor(Color.parseColor(solidColor))
    }
    builder?.let {
        it.intoBackground()
    }
}

/**
 * 直播间 Banner7
 */
fun RecyclerView.rvBannerAdapter(callback: () -> Unit): BindingAdapter {
    // A horizontal strip of GiftShowItem messages, each tappable through callback.
    return linear(RecyclerView.HORIZONTAL)
        .setup {
            addType<GiftShowItem>(R.layout.item_room_banner7)
            onBind {
                var item = getModel<GiftShowItem>()
                var mBinding = getBinding<ItemRoomBanner7Binding>()
                LogCat.i("rvBannerAdapter  0  " + GsonUtil.obj2Json(item))
                // With no content the title is set to empty text, so a recycled row does not keep
                // an older message.
                if (item == null || item.content == null) {
                    mBinding.tvTitle.text = ""
                }else{
                    var contentText = item.content+" ";
                    var giftText = item.gift_name+"*"+item.gift_num;
                    // Only contentText, the content plus its trailing space, is coloured: red for type 98,
                    // white otherwise. giftText keeps the view's text colour. Content "Hi", gift_name
                    // "Rose" and gift_num 3 give "Hi Rose*3" with the span over 0..3. A null
                    // gift_name or gift_num is written as the text null.
                    val color = if (item.type == 98) Color.RED else Color.WHITE
                    var spanString = SpannableString(contentText+giftText)
                    spanString.setSpan(ForegroundColorSpan(color), 0, contentText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mBinding.tvTitle.text = spanString
                }
                // The click listener is set again on every bind and calls the shared callback
                // without row data.
                mBinding.tvTitle.onClick {
                    callback.invoke()
                }
            }
        }
}

/**
 * 直播间 Banner7
 */
fun RecyclerView.rvBannerAdapter2(mActivity: AppCompatActivity,callback: () -> Unit): BindingAdapter {
    // A horizontal strip of DMDataModel messages whose text appears only together with the gift
    // image.
    return linear(RecyclerView.HORIZONTAL)
        .setup {
            addType<DMDataModel>(R.layout.item_room_banner7)
            onBind {
                var bean = getModel<DMDataModel>()
                var mBinding = getBinding<ItemRoomBanner7Binding>()
                LogCat.i("rvBannerAdapter2  0  "+ GsonUtil.obj2Json(bean))
                if (bean.content == null) {
                } else {
                }
                // contentText ends in "*" and giftText is giftMsg, so content "A" and giftMsg "B" give the title
                // "A*B". Null content is written as null.
                var contentText = bean.content+"*";
                var giftText = bean.giftMsg;

                // Title, gift text and icon are filled only in onResourceReady. Until the image
                // arrives, or if it never loads, the row stays empty; the row's earlier load is
                // cancelled first so it cannot fill the row with another message.
                Glide.with(mActivity).clear(mBinding.ivGift.tag as? CustomTarget<*>)
                // The image is loaded through the activity's Glide request manager into a
                // CustomTarget rather than into the view. This way the title, the gift text and
                // the icon are all written in the same callback.
                var target = Glide.with(mActivity).load(bean.gift_image).into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        mBinding.ivGift.visible()
                        mBinding.ivGift.setImageDrawable(resource)
                        mBinding.tvTitle.text = contentText + giftText
                        mBinding.tvGift.text = bean.giftMsg
                    }

                    // When the load is cleared the row is left as it is. A later bind resets it
                    // through the check below.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
                // The target is kept on ivGift's tag so that the next bind of this view clears it
                // first.
                mBinding.ivGift.tag = target
                // When the request has not completed by this point, the row is blanked and ivGift
                // hidden until onResourceReady fills them. A request that already completed, such
                // as a memory-cache hit, has filled the row during into, so it is not wiped.
                if (target.request?.isComplete != true){
                    mBinding.tvTitle.text = ""
                    mBinding.tvGift.text = ""
                    mBinding.ivGift.invisible()
                }

                mBinding.tvTitle.onClick {
                    callback.invoke()
                }
            }
        }
}

/**
 * 礼物专分
 */
fun RecyclerView.giftExchangeAdapter(): BindingAdapter {
    // A three-column grid of DivideGiftModel entries with 10dp gaps. The price is followed by U币,
    // so 50 reads 50U币.
    return grid(3)
        .divider {
            orientation = DividerOrientation.VERTICAL
            setDivider(10.dp, false)
        }
        .divider {
            orientation = DividerOrientation.HORIZONTAL
            setDivider(10.dp, false)
        }
        .setup {
            addType<DivideGiftModel>(R.layout.item_gift_exchange)
            onBind {
                val item = getModel<DivideGiftModel>()
                val binding = getBinding<ItemGiftExchangeBinding>()
                binding.apply {
                    aivGift.load(item.gift_image_format)
                    tvGiftName.text = item.gift_name
                    tvGiftNum.text  = "${item.price}U币"
                    tvTitleType.text = item.type_name
                }
            }
        }
}

/**
 * 礼物专分兑换
 */
fun RecyclerView.rvGiftExchangeAdapter(): BindingAdapter {
    // A horizontal row of DivideGiftInfoItemModel entries, each showing its nested gift with the
    // price in U币.
    return linear(RecyclerView.HORIZONTAL)
        .divider {
            orientation = DividerOrientation.HORIZONTAL
            setDivider(10.dp, false)
        }
        .setup {
            // singleMode lets the adapter keep at most one row checked at a time. The cell's
            // selected look itself comes from item.selected in onBind.
            singleMode = true
            addType<DivideGiftInfoItemModel>(R.layout.item_gift_exchange2)
            onBind {
                val item = getModel<DivideGiftInfoItemModel>()
                val binding = getBinding<ItemGiftExchange2Binding>()
                binding.apply {
                    aivGift.load(item.gift.gift_image_format)
                    tvGiftName.text = item.gift.gift_name
                    tvGiftNum.text  = "${item.gift.price}U币"
                    // total_num is shown through a string template, so whatever value the gift
                    // holds is written as its text form.
                    stvExchangeNum.text  = "${item.gift.total_num}"
                    parent.isSelected = item.selected
                }
            }
        }
}
