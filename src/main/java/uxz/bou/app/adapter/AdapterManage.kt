package uxz.bou.app.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.logcat.LogCat
import com.drake.net.utils.scopeNet
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.pelsafen.ext.ActivityManager
import com.pelsafen.ext.showRedTipDialog
import com.pelsafen.extension.appendSpan
import com.pelsafen.extension.checkInt
import com.pelsafen.extension.checkLong
import com.pelsafen.extension.dp
import com.pelsafen.extension.foldBoolean
import com.pelsafen.extension.format
import com.pelsafen.extension.formatYear
import com.pelsafen.extension.getDp
import com.pelsafen.extension.getTimeString
import com.pelsafen.extension.gone
import com.pelsafen.extension.invisible
import com.pelsafen.extension.load
import com.pelsafen.extension.loadFile
import com.pelsafen.extension.loadLocal
import com.pelsafen.extension.onClick
import com.pelsafen.extension.pk
import com.pelsafen.extension.round
import com.pelsafen.extension.timestampToDateString
import com.pelsafen.extension.visible
import com.pelsafen.utils.GsonUtil
import com.pelsafen.utils.StringUtil
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMMessage
import com.view.text.setDeleteLine
import java.io.File
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import per.goweii.layer.dialog.DialogLayer
import uxz.bou.app.R
import uxz.bou.app.api.AData
import uxz.bou.app.api.AccountBean
import uxz.bou.app.api.AnchorAdminData
import uxz.bou.app.api.AnchorReceiveGiftRecorder
import uxz.bou.app.api.ApplyData
import uxz.bou.app.api.BagGiftBean
import uxz.bou.app.api.BeautifulID
import uxz.bou.app.api.BeautifulIDPrice
import uxz.bou.app.api.BlackData
import uxz.bou.app.api.BuyShListBean
import uxz.bou.app.api.CouponBean
import uxz.bou.app.api.CoverLog
import uxz.bou.app.api.DressData
import uxz.bou.app.api.DressShopData
import uxz.bou.app.api.EXBean
import uxz.bou.app.api.EmojiLikePicData
import uxz.bou.app.api.FansData
import uxz.bou.app.api.FindCommentData
import uxz.bou.app.api.FindData
import uxz.bou.app.api.FollowData
import uxz.bou.app.api.FriendModel
import uxz.bou.app.api.GiftConsumeListData
import uxz.bou.app.api.GuildInfoBean
import uxz.bou.app.api.GxItem
import uxz.bou.app.api.HelpBean
import uxz.bou.app.api.HelpInfoBean
import uxz.bou.app.api.HelpListBean
import uxz.bou.app.api.InviteBean
import uxz.bou.app.api.ItemGx1
import uxz.bou.app.api.ItemGx2
import uxz.bou.app.api.LiveTypeBean
import uxz.bou.app.api.LogData
import uxz.bou.app.api.LotteryJsonTeam
import uxz.bou.app.api.LotteryRankingItem
import uxz.bou.app.api.LovesLoveItem
import uxz.bou.app.api.ManageLiveBean
import uxz.bou.app.api.MedalBean
import uxz.bou.app.api.MineCommonData
import uxz.bou.app.api.MineLevelData
import uxz.bou.app.api.MineWealthData
import uxz.bou.app.api.MoneyListData
import uxz.bou.app.api.MountInfo
import uxz.bou.app.api.MsgGift
import uxz.bou.app.api.MyChildItem
import uxz.bou.app.api.MyGuardData
import uxz.bou.app.api.MyLoveData
import uxz.bou.app.api.OnlineGuard
import uxz.bou.app.api.PNumBean
import uxz.bou.app.api.PhoneBean
import uxz.bou.app.api.PkUser
import uxz.bou.app.api.PrizeInfo
import uxz.bou.app.api.PwLive
import uxz.bou.app.api.Ranking
import uxz.bou.app.api.RechargeConfig
import uxz.bou.app.api.RechargeListData
import uxz.bou.app.api.RoomListData
import uxz.bou.app.api.ScoreListData
import uxz.bou.app.api.ShowFarmListItem
import uxz.bou.app.api.Specification
import uxz.bou.app.api.SysMsgBean
import uxz.bou.app.api.TipOffPicData
import uxz.bou.app.api.TipOffType
import uxz.bou.app.api.TotalSing
import uxz.bou.app.api.WatchHistoryData
import uxz.bou.app.api.WealthLevelListItem
import uxz.bou.app.api.WeekSign
import uxz.bou.app.api.XzData
import uxz.bou.app.bean.Day
import uxz.bou.app.bean.GangRewardBean
import uxz.bou.app.bean.GiftX
import uxz.bou.app.bean.PrizeInfoBean
import uxz.bou.app.bean.RebateListItem
import uxz.bou.app.bean.TongBean
import uxz.bou.app.bean.TongLogBean
import uxz.bou.app.bean.TongUserBean
import uxz.bou.app.bean.UserBean
import uxz.bou.app.bean.WeekRankingItem
import uxz.bou.app.bean.WeekRankingItemItem
import uxz.bou.app.databinding.EmojiListItemBinding
import uxz.bou.app.databinding.FindItemBinding
import uxz.bou.app.databinding.HomeLiveItemBinding
import uxz.bou.app.databinding.ItemAccountBinding
import uxz.bou.app.databinding.ItemAnchorCenterDataBinding
import uxz.bou.app.databinding.ItemAnchorCoverLogBinding
import uxz.bou.app.databinding.ItemAnchorReceiveGiftRecorderBinding
import uxz.bou.app.databinding.ItemChatMessageMineBinding
import uxz.bou.app.databinding.ItemChatMessageOtherBinding
import uxz.bou.app.databinding.ItemChatUserList2Binding
import uxz.bou.app.databinding.ItemChatUserList3Binding
import uxz.bou.app.databinding.ItemChatUserListTitleBinding
import uxz.bou.app.databinding.ItemConsumptionRecordsBinding
import uxz.bou.app.databinding.ItemCoupon1Binding
import uxz.bou.app.databinding.ItemCouponCanNotUseBinding
import uxz.bou.app.databinding.ItemCouponCanUseBinding
import uxz.bou.app.databinding.ItemEmojLikedBinding
import uxz.bou.app.databinding.ItemEndBinding
import uxz.bou.app.databinding.ItemExMoneyBinding
import uxz.bou.app.databinding.ItemExtendLogBinding
import uxz.bou.app.databinding.ItemFansListBinding
import uxz.bou.app.databinding.ItemFeedbackTypeBinding
import uxz.bou.app.databinding.ItemFindCommentBinding
import uxz.bou.app.databinding.ItemFindCommentChildBinding
import uxz.bou.app.databinding.ItemFindCreatePicBinding
import uxz.bou.app.databinding.ItemFollowListBinding
import uxz.bou.app.databinding.ItemGangMsgBinding
import uxz.bou.app.databinding.ItemGoldRechargeBinding
import uxz.bou.app.databinding.ItemHelpListBinding
import uxz.bou.app.databinding.ItemHelpTypeBinding
import uxz.bou.app.databinding.ItemHzBinding
import uxz.bou.app.databinding.ItemInviteSignBinding
import uxz.bou.app.databinding.ItemLiveWallBinding
import uxz.bou.app.databinding.ItemLotteryLogListBinding
import uxz.bou.app.databinding.ItemLove2Binding
import uxz.bou.app.databinding.ItemLoveBinding
import uxz.bou.app.databinding.ItemMedalListBinding
import uxz.bou.app.databinding.ItemMessageListBinding
import uxz.bou.app.databinding.ItemMineCommonUsedBinding
import uxz.bou.app.databinding.ItemMineDressUpBinding
import uxz.bou.app.databinding.ItemMineRealGuardBinding
import uxz.bou.app.databinding.ItemMineRealLoveBinding
import uxz.bou.app.databinding.ItemMoneyListBinding
import uxz.bou.app.databinding.ItemMoneyUsedListBinding
import uxz.bou.app.databinding.ItemMyBlackListBinding
import uxz.bou.app.databinding.ItemMyEarningsBinding
import uxz.bou.app.databinding.ItemMyExtendBinding
import uxz.bou.app.databinding.ItemMyMedal2Binding
import uxz.bou.app.databinding.ItemMyMedalBinding
import uxz.bou.app.databinding.ItemMyPropsBinding
import uxz.bou.app.databinding.ItemMyPropsCardBinding
import uxz.bou.app.databinding.ItemMyPropsCardRoomBinding
import uxz.bou.app.databinding.ItemMyPropsGiftBinding
import uxz.bou.app.databinding.ItemMyShopBeautifulIdBinding
import uxz.bou.app.databinding.ItemNoticeListBinding
import uxz.bou.app.databinding.ItemPermissionSettingBinding
import uxz.bou.app.databinding.ItemPh11Binding
import uxz.bou.app.databinding.ItemPh1Binding
import uxz.bou.app.databinding.ItemPh22Binding
import uxz.bou.app.databinding.ItemPh4Binding
import uxz.bou.app.databinding.ItemPh4ItemBinding
import uxz.bou.app.databinding.ItemPkFollowBinding
import uxz.bou.app.databinding.ItemPkHeaderBinding
import uxz.bou.app.databinding.ItemPopYgncGuardBinding
import uxz.bou.app.databinding.ItemReceiveGiftListBinding
import uxz.bou.app.databinding.ItemRechargeBinding
import uxz.bou.app.databinding.ItemRoomManagerBinding
import uxz.bou.app.databinding.ItemRoomOpenListBinding
import uxz.bou.app.databinding.ItemSearchHisBinding
import uxz.bou.app.databinding.ItemSearchUserBinding
import uxz.bou.app.databinding.ItemShopBeautifulIdBinding
import uxz.bou.app.databinding.ItemShopBeautifulIdPriceBinding
import uxz.bou.app.databinding.ItemShopCarBinding
import uxz.bou.app.databinding.ItemShopVipPrivilegeBinding
import uxz.bou.app.databinding.ItemSign7Binding
import uxz.bou.app.databinding.ItemSignBinding
import uxz.bou.app.databinding.ItemSignGiftBinding
import uxz.bou.app.databinding.ItemSignPrizeInfo2Binding
import uxz.bou.app.databinding.ItemSignPrizeInfo3Binding
import uxz.bou.app.databinding.ItemSignPrizeInfoBinding
import uxz.bou.app.databinding.ItemSj1Binding
import uxz.bou.app.databinding.ItemSj2Binding
import uxz.bou.app.databinding.ItemStartLotteryBinding
import uxz.bou.app.databinding.ItemSysMsgBinding
import uxz.bou.app.databinding.ItemTextBinding
import uxz.bou.app.databinding.ItemTipOffContentBinding
import uxz.bou.app.databinding.ItemTipOffPicBinding
import uxz.bou.app.databinding.ItemTipOffTypeBinding
import uxz.bou.app.databinding.ItemTongApply1Binding
import uxz.bou.app.databinding.ItemTongApplyBinding
import uxz.bou.app.databinding.ItemTongBinding
import uxz.bou.app.databinding.ItemTongContrubutionRankBinding
import uxz.bou.app.databinding.ItemTongDetailMemberBinding
import uxz.bou.app.databinding.ItemTongLogBinding
import uxz.bou.app.databinding.ItemTongNumberBinding
import uxz.bou.app.databinding.ItemTongRewardBinding
import uxz.bou.app.databinding.ItemTongTreasureChamberBinding
import uxz.bou.app.databinding.ItemUgLogDetail2Binding
import uxz.bou.app.databinding.ItemUgLogDetailBinding
import uxz.bou.app.databinding.ItemUgPointBinding
import uxz.bou.app.databinding.ItemUgShopBinding
import uxz.bou.app.databinding.ItemUserImageMultipleBinding
import uxz.bou.app.databinding.ItemVipOpenBinding
import uxz.bou.app.databinding.ItemWatchHistoryBinding
import uxz.bou.app.databinding.ItemWealthLevelBinding
import uxz.bou.app.databinding.ItemWealthLevelItemBinding
import uxz.bou.app.databinding.ItemWealthLevelRidesBinding
import uxz.bou.app.databinding.RidesListDialogItemBinding
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.dialog.game.ug.IntegralLogDataItem
import uxz.bou.app.ui.dialog.game.ug.IntegralRankDataItem
import uxz.bou.app.ui.dialog.game.ug.MallIndexDataItem
import uxz.bou.app.ui.dialog.jumpToChat
import uxz.bou.app.ui.dialog.unLoginDialog
import uxz.bou.app.ui.find.PicPreviewActivity
import uxz.bou.app.ui.message.OtherHomePageActivity
import uxz.bou.app.ui.mine.gang.GangActivity
import uxz.bou.app.utils.GlideEngine
import uxz.bou.app.utils.MUtils

/**
 * Two-column grid of live rooms with a divider in each direction; each row maps one RoomListData
 * onto the cover, category badge, anchor level, qualifying tag, heat count, title and win-streak
 * mark.
 */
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
            // The cover below uses the avatar whenever cover_image_format is an empty string, so a
            // room without its own cover still shows a picture.
            val binding = getBinding<HomeLiveItemBinding>()
            //直播封面
            binding.ivCover.load(model.cover_image_format.ifEmpty { model.avatar_format })

            // Only category rooms show a badge: a category image wins over the text label, and the
            // text label is meant for a category with a name; non-category rooms hide both views
            // so a recycled row loses an earlier room's badge.
            if (model.is_category == 1) {
                val isTop = model.category?.image_format
                if (!isTop.isNullOrEmpty()) {
                    binding.isTopName.visible()
                    binding.LiveType.gone()
                    binding.isTopName.load(isTop)
                } else {
                    binding.isTopName.gone()
                    binding.LiveType.visible()
                    // This assignment runs after the visible() call above and decides the label's
                    // final visibility, so a category with an empty or null name ends with the
                    // label gone.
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

            // A room with qualifying info always shows its tag image, and the tier text appears
            // only for a non-zero level_tier_id; a room with no qualifying info hides both views.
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
    // Keeps the first maxLength characters and adds three dots only when the string is longer, so
    // a 10-character title with maxLength 8 becomes 8 characters plus "..." (11 in all), while an
    // 8-character title comes back unchanged. A negative maxLength makes substring throw.
    return if (this.length > maxLength) {
        this.substring(0, maxLength) + "..."
    } else {
        this
    }
}

/**
 * Vertical list of search results; each row shows the avatar, name, the first line of the bio, a
 * live or offline marker and a follow button.
 */
fun RecyclerView.searchUserAdapter(): BindingAdapter {
    return linear().setup {
        addType<RoomListData>(R.layout.item_search_user)
        onBind {
            val model = getModel<RoomListData>()
            val binding: ItemSearchUserBinding = getBinding()
            //设置头像
            binding.header.load(model.avatar_format)
            binding.name.text = model.nickname.pk()
            // substringBefore returns the whole bio when it holds no newline, so only a multi-line
            // bio is cut, and it is cut to its first line.
            binding.sign.text = model.bio.substringBefore('\n')
            // Status 1 counts as live and any other status shows the offline marker; the hidden
            // marker is made invisible rather than gone, so it keeps its space in the row.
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
            // The button is selected while the user is not followed yet, so the selected state
            // styles the follow call-to-action and the plain state styles the followed label set
            // above.
            binding.follow.isSelected = !model.is_follow

            // The tap passes the model and this row's binding to searchUserFollowUpdate inside a
            // scopeNet coroutine; this bind code does not change is_follow itself.
            binding.follow.onClick(1000) {
                // 取消关注或者进行关注逻辑
                scopeNet {
                    searchUserFollowUpdate(this, model, binding)
                }
            }
        }
    }
}

/**
 * Horizontal strip of plain strings in the search-history layout, with a divider on both axes.
 */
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

/**
 * Five-column grid of strings in the tong variant of the search-history layout, with a divider on
 * both axes.
 */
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


/**
 * Four-column grid of tong members; tapping a member's avatar hands that TongUserBean to callback,
 * and the listener is set again on each bind so it always refers to the row's current model.
 */
fun RecyclerView.tongNumberAdapter(callback: (TongUserBean) -> Unit) =
    grid(4).divider {
        setDivider(1.getDp())
        orientation = DividerOrientation.VERTICAL
    }.divider {
        setDivider(1.getDp())
        orientation = DividerOrientation.HORIZONTAL
    }.setup {
        addType<TongUserBean>(R.layout.item_tong_number)
        onBind {
            val binding = getBinding<ItemTongNumberBinding>()
            val model = getModel<TongUserBean>()
            binding.ivAvatar.load(model.avatar_format)
            binding.name.text = model.nickname
            binding.ivAvatar.onClick {
                callback(model)
            }
        }
    }

/**
 * Single-column list of strings whose divider color has zero alpha, so the divider only adds space
 * between rows and draws nothing.
 */
fun RecyclerView.listDialogAdapter() = linear().divider {
    orientation = DividerOrientation.HORIZONTAL
    setDivider(1.getDp())
    setColor(Color.parseColor("#00000000"))
}.setup {
    addType<String>(R.layout.rides_list_dialog_item)
    onBind {
        val binding = getBinding<RidesListDialogItemBinding>()
        val model = getModel<String>()
        binding.tvTitle.text = model
    }
}

/**
 * Same row layout as listDialogAdapter, but each row shows PNumBean.mode and the divider is drawn
 * with a translucent grey.
 */
fun RecyclerView.lxDialogAdapter() = linear().divider {
    orientation = DividerOrientation.HORIZONTAL
    setDivider(1.getDp())
    setColor(Color.parseColor("#3d707070"))
}.setup {
    addType<PNumBean>(R.layout.rides_list_dialog_item)
    onBind {
        val binding = getBinding<RidesListDialogItemBinding>()
        val model = getModel<PNumBean>()
        binding.tvTitle.text = model.mode
    }
}

/**
 * String rows in the dialog layout with the same translucent divider as lxDialogAdapter.
 */
fun RecyclerView.listTimeAdapter() = linear().divider {
    orientation = DividerOrientation.HORIZONTAL
    setDivider(1.getDp())
    setColor(Color.parseColor("#3d707070"))
}.setup {
    addType<String>(R.layout.rides_list_dialog_item)
    onBind {
        val binding = getBinding<RidesListDialogItemBinding>()
        val model = getModel<String>()
        binding.tvTitle.text = model
    }
}

/**
 * Horizontal strip of followed users' avatars; a FollowData without a follow entry passes null to
 * load.
 */
fun RecyclerView.pkPeopleAdapter() = linear(RecyclerView.HORIZONTAL).divider {
    setDivider(1.getDp())
    orientation = DividerOrientation.VERTICAL
}.setup {
    addType<FollowData>(R.layout.item_pk_header)
    onBind {
        val binding = getBinding<ItemPkHeaderBinding>()
        val model = getModel<FollowData>()
        binding.header.load(model.follow?.avatar_format)
    }
}

/**
 * Builds the same adapter as listDialogAdapter: string rows in the dialog layout with a zero-alpha
 * divider.
 */
fun RecyclerView.listDialogAdapter2() = linear().divider {
    orientation = DividerOrientation.HORIZONTAL
    setDivider(1.getDp())
    setColor(Color.parseColor("#00000000"))
}.setup {
    addType<String>(R.layout.rides_list_dialog_item)
    onBind {
        val binding = getBinding<RidesListDialogItemBinding>()
        val model = getModel<String>()
        binding.tvTitle.text = model
    }
}


/**
 * Feed list: each FindData row shows the author, live state, level badge, text, time and location,
 * like and comment counts, a greeting button and a nested three-column grid of images with the
 * video last. activity may be null, and then taps on images and on the greeting button do nothing.
 */
fun RecyclerView.findAdapter(
    activity: FragmentActivity?,
    pageType: Int,// 0 shows the "more" icon, other values the delete icon
) = linear().divider {
    setDivider(getDp(1))
    setColor("#472643")
    orientation = DividerOrientation.VERTICAL
}.setup {
    addType<FindData>(R.layout.find_item)
    onBind {
        val binding = getBinding<FindItemBinding>()
        val model = getModel<FindData>()
        // Page type 0 shows the more icon and any other value the delete icon; both are drawn
        // centered inside the view without scaling up.
        if (pageType == 0) {
            binding.ivMore.loadLocal(R.drawable.icon_more_red)
        } else {
            binding.ivMore.loadLocal(R.drawable.icon_delete_red)
        }
        binding.ivMore.scaleType = ImageView.ScaleType.CENTER_INSIDE
        binding.tvUserName.text = model.user?.nickname.pk(model.user?.username.pk("未知"))
        if (model.is_live == 0) {
            binding.tvLiveState.gone()
        } else {
            binding.tvLiveState.visible()
            binding.tvLiveState.isSelected = true
        }
        // This visibility is set again by the is_me check further down, so is_me decides in the
        // end whether the greeting button shows, and it hides the button as invisible rather than
        // gone.
        binding.tvSayHello.visibility = if (model.user?.id != UserManager.get()?.id) View.VISIBLE else View.GONE
        // An anchor whose anchor grade id is at least the user grade id shows the anchor badge;
        // for example anchor grade 5 against user grade 3 picks the anchor image, while a
        // non-anchor always gets the user grade image.
        binding.level.load(
            if (model.user?.is_anchor == 1 && (model.user!!.anchor_grade_info?.id.checkInt() >= model.user!!.user_grade_info?.id.checkInt())
            ) model.user!!.anchor_grade_info?.grade_image_format else
                model.user?.user_grade_info?.grade_image_format
        )
        binding.ivAvatar.load(20, model.user?.avatar_format)
        binding.tvContent.text = model.title
        binding.tvTimeLocation.text = model.createtime_format + " ·  " + model.ip_label.pk("未知")
        binding.tvLike.text = model.like.toString()
        // The like view is selected when the current user has liked the post, which is how the
        // liked state is drawn.
        binding.tvLike.isSelected = model.is_like
        binding.tvComment.text = model.comment.toString()
        if (model.is_me) {
            binding.tvSayHello.invisible()
        } else {
            binding.tvSayHello.visible()
        }
        binding.online.visibility = if (model.user?.online == 1) View.VISIBLE else View.GONE
        // With neither images nor a video the image grid is hidden; otherwise the file list is
        // rebuilt on each bind with every image first and the video file appended last, marked by
        // the true second argument of TipOffPicData.
        if (model.video_images_format.isEmpty() && model.video_file_format.isEmpty()) {
            binding.itemRecPic.gone()
        } else {
            binding.itemRecPic.visible()
            val files = ArrayList<TipOffPicData>()
            if (model.video_images_format.isNotEmpty()) {
                model.video_images_format.forEach {
                    files.add(TipOffPicData(it))
                }
            }
            if (model.video_file_format.isNotEmpty()) {
                files.add(
                    TipOffPicData(
                        model.video_file_format,
                        true
                    )
                )
            }
            // A new grid adapter is set up on the nested list for each bind of the row; a tap on
            // an image opens PicPreviewActivity with the whole list and the tapped position, with
            // PIC_IS_EDIT false.
            binding.itemRecPic.userFriendUpdatesImage(3).apply {
                setModels(files)
                onFastClick(R.id.iv_image) {
                    activity?.let {
                        val intent = Intent(it, PicPreviewActivity::class.java)
                        intent.putExtra("PIC_LIST_DATA", files)
                        intent.putExtra("PIC_LIST_DATA_INDEX", modelPosition)
                        intent.putExtra(
                            "PIC_IS_EDIT",
                            false
                        )
                        it.startActivity(intent)
                    }
                }
            }
        }
        // A guest gets the login dialog instead of a chat; a signed-in user opens a chat with the
        // post author's user_id as a string.
        binding.tvSayHello.onClick(1000L) {
            if (UserManager.get() == null) {
                activity?.unLoginDialog()
            } else {
                activity?.jumpToChat(model.user_id.toString())
            }
        }
    }
}

/**
 * Grid of TipOffPicData images, one column unless spanCount says otherwise, each loading its path.
 */
fun RecyclerView.userFriendUpdatesImage(spanCount: Int = 1) = grid(spanCount).setup {
    addType<TipOffPicData>(R.layout.item_user_image_multiple)
    onBind {
        val binding = getBinding<ItemUserImageMultipleBinding>()
        val model = getModel<TipOffPicData>()
        binding.ivImage.load(20, model.path)
    }
}

/**
 * Horizontal picker for report images that starts with one add tile; picks are inserted in front
 * of that tile and closing an image removes it, all by editing the adapter's own model list and
 * then refreshing the whole list.
 */
fun tipOffImageAdapter(activity: FragmentActivity, rv: RecyclerView) = rv.linear(
    orientation = RecyclerView.HORIZONTAL
).divider {
    setDivider(10, false)
    setDrawable(R.drawable.item_divider_horizontal)
    orientation = DividerOrientation.HORIZONTAL
}.setup {
    addType<TipOffPicData>(R.layout.item_user_images)
    addEmptyModel(1)
    // Closing an image drops that entry and, when the list has no add tile, appends one, which
    // restores the picker tile after the six-entry trim in onResult has removed it.
    onClick(R.id.ivClose) {
        getModel<TipOffPicData>().apply {
            // The contains check makes a second close on a model that is already gone do nothing
            // instead of failing.
            if (_data?.contains(this) == true) _data?.remove(this)
        }
        if (_data?.any { (it as TipOffPicData).isAdd } == false) _data?.add(TipOffPicData(path = "ddd", isAdd = true))
        notifyDataSetChanged()
    }
    onCreate {
        // The click is attached once per created view holder; at tap time getModel reads whichever
        // model the holder is bound to then, so only the add tile opens the picker and image tiles
        // ignore the tap.
        findView<LinearLayout>(R.id.clItem).onClick {
            getModel<TipOffPicData>().apply {
                if (isAdd) {
                    //添加
                    PictureSelector.create(activity)
                        .openGallery(SelectMimeType.ofImage())
                        .setSelectorUIStyle(PictureSelectorStyle().apply { windowAnimationStyle = PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle() })
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setMaxSelectNum(5)
                        .setSelectionMode(SelectModeConfig.MULTIPLE)
                        .isDisplayCamera(false)
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>) {
                                // Each picked file with an existing realPath is inserted just
                                // before the last entry, the add tile, so picks keep their order;
                                // for example [A, add] plus picks B and C becomes [A, B, C, add].
                                result.forEach {
                                    // This return leaves onResult itself, not just this item: once
                                    // one picked file is missing, the remaining results, the trim
                                    // below and the refresh are all skipped.
                                    if (!File(it.realPath).exists()) return
                                    _data?.add(
                                        _data!!.size - 1,
                                        TipOffPicData(it.realPath, false)
                                    )
                                }
                                // Five images plus the add tile make six entries; the last ones,
                                // the add tile and then any image past the fifth, are removed so
                                // no further picks can be started. For example, 4 images + add
                                // tile + 1 pick = 6, leaving 5 images.
                                while (_data!!.size >= 6) {
                                    _data?.removeLast()
                                }
                                notifyDataSetChanged()
                            }

                            // Cancelling the picker leaves the list as it was.
                            override fun onCancel() {
                            }
                        })
                }
            }
        }
    }
}

/**
 * Appends count add tiles, the entries that open the picker.
 */
private fun BindingAdapter.addEmptyModel(count: Int) =
    addModels(List(count) { TipOffPicData(path = "ddd", isAdd = true) })

/**
 * Vertical single-choice list of report types: the first row's title gets a fixed suffix, and a
 * tap on a row's clItem marks that row selected and every other row unselected before redrawing
 * the list.
 */
@SuppressLint("UseRequireInsteadOfGet")
fun tipOffTypeListAdapter(activity: FragmentActivity, rv: RecyclerView) =
    rv.linear().setup {
        addType<TipOffType>(R.layout.item_tip_off_type)
        onBind {
            val binding = getBinding<ItemTipOffTypeBinding>()
            val model = getModel<TipOffType>()
            binding.tvTitle.text =
                "${model.tipType}${(modelPosition == 0).foldBoolean("[без ограничений по времени]", "")}"
            binding.tvTitle.isSelected = model.isSelected
            binding.tvDesc.text = model.desc
            // The selected title is drawn in the app's red color and the others in white, matching
            // isSelected on the title view.
            if (model.isSelected) {
                binding.tvTitle.setTextColor(
                    activity.getColor(R.color.colorRed)
                )
            } else {
                binding.tvTitle.setTextColor(
                    activity.getColor(R.color.white)
                )
            }
        }
    }.onFastClick(R.id.clItem) {
        getModel<TipOffType>().apply {
            // modelPosition is the tapped row, so the loop leaves exactly one TipOffType selected
            // across the whole list before it is redrawn.
            adapter._data?.forEachIndexed { index, tipOffType ->
                (tipOffType as TipOffType).isSelected = index == modelPosition
            }
        }
        adapter.notifyDataSetChanged()
    }


/**
 * Comment list with a footer type: each FindCommentData row shows the comment, its author, time
 * and location, a delete icon for the user's own comments and an expandable nested reply list.
 * callback receives the video id and comment id of a reply the user confirms to delete.
 */
fun RecyclerView.findCommentAdapter(
    act: AppCompatActivity, callback: (vid: Long, id: Long) -> Unit
) = linear().divider {
    setDivider(4.dp)
    orientation = DividerOrientation.HORIZONTAL
}.setup {
    addType<FindCommentData>(R.layout.item_find_comment)
    addType<String>(R.layout.item_end)

    onBind {
        // itemViewType is the layout id registered with addType, so the branch follows the model's
        // class: FindCommentData rows or the String footer.
        when (itemViewType) {
            R.layout.item_find_comment -> {//评论
                val model = getModel<FindCommentData>()
                val bind = getBinding<ItemFindCommentBinding>()
                bind.tvContent.setText(model.content)
                bind.ivAvatar.load(model.user.avatar_format)
                bind.tvUserName.setText(model.user.nickname.pk(model.user.username.pk("未知")))
                bind.tvTime.setText("${model.createtime_format}   ${model.ip_label}")
                bind.ivDelete.setVisibility(if (model.is_me) View.VISIBLE else View.GONE)

                if (model.comment > 0) {//说明有评论的回复
                    bind.tvShowAll.visible()
                } else {
                    bind.tvShowAll.gone()
                }
                // A rebound row drops the divider that its previous bind added before adding one.
                if (bind.recCommentChild.itemDecorationCount > 0) bind.recCommentChild.removeItemDecorationAt(0)
                // The reply list gets a new adapter on every bind. Its delete click asks for
                // confirmation and then reads the model of the tapped reply row, not the outer
                // comment, so callback gets that reply's video_id and id.
                bind.recCommentChild
                    .findCommentChildAdapter()
                    .onClick(R.id.iv_delete) {
                        act.showRedTipDialog("确定删除评论？") {
                            val model = getModel<FindCommentData>()
                            callback(model.video_id, model.id)
                        }
                    }

                // Each tap flips both the button state and isShowReply on the model, so the
                // expanded state is kept on the data rather than the view; expanding starts
                // loadChildCommentsFirst in the activity's lifecycle scope with this row's
                // binding.
                bind.tvShowAll.onClick {
                    bind.tvShowAll.isSelected = !bind.tvShowAll.isSelected
                    model.isShowReply = !model.isShowReply

                    if (model.isShowReply) {
                        bind.recCommentChild.visible()//展示回复列表
                        bind.tvShowAll.setText("收起全部回复")

                        act.lifecycleScope.launch {
                            loadChildCommentsFirst(this, model, bind)
                        }

                    } else {
                        bind.recCommentChild.gone()//隐藏回复列表
                        bind.tvShowAll.setText("展开全部回复")
                    }
                }

                // Only a row bound while both expanded and flagged isRefreshReply reloads its
                // replies on bind, through loadChildCommentsSecond in the activity's lifecycle
                // scope.
                if (model.isShowReply && model.isRefreshReply) {//展示回复列表
                    bind.recCommentChild.visible()//展示回复列表
                    bind.tvShowAll.setText("收起全部回复")
                    act.lifecycleScope.launch {
                        loadChildCommentsSecond(this, model, bind)
                    }

                }

                // The separator under the last comment is made invisible, so it keeps its space
                // but draws nothing.
                if (model.isLastItem) {
                    bind.viewLine.invisible()
                } else {
                    bind.viewLine.visible()
                }
            }

            // The footer row needs no data; its binding is only fetched.
            R.layout.item_end -> {//footer加载完成条目
                getBinding<ItemEndBinding>()
            }
        }
    }
}

/**
 * Reply rows used inside each comment row: content, author, time with location and a delete icon
 * shown only for the user's own replies.
 */
fun RecyclerView.findCommentChildAdapter() = linear().divider {
    setDivider(10.dp)
    orientation = DividerOrientation.HORIZONTAL
}.setup {

    addType<FindCommentData>(R.layout.item_find_comment_child)
    onBind {
        val model = getModel<FindCommentData>()
        val bind = getBinding<ItemFindCommentChildBinding>()
        bind.tvContent.setText(model.content)
        bind.tvUserName.setText(model.user.nickname.pk(model.user.username.pk("未知")))
        bind.ivAvatar.load(model.user.avatar_format)
        bind.tvTime.setText(model.createtime_format)
        bind.tvTime.setText("${model.createtime_format}   ${model.ip_label}")

        bind.ivDelete.setVisibility(if (model.is_me) View.VISIBLE else View.GONE)
    }
}

//举报类型列表（单选）
fun RecyclerView.videoTipOffContentList() = linear().divider {
    setDivider(10.dp)//这里是设置线条
    startVisible = true//第一个条目前面是否添加分割线
}.setup {
    singleMode = true//设置最多选中一个条目
    addType<LiveTypeBean>(R.layout.item_tip_off_content)
    onBind {
        // The check icon follows the model's selected flag, not the adapter's checked positions,
        // so code that changes the choice has to update that flag and refresh the row.
        val model = getModel<LiveTypeBean>()
        val bind = getBinding<ItemTipOffContentBinding>()
        bind.tvTitle.setText(model.name)
        bind.ivIcon.isSelected = model.selected
    }
}


/**
 * 反馈类型
 */
fun RecyclerView.feedbackTypeList(): BindingAdapter {
    // Three-column grid of feedback types with edge spacing on both axes; the model's selected
    // flag selects the cell and turns its text white, and unselected types use the pink hex color.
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
    // Three-column grid of recharge packages: num shows real_amount and num2 the price after a
    // yuan sign, and the model's checked flag selects both backgrounds and the price text
    // together.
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
    // Spending records: the memo goes into tvTime and the formatted time into tvType, followed by
    // the amount and the balance after the change.
    return linear().divider {
        setDivider(1.dp)
        setColor("#33FFCE5C")
        setEndVisible(true)
    }.setup {
        singleMode = true
        addType<MoneyListData>(R.layout.item_consumption_records)
        onBind {
            val binding = getBinding<ItemConsumptionRecordsBinding>()
            val data = getModel<MoneyListData>()
            binding.tvTime.text = data.memo
            binding.tvType.text = data.createtime_format
            binding.tvDesc.text = data.amount.toString()
            binding.tvBalance.text = "余额：${data.after}U币"
        }
    }
}

/**
 * 收益记录
 */
fun RecyclerView.moneyList(): BindingAdapter {
    // Earnings records laid out like the spending list, with a plus sign before the amount.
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
    // Gift spending records, one GiftConsumeListData per row with time, amount and a line naming
    // the receiver, gift and count.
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
            // Gifts sent from the bag (is_bag 1) hide the deducted amount but keep its space, and
            // their description line gains the from-bag prefix.
            if (data.is_bag != 1) {
                binding.tvDesc.text = "-${data.total_money}"
                binding.tvDesc.visible()
            } else binding.tvDesc.invisible()
            binding.tvTime.text =
                "${if (data.is_bag == 1) "从包裹" else ""}赠送[${data.user_info.nickname}]礼物[${data.gift_info.gift_name}x${data.num}]扣除"
        }
    }

}

/**
 * 充值记录
 */
fun RecyclerView.rechargeList(): BindingAdapter {
    // Recharge records: payment method, payment time and the received amount after a plus sign.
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


/**
 * Diamond records with the memo, time, rounded amount and rounded balance after the change.
 */
fun RecyclerView.scoreList(): BindingAdapter {
    return linear().divider {
        setDivider(1.dp)
        setColor("#472643")
        endVisible = true
    }.setup {
        singleMode = true
        addType<ScoreListData>(R.layout.item_money_list)
        onBind {
            val model = getModel<ScoreListData>()
            val mBinding = getBinding<ItemMoneyListBinding>()
            mBinding.tvTime.text = model.memo
            // createtime is multiplied by 1000 before it is formatted, so a value of 60 is passed
            // on as 60000.
            mBinding.tvType.text = getTimeString(model.createtime * 1000)
            mBinding.tvDesc.text = model.amount.round(0).toString()
            // Zero is drawn with the gains, so only a negative amount turns red.
            if (model.amount >= 0) {
                mBinding.tvDesc.setTextColor(Color.parseColor("#FED679"))
            }else{
                mBinding.tvDesc.setTextColor(Color.parseColor("#FF5656"))
            }
            mBinding.tvBalance.text = "余额:${model.after.round(0)}钻石"

        }

    }
}


/**
 * Received-gift records with time, gift name and total price, with a divider before the first row
 * and after the last.
 */
fun RecyclerView.receiveGiftRecorderList(): BindingAdapter {

    return linear().divider {
        setDivider(1.dp)
        setColor("#F6F6F6")
        startVisible = true
        endVisible = true
    }.setup {

        singleMode = true
        addType<AnchorReceiveGiftRecorder>(R.layout.item_anchor_receive_gift_recorder)

        onBind {
            val model = getModel<AnchorReceiveGiftRecorder>()
            val mBinding = getBinding<ItemAnchorReceiveGiftRecorderBinding>()
            mBinding.tvTime.text =model.createtime_format
            mBinding.tvType.text =model.gift.gift_name
            mBinding.tvDesc.text =  "价格${model.total_money}U币"

        }
    }

}

/**
 * Three-column grid of report pictures: the add tile shows its add icon, and any other entry hides
 * that icon and loads its path as a local file.
 */
fun RecyclerView.tipOffPicList(): BindingAdapter {

    return grid(3).divider {
        setDivider(13.dp)
        orientation = DividerOrientation.VERTICAL
    }.divider {
        setDivider(13.dp)
        orientation = DividerOrientation.HORIZONTAL
    }.setup {

        singleMode = true
        addType<TipOffPicData>(R.layout.item_tip_off_pic)

        onBind {
            val model = getModel<TipOffPicData>()
            val mBinding = getBinding<ItemTipOffPicBinding>()
            if(model.isAdd){
                mBinding.ivAdd.visible()
            }else{
                mBinding.ivAdd.gone()
                mBinding.ivPic.loadFile(model.path)
            }

        }
    }

}

/**
 * Three-column grid for post pictures: the add tile shows only the add icon, while a picture shows
 * its image and a remove icon; both branches set all three views, so a recycled tile never mixes
 * the two states.
 */
fun RecyclerView.picList(): BindingAdapter {

    return grid(3).divider {
        setDivider(13.dp)
        orientation = DividerOrientation.VERTICAL
    }.divider {
        setDivider(13.dp)
        orientation = DividerOrientation.HORIZONTAL
    }.setup {
        singleMode = true
        addType<TipOffPicData>(R.layout.item_find_create_pic)
        onBind {
            val model = getModel<TipOffPicData>()
            val mBinding = getBinding<ItemFindCreatePicBinding>()
            if (model.isAdd) {
                mBinding.ivAdd.visible()
                mBinding.ivRemove.gone()
                mBinding.ivPic.gone()
            } else {
                mBinding.ivAdd.gone()
                mBinding.ivRemove.visible()
                mBinding.ivPic.visible()
                mBinding.ivPic.loadFile(model.path)
            }

        }
    }

}



/**
 * Contact list with two row types, friend names and first-letter headers, picked by the model's
 * class.
 */
fun RecyclerView.chatClassUserList(): BindingAdapter {

    return linear().setup {
        addType<FriendModel.Friend>(R.layout.item_chat_user_list3)
        addType<FriendModel.FirstLetter>(R.layout.item_chat_user_list_title)
        onBind {
            // This turns single mode off on the enclosing adapter at every bind, so the setting
            // only takes effect once the first row has been bound.
            this@setup.singleMode = false
            when (itemViewType) {
                R.layout.item_chat_user_list3 -> {
                    val model = getModel<FriendModel.Friend>()
                    val itemBinding: ItemChatUserList3Binding = getBinding<ItemChatUserList3Binding>()
                    itemBinding.tvUserName.text = model.name

                }
                R.layout.item_chat_user_list_title -> {
                    val model = getModel<FriendModel.FirstLetter>()
                    val itemBinding: ItemChatUserListTitleBinding = getBinding<ItemChatUserListTitleBinding>()
                    itemBinding.tvIndex.text = model.letter
                }

            }

        }
    }

}


/**
 * Contact list from PhoneBean: a header entry shows only its letter, and a normal entry shows
 * avatar, name, id and a separator hidden under the last entry of its group.
 */
fun RecyclerView.chatClassUserListTemp() =
    linear().setup {
        addType<PhoneBean>(R.layout.item_chat_user_list2)
        onBind {
            setSingleMode(false)
            when (itemViewType) {
                R.layout.item_chat_user_list2 -> {
                    val model: PhoneBean = getModel()
                    val binding = getBinding<ItemChatUserList2Binding>()
                    binding.run {
                        tvUserName.text = model.nickname.pk("未知")
                        tvIndex.text=model.header
                        ivAvatar.load(model.avatar)
                        tvId.text = "${model.new_id}"
                        // isHeader and isLastItem are compared with true, so a null value is
                        // treated like false.
                        if (model.isHeader == true) {
                            group.gone()
                            viewLine.gone()
                            tvIndex.visible()
                        } else {
                            group.visible()
                            tvIndex.gone()
                            if (model.isLastItem == true) {
                                viewLine.invisible()
                            } else {
                                viewLine.visible()
                            }
                        }
                    }
                }
            }
        }

    }

/**
 * Conversation list: name, avatar, an unread badge only when unreadCount is above 0, and the time
 * and a preview of the last message when there is one.
 */
fun RecyclerView.messageList() =
    linear().divider {
        setDivider(1.dp)
        setColor("#472643")
        orientation = DividerOrientation.VERTICAL
        endVisible = true
    }.setup {
        addType<V2TIMConversation>(R.layout.item_message_list)
        onBind {
            val model: V2TIMConversation = getModel()
            val binding = getBinding<ItemMessageListBinding>()
            binding.run {
                tvName.text = model.showName
                ivAvatar.load(20,model.faceUrl)
                if (model.unreadCount > 0) {
                    tvNumber.visible()
                    tvNumber.text = model.unreadCount.toString()
                } else {
                    tvNumber.gone()
                }
                if (model.lastMessage != null) {
                    // The message timestamp is multiplied by 1000 before it becomes a date string,
                    // so 90 is passed on as 90000.
                    tvTime.text = (model.lastMessage.timestamp.checkLong() * 1000).timestampToDateString()
                    // Text messages show their text through MUtils.outMi, with a failure marker
                    // appended when sending failed, and text!! throws if the text element holds
                    // null; image, sound and custom messages show fixed placeholders, and any
                    // other type leaves the preview unchanged.
                    when (model.lastMessage.elemType) {
                        V2TIMMessage.V2TIM_ELEM_TYPE_TEXT ->{
                            val text=model.lastMessage.textElem.text
                            if (model.lastMessage.status==V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL){
                                tvMessage.text = MUtils.outMi(text!!)+"  [发送失败]"
                            }else{
                                tvMessage.text = MUtils.outMi(text!!)
                            }
                        }
                        V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> tvMessage.text = "[图片]"
                        V2TIMMessage.V2TIM_ELEM_TYPE_SOUND -> tvMessage.text = "[语音]"
                        V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
                            tvMessage.text = "[其它消息]"
                            // The custom element's description is only written to the log, not
                            // shown.
                            val description = model.lastMessage.customElem.description
                            LogCat.i("===ch=${GsonUtil.obj2Json(description)}")
                        }
                    }
                }
            }
        }
    }


/**
 * Chat history with two layouts, the user's own messages and the other side's, picked per message
 * by isSelf; each row shows text, a gift card, an image or a voice marker depending on the element
 * type.
 */
fun RecyclerView.chatMessage(): BindingAdapter {
    return linear().divider {
        setDivider(16.getDp())
        startVisible = true
        orientation = DividerOrientation.VERTICAL
    }.setup {
        addType<V2TIMMessage> {
            if (isSelf) R.layout.item_chat_message_mine else R.layout.item_chat_message_other
        }
        // isShowTime and currentTime live in the setup block, so all rows share them and they
        // carry over from one bind to the next; currentTime starts at the current time in seconds
        // when the adapter is set up.
        var isShowTime = false
        var currentTime = System.currentTimeMillis() / 1000
        onBind {
            val bean = getModel<V2TIMMessage>()
            // Show the time label when more than five minutes lie between this message and the last shown time
            isShowTime = currentTime - bean.timestamp > 5 * 60
            // Showing a label makes this message the new reference; with currentTime 10000, a
            // message at 9000 shows its time (gap 1000) and becomes the reference, and a message
            // at 9100 bound next gives a gap of -100 and shows none. The reference follows bind
            // order, so scrolling can change which rows carry a label.
            if (isShowTime) {
                currentTime = bean.timestamp
            }
            LogCat.i(
                "bean.timestamp = ${isShowTime}  ${bean.timestamp}  ${currentTime}  " +
                        "${MUtils.outMi(bean.textElem?.text.pk())}"
            )

            when (itemViewType) {
                R.layout.item_chat_message_other -> {
                    val binding = getBinding<ItemChatMessageOtherBinding>()

                    if (isShowTime) {
                        // The timestamp is multiplied by 1000 before format, as in the
                        // conversation list.
                        binding.tvTime.text = "${(bean.timestamp * 1000).format()}"
                        binding.tvTime.visible()
                    } else {
                        binding.tvTime.gone()
                    }


                    // The other side's avatar comes from the message itself; the own-message
                    // layout below uses the signed-in user's avatar instead.
                    binding.ivAvatar.load(bean.faceUrl)

                    when (bean.elemType) {
                        V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> {
                            binding.tvMessage.visible()
                            binding.messageGift.gone()
                            binding.messageImg.gone()
                            binding.messageVoice.gone()
                            binding.tvMessage.text = MUtils.outMi(bean.textElem.text)
                        }
                        V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
                            binding.tvMessage.gone()
                            binding.messageGift.visible()
                            binding.messageImg.gone()
                            binding.messageVoice.gone()
                            // Custom messages are always read as gifts: the raw bytes become a
                            // string, pass through MUtils.outMi and are parsed into MsgGift for
                            // its image, name and count.
                            val gift = GsonUtil.json2Obj(
                                MUtils.outMi(String(bean.customElem.data)),
                                MsgGift::class.java
                            )
                            binding.imGift.load(gift.gift_image_format)
                            binding.tvGift.text = gift.gift_name + " x" + gift.gift_num
                        }
                        V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> {
                            binding.tvMessage.gone()
                            binding.messageGift.gone()
                            binding.messageImg.visible()
                            binding.messageVoice.gone()
                            // Images from the other side are loaded from the path after
                            // MUtils.outMi, while own images below load the raw path as a local
                            // file.
                            binding.messageImg.load(MUtils.outMi(bean.imageElem.path))
                        }
                        V2TIMMessage.V2TIM_ELEM_TYPE_SOUND -> {
                            binding.tvMessage.gone()
                            binding.messageGift.gone()
                            binding.messageImg.gone()
                            binding.messageVoice.visible()
                            binding.tvMessage.text = "[语音]"
                        }
                    }
                }
                R.layout.item_chat_message_mine -> {
                    val binding = getBinding<ItemChatMessageMineBinding>()
                    if (isShowTime) {
                        binding.tvTime.text = "${(bean.timestamp * 1000).format()}"
                        binding.tvTime.visible()
                    } else {
                        binding.tvTime.gone()
                    }

                    binding.ivAvatar.load(UserManager.get()?.avatar_format)
                    when (bean.elemType) {
                        V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> {
                            binding.tvMessage.visible()
                            binding.messageGift.gone()
                            binding.messageImg.gone()
                            binding.messageVoice.gone()
                            binding.tvMessage.text = MUtils.outMi(bean.textElem.text)
                        }
                        V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
                            binding.tvMessage.gone()
                            binding.messageGift.visible()
                            binding.messageImg.gone()
                            binding.messageVoice.gone()
                            val gift = GsonUtil.json2Obj(
                                MUtils.outMi(String(bean.customElem.data)),
                                MsgGift::class.java
                            )
                            binding.imGift.load(gift.gift_image_format)
                            binding.tvGift.text = gift.gift_name + " x" + gift.gift_num
                        }
                        V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> {
                            binding.tvMessage.gone()
                            binding.messageGift.gone()
                            binding.messageImg.visible()
                            binding.messageVoice.gone()
                            binding.messageImg.loadFile(bean.imageElem.path)
                        }
                        V2TIMMessage.V2TIM_ELEM_TYPE_SOUND -> {
                            binding.tvMessage.gone()
                            binding.messageGift.gone()
                            binding.messageImg.gone()
                            binding.messageVoice.visible()
                            binding.tvMessage.text = "[语音]"
                        }
                    }
                }
            }

        }

    }
}

/**
 * Eight-column grid of emoji strings, one string per cell.
 */
fun RecyclerView.emojiListAdapter(): BindingAdapter {
    return grid(8).setup {
        addType<String>(R.layout.emoji_list_item)
        onBind {
            val bean = getModel<String>()
            val binding = getBinding<EmojiListItemBinding>()
            binding.tvContent.text = bean
        }

    }
}


/**
 * Five-column grid of saved emoji pictures with an add tile; the check mark mirrors the model's
 * selected flag and is shown only while the adapter is in toggle mode.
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
            if (data.isAdd) {
                binding.ivAdd.visible()
                binding.ivPic.gone()
            } else {
                binding.ivAdd.gone()
                binding.ivPic.visible()
                // Remote pictures are loaded by URL, local ones from the file path
                if (data.path.startsWith("http")) {
                    binding.ivPic.load(data.path)
                } else {
                    binding.ivPic.loadFile(data.path)
                }
            }
            binding.ivCheck.isSelected = data.selected
            // toggleMode is read at bind time, so switching the mode needs a refresh before the
            // check marks appear or vanish.
            if (toggleMode) {
                binding.ivCheck.visible()
            } else {
                binding.ivCheck.gone()
            }
        }
    }
}

/**
 * Grid of shortcut entries, four columns by default, where path is an image resource id passed to
 * setImageResource.
 */
fun RecyclerView.mineCommonUsed(spanCount:Int = 4): BindingAdapter {
    return grid(spanCount).setup {
        singleMode = true
        addType<MineCommonData>(R.layout.item_mine_common_used)
        onBind {
            val data = getModel<MineCommonData>()
            val binding = getBinding<ItemMineCommonUsedBinding>()
            binding.ivIcon.setImageResource(data.path)
            binding.tvTitle.setText(data.title)
        }
    }
}

/**
 * Same binding as mineCommonUsed with the second entry layout.
 */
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


/**
 * Five-column grid of medals with name and tag image.
 */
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
 * Five-column grid in the medal layout that shows mounts from DressData: the mount name and its
 * image.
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

/**
 * Three-column grid of medals; status 1 shows the validity label and any other status the
 * not-obtained label.
 */
fun RecyclerView.myMedalList(): BindingAdapter {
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
            if (data.status == 1) {
                binding.tvTime.text = "有效期"
            } else {
                binding.tvTime.text = "未获得"
            }
        }
    }
}


/**
 * 我的奖章
 */
fun RecyclerView.myMedalList2(): BindingAdapter = grid(4).divider {
    // Four-column grid of medals with name and tag image only.
    setDivider(10.dp)
    startVisible = true
    orientation = DividerOrientation.VERTICAL
}.divider {
    setDivider(10.dp)
    startVisible = true
    orientation = DividerOrientation.HORIZONTAL
}.setup {
    setSingleMode(true)



    addType<XzData>(R.layout.item_my_medal)


    onBind {
        val model = getModel<XzData>()
        val bind = getBinding<ItemMyMedalBinding>()
        bind.tvName.text = model.name
        bind.icMedal.load(model.tag_image)

    }

}


/**
 * 收到的礼物列表
 */
fun RecyclerView.receiveGiftList(type:Int = 0): BindingAdapter = grid(4).divider {
    // Four-column grid of received gifts with image, name and count; type 1 gives every cell one
    // background and any other type the default one.
    setDivider(12.dp)
    startVisible = true
    orientation = DividerOrientation.VERTICAL
}.divider {
    setDivider(12.dp)
    startVisible = true
    orientation = DividerOrientation.HORIZONTAL
}.setup {
    addType<AnchorReceiveGiftRecorder>(R.layout.item_receive_gift_list)

    onBind {
        val model = getModel<AnchorReceiveGiftRecorder>()
        val bind = getBinding<ItemReceiveGiftListBinding>()
        bind.ivMedal.load(model.gift.gift_image_format)
        bind.tvName.text = model.gift.gift_name
        bind.tvNumber.text = model.gift_count.toString()

        if (type == 1){
            bind.parent.setBackgroundResource(R.drawable.bg_like_live_state5)
        }else{
            bind.parent.setBackgroundResource(R.drawable.bg_like_live_state2)
        }

    }

}


/**
 * 商店  漂亮id
 */
fun RecyclerView.shopBeautifulId(): BindingAdapter = grid(3).divider {
    // Three-column shop grid of special ids with their price; the background pair depends on how
    // many characters the id has.
    setDivider(10.dp)
    startVisible = true
    orientation = DividerOrientation.VERTICAL
}.divider {
    setDivider(10.dp)
    startVisible = true
    orientation = DividerOrientation.HORIZONTAL
}.setup {
    setSingleMode(true)

    addType<BeautifulID>(R.layout.item_shop_beautiful_id)


    onBind {
        val model = getModel<BeautifulID>()
        val bind = getBinding<ItemShopBeautifulIdBinding>()

        bind.tvId.text = model.beauty_id
        bind.tvPrice.text = model.price.toString()
        // 背景按靓号位数选择
        when(model.beauty_id.length){
            // Lengths 3 to 7 each have their own card and price backgrounds; any other length sets
            // neither, so the views keep the background they already had.
            3-> {
                bind.clParent.setBackgroundResource(R.mipmap.bg_prop_shop_id)
                bind.viewPrice.setBackgroundResource(R.drawable.bg_item_beautiful_id_price)
            }
            4-> {
                bind.clParent.setBackgroundResource(R.mipmap.bg_prop_shop_id4)
                bind.viewPrice.setBackgroundResource(R.drawable.bg_item_beautiful_id_price4)
            }
            5-> {
                bind.clParent.setBackgroundResource(R.mipmap.bg_prop_shop_id5)
                bind.viewPrice.setBackgroundResource(R.drawable.bg_item_beautiful_id_price5)
            }
            6-> {
                bind.clParent.setBackgroundResource(R.mipmap.bg_prop_shop_id6)
                bind.viewPrice.setBackgroundResource(R.drawable.bg_item_beautiful_id_price6)
            }
            7-> {
                bind.clParent.setBackgroundResource(R.mipmap.bg_prop_shop_id7)
                bind.viewPrice.setBackgroundResource(R.drawable.bg_item_beautiful_id_price7)
            }
            else->{
            }
        }


    }

}


/**
 * VIP开通特权
 */
fun RecyclerView.shopVIPPrivilege(): BindingAdapter = grid(4).divider {
    // Four-column grid of VIP privileges with an icon resource and a name, spaced wider on the
    // vertical divider than on the horizontal one.
    setDivider(31.dp)
    startVisible = true
    orientation = DividerOrientation.VERTICAL
}.divider {
    setDivider(10.dp)
    startVisible = true
    orientation = DividerOrientation.HORIZONTAL
}.setup {

    setSingleMode(true)
    addType<MineCommonData>(R.layout.item_shop_vip_privilege)


    onBind {
        val model = getModel<MineCommonData>()
        val bind = getBinding<ItemShopVipPrivilegeBinding>()
        bind.ivIcon.setImageResource(model.path)
        bind.tvName.text = model.title

    }

}


/**
 * 财富等级
 */
fun RecyclerView.wealthLevel(): BindingAdapter = grid(4).divider {
    // Four-column grid of wealth levels with icon resource, title and level label.
    setDivider(8.dp)
    startVisible = true
    orientation = DividerOrientation.HORIZONTAL
}.divider {
    setDivider(8.dp)
    startVisible = true
    orientation = DividerOrientation.VERTICAL
}.setup {

    setSingleMode(true)
    addType<MineWealthData>(R.layout.item_wealth_level)


    onBind {
        val model = getModel<MineWealthData>()
        val bind = getBinding<ItemWealthLevelBinding>()
        bind.ivIcon.setImageResource(model.path)
        bind.tvName.text = model.title

        // Only the first entry of level is read, so level must hold at least one item or the index
        // throws; a first entry with id 3 reads LV.3.
        bind.tvLevel.text="LV."+model.level[0].id
    }

}


/**
 * Single-column list of level details: LV. followed by the id, then the detail text.
 */
fun RecyclerView.wealthLevelItem(): BindingAdapter {
    return grid(1).divider {
        setDivider(10.dp)
        startVisible = true
        orientation = DividerOrientation.HORIZONTAL
    }.setup {
        singleMode = true
        addType<MineLevelData>(R.layout.item_wealth_level_item)
        onBind {
            val data: MineLevelData = getModel()
            getBinding<ItemWealthLevelItemBinding>().run {
                tvLevel.text = "LV.${data.id}"
                tvName.text = data.detail
            }

        }
    }
}

/**
 * Four-column grid of VIP plans with price and months, and for a positive discount a struck-out
 * original price and a discount badge; the model's select flag styles the cell, its price frame
 * and the old price's text color.
 */
fun RecyclerView.shopVIPPrice(): BindingAdapter {
    return grid(4).divider {
        setDivider(10.dp)
        startVisible = true
        orientation = DividerOrientation.VERTICAL
    }.divider {
        setDivider(10.dp)
        startVisible = true
        orientation = DividerOrientation.HORIZONTAL
    }.setup {
        singleMode = true
        addType<Specification>(R.layout.item_shop_beautiful_id_price)
        onBind {
            val data: Specification = getModel()
            getBinding<ItemShopBeautifulIdPriceBinding>().run {
                parent.isSelected = data.select
                flPrice.isSelected = data.select
                if (data.select) {
                    tvPriceOld.setTextColor(Color.parseColor("#4D3300"))
                } else {
                    tvPriceOld.setTextColor(Color.parseColor("#FFFFFF"))
                }
                tvPrice.text = data.price.toString()
                // The struck-out original price shows only for a positive discount; discount must
                // parse as a number, since the empty check guards only the blank case.
                tvPriceOld.isVisible = data.discount.isNotEmpty() && data.discount.toDouble() > 0
                if (data.discount.isNotEmpty() && data.discount.toDouble() > 0){
                    // The original price is the price divided by a tenth of the discount and
                    // printed as a Double; price 80 with discount 8 gives 80 / 0.8 = 100.0.
                    tvPriceOld.text = ((data.price.toInt()) / (data.discount.toDouble() / 10)).toString()
                    tvPriceOld.setDeleteLine(color = ContextCompat.getColor(context, R.color.gray)) {}
                }
                tvTime.text = "${data.months}个月"
                zk.isVisible = data.discount.isNotEmpty() && data.discount.toDouble() > 0
                zk.text = "限时${data.discount}折"
            }
        }
    }

}

/**
 * Four-column grid of special-id price options styled by the model's select flag; both price views
 * get the same price text and tvTime gets the time text.
 */
fun RecyclerView.shopBeautifulIdPrice(): BindingAdapter {
    return grid(4).divider {
        setDivider(10.dp)
        startVisible = true
        orientation = DividerOrientation.VERTICAL
    }.divider {
        setDivider(10.dp)
        startVisible = true
        orientation = DividerOrientation.HORIZONTAL
    }.setup {
        singleMode = true
        addType<BeautifulIDPrice>(R.layout.item_shop_beautiful_id_price)
        onBind {
            val data: BeautifulIDPrice = getModel()
            getBinding<ItemShopBeautifulIdPriceBinding>().run {
                parent.isSelected = data.select
                flPrice.isSelected = data.select
                if (data.select){
                    tvPriceOld.setTextColor(Color.parseColor("#4D3300"))
                }else{
                    tvPriceOld.setTextColor(Color.parseColor("#FFFFFF"))
                }
                tvPrice.text = data.price
                tvPriceOld.text = data.price
                tvTime.text = data.time
            }
        }
    }

}

/**
 * Grid of mounts for sale, three columns by default, with price, name, image and a tag chip.
 */
fun RecyclerView.shopCarList(spanCount :Int = 3): BindingAdapter {
    return grid(spanCount).divider {
        setDivider(10.dp)
        startVisible = true
        orientation = DividerOrientation.VERTICAL
    }.divider {
        setDivider(10.dp)
        startVisible = true
        orientation = DividerOrientation.HORIZONTAL
    }.setup {
        singleMode = true
        addType<MountInfo>(R.layout.item_shop_car)
        onBind {
            val data: MountInfo = getModel()
            getBinding<ItemShopCarBinding>().run {
                tvPrice.text = data.price.toString()
                // The tag picks the background: a tag containing vip wins, then one containing the
                // knight word, and anything else, an empty tag included, gets the default pair;
                // contains is case-sensitive here, so VIP in capitals falls to the default.
                when {
                    data.tag.contains("vip") -> {
                        clParent.setBackgroundResource(R.mipmap.bg_vip_item_2)
                        tvType.setBackgroundResource(R.mipmap.bg_vip_tag_2)
                    }
                    data.tag.contains("骑士") -> {
                        clParent.setBackgroundResource(R.mipmap.bg_vip_item_1)
                        tvType.setBackgroundResource(R.mipmap.bg_vip_tag_1)
                    }
                    else -> {
                        clParent.setBackgroundResource(R.mipmap.bg_vip_item_0)
                        tvType.setBackgroundResource(R.mipmap.bg_vip_tag_0)
                    }
                }
                tvName.text = data.mount_name
                // An empty tag hides the chip, though its background was still set above.
                if (data.tag.isEmpty()){
                    tvType.gone()
                }else{
                    tvType.visible()
                    tvType.text = data.tag
                }
                ivIcon.load(data.image_format)
            }

        }
    }

}


/**
 * 装扮列表
 * @param dress_type 装扮类型
 * @return BindingAdapter
 */
fun RecyclerView.myPropList(dress_type: Int): BindingAdapter {
    // Four-column grid of owned dress items where only dress_type 2 binds anything: the mount
    // icon, name and in-use marker.
    return grid(4).divider() {
        setDivider(10.dp)
        orientation = DividerOrientation.VERTICAL
        startVisible = true
    }.divider() {
        setDivider(10.dp)
        orientation = DividerOrientation.HORIZONTAL
        startVisible = true
    }.setup {
        singleMode = true
        addType<DressData>(R.layout.item_my_props_card_room)
        onBind {
            var model = getModel<DressData>()
            val binding = getBinding<ItemMyPropsCardRoomBinding>()
            when (dress_type) {
                2 -> {
                    binding.ivIcon.load(model.mount_info.image_format)
                    binding.tvName.text = model.mount_info.mount_name
                    if (model.is_use == 1) {
                        binding.tvType.visible()
                    } else {
                        binding.tvType.gone()
                    }

                }
            }

        }
    }
}

/**
 * 装扮列表
 * @param dress_type 装扮类型
 * @return BindingAdapter
 */
fun RecyclerView.myPropCardList(dress_type: Int): BindingAdapter {
    // Three-column card grid that binds dress_type 2 with price and expiry; each space in the
    // expiry text becomes a line break, so "A B" shows on two lines.
    return grid(3).divider() {
        setDivider(10.dp)
        orientation = DividerOrientation.VERTICAL
        startVisible = true
    }.divider() {
        setDivider(10.dp)
        orientation = DividerOrientation.HORIZONTAL
        startVisible = true
    }.setup {
        singleMode = true
        addType<DressData>(R.layout.item_my_props_card)
        onBind {
            var model = getModel<DressData>()
            val binding = getBinding<ItemMyPropsCardBinding>()
            when (dress_type) {
                2 -> {
                    binding.ivIcon.load(model.mount_info.image_format)
                    binding.tvName.text = model.mount_info.mount_name
                    binding.tvPrice.text = "${model.mount_info.price}U币"
                    binding.tvTime.text = model.mount_die_time_format.replace(" ","\n")
                    binding.tvType.visibility = if (model.is_use==1) View.VISIBLE else View.GONE
                }
            }

        }
    }
}


/**
 * 礼物列表
 * @return BindingAdapter
 */
fun RecyclerView.myPropGiftList(): BindingAdapter {
    // Three-column grid of bag gifts with image, name, unit price and count; the open button shows
    // only when is_lottery is 1 and live_visible is 0.
    return grid(3).divider() {
        setDivider(10.dp)
        orientation = DividerOrientation.VERTICAL
        startVisible = true
    }.divider() {
        setDivider(10.dp)
        orientation = DividerOrientation.HORIZONTAL
        startVisible = true
    }.setup {
        singleMode = true
        addType<BagGiftBean>(R.layout.item_my_props_gift)
        onBind {
            var model = getModel<BagGiftBean>()
            val binding = getBinding<ItemMyPropsGiftBinding>()
            binding.ivIcon.load(model.gift.gift_image_format)
            binding.tvName.text = model.gift.gift_name
            binding.tvPriceNum.text = "${model.gift.price}U币"
            binding.num.text = model.total_num.toString()
            binding.num.visible()
            binding.open.visibility =
                if (model.is_lottery == 1 && model.live_visible == 0) View.VISIBLE
                else View.GONE
        }
    }
}


/**
 * 装扮列表
 * @param dress_type 装扮类型
 * @return BindingAdapter
 */
fun RecyclerView.myPropGiftList(dress_type: Int): BindingAdapter {
    // Overload taking dress_type that shows mounts in the props layout, again only for type 2,
    // with price and in-use marker.
    return grid(3).divider() {
        setDivider(10.dp)
        orientation = DividerOrientation.VERTICAL
        startVisible = true
    }.divider() {
        setDivider(10.dp)
        orientation = DividerOrientation.HORIZONTAL
        startVisible = true
    }.setup {
        singleMode = true
        addType<DressData>(R.layout.item_my_props)
        onBind {
            var model = getModel<DressData>()
            val binding = getBinding<ItemMyPropsBinding>()
            when (dress_type) {
                2 -> {
                    binding.ivIcon.load(model.mount_info.image_format)
                    binding.tvName.text = model.mount_info.mount_name
                    binding.tvPrice.text = "${model.mount_info.price}U币"
                    if (model.is_use == 1) {
                        binding.tvType.visible()
                    } else {
                        binding.tvType.gone()
                    }
                }
            }

        }
    }
}


/**
 * Two-column grid of owned special ids with their expiry; the wearing label shows only for the one
 * with is_use 1.
 */
fun RecyclerView.myPropBeautyList(): BindingAdapter {
    return grid(2).divider {
        setDivider(10.dp, false)
        startVisible = true
        orientation = DividerOrientation.VERTICAL
    }.divider {
        setDivider(10.dp, false)
        startVisible = true
        orientation = DividerOrientation.HORIZONTAL
    }.setup {
        singleMode = true
        addType<DressData>(R.layout.item_my_shop_beautiful_id)
        onBind {
            val model = getModel<DressData>()
            getBinding<ItemMyShopBeautifulIdBinding>().apply {
                tvId.text = model.beauty_info.beauty_id.toString()
                tvDieTime.text = model.beauty_die_time_format + "到期"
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
/**
 * The user's true-love relations: avatar, name, love score, expiry, today's progress against the
 * daily cap and the relation name; tapping the avatar opens that user's home page.
 */
fun RecyclerView.mineRealLoveList(): BindingAdapter {
    return linear()
        .divider {
            setDivider(10.dp, false)
            setColor("#F6F6F6")
            startVisible = true
            endVisible = true
            orientation = DividerOrientation.HORIZONTAL
        }
        .setup {
            addType<MyLoveData>(R.layout.item_mine_real_love)
            onBind {
                if (itemViewType == R.layout.item_mine_real_love) {
                    val model = getModel<MyLoveData>()
                    getBinding<ItemMineRealLoveBinding>().run {
                        ivAvatar.load(model.avatar)
                        tvName.text = model.nickname.pk()
                        tvLoveCount.text = "我的真爱值" + model.score.toString()
                        // expiretime is turned into a Long and multiplied by 1000 before
                        // formatting.
                        tvTime.text = "有效期" + model.expiretime.toLong().times(1000).getTimeString()
                        tvLoveCountLast.text = "今日可得真爱值${model.todaylove}/${model.day_score_max}"
                        tvIdDesc.text = model.love_name
                        ivAvatar.onClick {
                            // The page is opened from the current top activity, so a tap when
                            // ActivityManager reports none does nothing.
                            ActivityManager.getInstance().topActivity?.let { act ->
                                Intent(
                                    act,
                                    OtherHomePageActivity::class.java
                                ).apply {
                                    putExtra("USER_ID", model.user_id)
                                }.also { act.startActivity(it) }
                            }
                        }
                    }
                }
            }
        }
}
/**
 * Anchors the user guards: avatar, name, expiry and anchor grade; tapping the avatar opens the
 * home page for guard_anchor_user_id.
 */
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
                                putExtra("USER_ID", model.guard_anchor_user_id)
                            }.also { act.startActivity(it) }
                        }
                    }
                }

            }
        }
}

/**
 * Live-session statistics, one AData per row: duration, start and end time, pause time and the two
 * money totals.
 */
fun RecyclerView.anchorCenterDataList(): BindingAdapter {
    return linear()
        .divider {

            setDivider(1.dp, false)
            endVisible = true
            setColor("#F5F5F5")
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


/**
 * Cover review log: time, a fixed main-cover label, the review state and the reason.
 */
fun RecyclerView.getCoverLog() = linear().divider {
    setDivider(1.dp)
    setColor("#F5F5F5")
    endVisible = true
    startVisible = true
    orientation = DividerOrientation.HORIZONTAL
}.setup {
    addType<CoverLog>(R.layout.item_anchor_cover_log)
    onBind {
        val model = getModel<CoverLog>()
        getBinding<ItemAnchorCoverLogBinding>().apply {
            tvTimeLength.text = getTimeString(model.createtime * 1000)
            tvUserNumber.text = "主封面"
            // Status 1 means under review, 2 approved and any other value rejected; only the
            // under-review state selects the state view.
            if (model.status == 1) {
                tvMsgNumber.text = "审核中"
            } else if (model.status == 2) {
                tvMsgNumber.text = "通过"
            } else {
                tvMsgNumber.text = "驳回"
            }
            tvMsgNumber.isSelected = model.status == 1
            tvGoldNumber.text = model.reason
        }
    }
}

/**
 * Rooms the user manages: avatar, name, member count and the formatted start time after its label.
 */
fun RecyclerView.roomManagerList() = linear().setup {
    addType<ManageLiveBean>(R.layout.item_room_manager)
    onBind {
        val model = getModel<ManageLiveBean>()
        getBinding<ItemRoomManagerBinding>().apply {
            ivAvatar.load(model.avatar)
            tvName.text = model.nickname.pk("未知")
            tvUserNumber.text = model.live_member.toString()
            tvTime.text = "开播:${model.start_time.format()}"
        }
    }
}

/**
 * Invited users with avatar, name, id, join time and a role chip whose text and background follow
 * is_anchor.
 */
fun RecyclerView.myExtendList() = linear().divider {
    setDivider(10.dp)
    endVisible = true
    orientation = DividerOrientation.HORIZONTAL
}.setup {
    addType<MyChildItem>(R.layout.item_my_extend)
    onBind {
        val model = getModel<MyChildItem>()
        getBinding<ItemMyExtendBinding>().apply {
            ivAvatar.load(model.avatar_format)
            tvName.text = model.nickname.pk()
            tvId.text = model.new_id.toString()
            tvTime.text = model.createtime_format
            if (model.is_anchor == 1) {
                zb.text = "主播"
                zb.setBackgroundResource(com.pelsafen.base.R.drawable.bg_login)
            } else {
                zb.text = "用户"
                zb.setBackgroundResource(com.pelsafen.base.R.drawable.bg_login_5967ff)
            }
        }
    }
}

/**
 * Horizontal strip of badge images.
 */
fun RecyclerView.hzList() = linear(RecyclerView.HORIZONTAL).divider {
    setDivider(5.dp)
    endVisible = true
    orientation = DividerOrientation.HORIZONTAL
}.setup {
    addType<MedalBean>(R.layout.item_hz)
    onBind {
        val model = getModel<MedalBean>()
        getBinding<ItemHzBinding>().apply {
            im.load(model.image)
        }
    }
}

/**
 * Blocked users with avatar, name and id.
 */
fun RecyclerView.blackList() = linear().divider {
    setDivider(10.dp)
    endVisible = true
    orientation = DividerOrientation.HORIZONTAL
}.setup {
    addType<BlackData>(R.layout.item_my_black_list)
    onBind {
        val model = getModel<BlackData>()
        getBinding<ItemMyBlackListBinding>().apply {
            ivAvatar.load(model.black.avatar_format)
            tvName.text = model.black.nickname.pk("未知")
            tvUserId.text = model.black.new_id.toString().pk("未知")
        }
    }
}

/**
 * String rows in the room-open layout; onBind fetches the binding but sets no view, so each row
 * shows the layout as inflated and the string is not displayed.
 */
fun RecyclerView.roomOpenList() = linear().divider {
    setDivider(1.dp)
    setColor("#F5F5F5")
    endVisible = true
    orientation = DividerOrientation.HORIZONTAL
}.setup {
    addType<String>(R.layout.item_room_open_list)
    onBind {
        val model = getModel<String>()
        val binding = getBinding<ItemRoomOpenListBinding>()
    }
}


/**
 * Watch history: avatar, level image, name, bio, live state, time and follow button; status 1
 * means live, and follow_type 0 means not followed, which also selects the button.
 */
fun RecyclerView.watchHistoryList(): BindingAdapter =
    linear().divider {
        setDivider(20.dp)
        endVisible = true
        startVisible = true
        orientation = DividerOrientation.HORIZONTAL
    }.setup {
        addType<WatchHistoryData>(R.layout.item_watch_history)
        onBind {
            val _mData = getModel<WatchHistoryData>()
            getBinding<ItemWatchHistoryBinding>().let { viewBinding ->
                viewBinding.ivAvatar.load(_mData.avatar)
                viewBinding.tvType.load(_mData.level)
                viewBinding.tvName.text = pk(_mData.nickname,"未知")
                viewBinding.tvSign.text = _mData.bio
                viewBinding.tvLiveState.isSelected = _mData.status == 1
                viewBinding.tvLiveState.text = if (_mData.status == 1) "直播中" else "未开播"
                viewBinding.tvTime.text = _mData.start_time
                viewBinding.tvFollow.isSelected = _mData.follow_type == 0
                viewBinding.tvFollow.text = if (_mData.follow_type == 0) "关注" else "已关注"
            }
        }
    }

/**
 * Room admins in the follow-list layout, with the button relabelled as the cancel-admin action.
 */
fun RecyclerView.myAdminList(): BindingAdapter = linear().divider {
    setDivider(20.dp)
    orientation = DividerOrientation.VERTICAL
}.setup {
    addType<AnchorAdminData>(R.layout.item_follow_list)
    onBind {
        val _mData = getModel<AnchorAdminData>()
        getBinding<ItemFollowListBinding>().apply {
            ivAvatar.load(_mData.avatar)
            tvName.text = pk(_mData.nickname,"未知")
            tvId.text = _mData.beauty_id
            tvUnfollow.text = "取消管理"
        }
    }
}

/**
 * Fills a fragment list through mFragment, installs a FragmentPagerAdapter that returns those
 * fragments by position with empty page titles, and returns the pager for chaining.
 */
fun ViewPager.fragmentAdapter(
    fm: FragmentManager,
    mFragment: (ArrayList<Fragment>) -> Unit
): ViewPager {
    // also(mFragment) lets the caller fill the list before the limit and the adapter read its
    // size.
    val mFragments = arrayListOf<Fragment>().also(mFragment)
    // With two or more pages the limit is one less than the count, so all pages stay alive; 4
    // fragments give a limit of 3. With one or no fragment the count is used as it is, and
    // ViewPager raises any value below 1 to 1.
    offscreenPageLimit = if (mFragments.size >= 2) mFragments.size-1 else mFragments.size
    adapter = object : FragmentPagerAdapter(fm) {
        override fun getCount() = mFragments.size
        override fun getPageTitle(position: Int): CharSequence? = ""
        // getItem hands back the instance from the list; FragmentPagerAdapter calls it only for a
        // page whose fragment it does not already hold.
        override fun getItem(position: Int): Fragment = mFragments[position]
    }
    return this
}

/**
 * Three-column grid of help categories by name.
 */
fun RecyclerView.helpTypeList(): BindingAdapter = grid(3).divider {
    setDivider(10.dp)
    startVisible = true
    orientation = DividerOrientation.VERTICAL
}.divider {
    setDivider(10.dp)
    startVisible = true
    orientation = DividerOrientation.HORIZONTAL
}.setup {
    singleMode = true
    addType<HelpBean>(R.layout.item_help_type)
    onBind {
        val _mData = getModel<HelpBean>()
        getBinding<ItemHelpTypeBinding>().apply {
            name.text = _mData.name
        }
    }
}

/**
 * Numbered help articles: position + 1 with a dot, so the first row reads 1., then the title and
 * the view count.
 */
fun RecyclerView.helpList(): BindingAdapter = linear().divider {
    setDivider(1.dp)
    orientation = DividerOrientation.VERTICAL
}.setup {
    addType<HelpListBean>(R.layout.item_help_list)
    onBind {
        val _mData = getModel<HelpListBean>()
        getBinding<ItemHelpListBinding>().apply {
            name.text = _mData.title
            num.text = (modelPosition+1).toString()+"."
            look.text = _mData.browse.toString()+"看过"
        }
    }
}

/**
 * Notices with their title and creation time as given.
 */
fun RecyclerView.noticeIndexList(): BindingAdapter = linear().divider {
    setDivider(1.dp)
    orientation = DividerOrientation.VERTICAL
}.setup {
    addType<HelpInfoBean>(R.layout.item_notice_list)
    onBind {
        val _mData = getModel<HelpInfoBean>()
        getBinding<ItemNoticeListBinding>().apply {
            title.text = _mData.title
            time.text = _mData.createtime
        }
    }
}


/**
 * Three-column grid of exchange amounts; both number views show the same string and choose selects
 * the cell.
 */
fun RecyclerView.exListAdapter(): BindingAdapter {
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
            binding.num.text = item.s
            binding.num2.text = item.s
            binding.viewBg.isSelected = item.choose
            binding.viewBg2.isSelected = item.choose
            binding.num2.isSelected = item.choose
        }
    }
}

/**
 * Anchor ranking rows numbered from 4, so position 0 shows 4, with avatar, name, anchor grade
 * image and a frame image when one is given.
 */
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
            if (item.frame_image_format?.isNotEmpty() == true) binding.xk.load(item.frame_image_format)
            binding.num.text = (modelPosition + 4).toString()
        }
    }
}

/**
 * User ranking rows with the same numbering from 4, using the user grade image in place of the
 * anchor grade.
 */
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
            binding.num.text = (modelPosition + 4).toString()
            if (item.frame_image_format?.isNotEmpty() == true) binding.xk.load(item.frame_image_format)
        }
    }
}

/**
 * System messages with formatted time, title and content.
 */
fun RecyclerView.sysMsgAdapter(): BindingAdapter {
    return linear().setup {
        addType<SysMsgBean>(R.layout.item_sys_msg)
        onBind {
            val item = getModel<SysMsgBean>()
            val binding = getBinding<ItemSysMsgBinding>()
            binding.time.text = item.createtime.format()
            binding.title.text = item.title
            binding.info.text = item.content
        }
    }
}

/**
 * Weekly gift rankings: per gift, an anchor top list and a user top list, each given a nested
 * adapter on bind and hidden with its title when empty.
 */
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
            if (item.anchor_ranking_list.isNotEmpty()) {
                // Type 0 makes the nested rows show anchor grade images; the user list passes 2,
                // and any value but 0 shows user grade images.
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
            // The no-data views show only when both lists are empty.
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


/**
 * Nested weekly rank rows: avatar, name, count with a unit suffix and a grade icon picked by type.
 */
fun RecyclerView.ph4ItemAdapter(type: Int) = linear().setup {
    addType<WeekRankingItemItem>(R.layout.item_ph4_item )
    onBind {
       var  viewBinding = getBinding<ItemPh4ItemBinding>()
        viewBinding.ivAvatar.load(getModel<WeekRankingItemItem>().avatar)
        viewBinding.tvName.text =getModel<WeekRankingItemItem>().nickname
        viewBinding.tvNum.text ="${getModel<WeekRankingItemItem>().total_num}个"
        if (type == 0){//主播排行榜
            viewBinding.ivIcon.load(getModel<WeekRankingItemItem>().anchor_grade_image_format)
        }else{
            viewBinding.ivIcon.load(getModel<WeekRankingItemItem>().user_grade_image_format)
        }
        // The first three positions get the medal images; later positions do not set ivLevel.
        when(layoutPosition){
            0->viewBinding.ivLevel.loadLocal( R.mipmap.item_ph4_1)
            1->viewBinding.ivLevel.loadLocal( R.mipmap.item_ph4_2)
            2->viewBinding.ivLevel.loadLocal( R.mipmap.item_ph4_3)
        }
    }
}

/**
 * Guild choices, each written as its name followed by its invite code in brackets.
 */
fun RecyclerView.guildAdapter() = linear().divider{
    setDivider(1.dp)
    orientation = DividerOrientation.VERTICAL
}.setup {
    addType<GuildInfoBean>(R.layout.item_text)
    onBind {
        val bd = getBinding<ItemTextBinding>()
        bd.info.text = "${getModel<GuildInfoBean>().name}(邀请码：${getModel<GuildInfoBean>().invitecode})"
    }
}

//比分
fun RecyclerView.sj1Adapter() = linear().divider {
    // PK history rows: score change, win state, a double-score mark, PK type, time, a nested strip
    // of participant avatars and a coloured result line.
    setDivider(3.dp)
    orientation = DividerOrientation.VERTICAL
}.setup {
    addType<LogData>(R.layout.item_sj1)
    onBind {
        val bd = getBinding<ItemSj1Binding>()
        // Positive scores get a plus sign; zero and negative scores print as they are, so 5 shows
        // +5, 0 shows 0 and -3 shows -3.
        bd.fzNum.text = if (getModel<LogData>().score >0) "+${getModel<LogData>().score}" else getModel<LogData>().score.toString()
        bd.fzNum.isSelected = getModel<LogData>().win_status == 1
        // Any non-zero double_status shows the mark.
        bd.fb.visibility = if (getModel<LogData>().double_status!=0){
            View.VISIBLE
        }else View.GONE
        bd.pkType.text = getModel<LogData>().pk_type_name
        bd.time.text = getModel<LogData>().time
        // A rebound row drops the divider that its previous bind added before adding one.
        if (bd.list.itemDecorationCount > 0) bd.list.removeItemDecorationAt(0)
        bd.list.pwHeaderAdapter().models =getModel<LogData>().live_list
        // The text is reset to empty before the two spans go in; win_status 1 writes the win word
        // in yellow, 0 the loss word in red, and any other value the draw word in white, each
        // followed by a white slash and pk_value.
        if (getModel<LogData>().win_status == 1){ //玩家赢
            bd.pkValue.text =""
            bd.pkValue.appendSpan("胜利", color = Color.parseColor("#FFE788") )
            bd.pkValue.appendSpan("/${getModel<LogData>().pk_value}", color = Color.parseColor("#ffffff") )
        }else if (getModel<LogData>().win_status == 0){ //玩家输
            bd.pkValue.text =""
            bd.pkValue.appendSpan("失败", color = Color.parseColor("#FF3F3F") )
            bd.pkValue.appendSpan("/${getModel<LogData>().pk_value}", color = Color.parseColor("#ffffff") )
        }else{ //玩家平
            bd.pkValue.text =""
            bd.pkValue.appendSpan("平局", color = Color.parseColor("#ffffff") )
            bd.pkValue.appendSpan("/${getModel<LogData>().pk_value}", color = Color.parseColor("#ffffff") )
        }
    }
}

/**
 * Contribution rankings: the first three rows show medal backgrounds with no number text, and
 * later rows show position + 1 on a plain background, so position 3 reads 4.
 */
fun RecyclerView.sj2Adapter() = linear().divider {
    setDivider(5.dp)
    orientation = DividerOrientation.VERTICAL
}.setup {
    addType<GxItem>(R.layout.item_sj2)
    onBind {
        var vb = getBinding<ItemSj2Binding>()
        vb.header.load(getModel<GxItem>().avatar_format)
        vb.name.text = getModel<GxItem>().nickname.pk("未知")
        vb.ivLevel.text = getModel<GxItem>().score.toString()
        if (modelPosition in 0..2) {
            when(modelPosition){
                0->"".also { vb.num.text = it }
                    .also { vb.num.setBackgroundResource(R.mipmap.icon_pm1) }
                1->"".also { vb.num.text = it }
                    .also { vb.num.setBackgroundResource(R.mipmap.icon_pm2) }
                2->"".also { vb.num.text = it }
                    .also { vb.num.setBackgroundResource(R.mipmap.icon_pm3) }
            }
        } else {
            vb.num.text = "${modelPosition + 1}"
            vb.num.setBackgroundResource(R.drawable.bg_tm_ws)
        }
    }
}

/**
 * Qualifying rankings numbered from 4, with a live marker for status 1, avatar, name, tier image,
 * tier text and score.
 */
fun RecyclerView.pw1Adapter()=linear().divider{
    setDivider(5.dp)
    orientation = DividerOrientation.VERTICAL
}.setup {
    addType<ItemGx1>(R.layout.item_ph11)
    onBind {
        val vb = getBinding<ItemPh11Binding>()
        vb.isLive.visibility = if (getModel<ItemGx1>().status == 1) View.VISIBLE else View.GONE
        vb.num.text = "${modelPosition + 4}"
        vb.header.load(getModel<ItemGx1>().avatar_format)
        vb.name.text = getModel<ItemGx1>().nickname.pk("未知")
        vb.imDw.load(getModel<ItemGx1>().level_image_format)
        // Tier 0 shows the level name alone; any other tier appends the tier number and the
        // segment character, so tier 2 reads as the name followed by 2段.
        vb.dw.text = if ( getModel<ItemGx1>().level_tier_id==0) getModel<ItemGx1>().level_name else "${getModel<ItemGx1>().level_name}${getModel<ItemGx1>().level_tier_id}段"
        vb.tvLevel.text = getModel<ItemGx1>().score.toString()
    }
}


fun RecyclerView.pw2Adapter(): BindingAdapter {
    return linear().divider {
        setDivider(5.dp)
        orientation = DividerOrientation.VERTICAL
    }.setup {
        addType<ItemGx2>(R.layout.item_ph22)
        onBind {
            val model = getModel<ItemGx2>()
            getBinding<ItemPh22Binding>().apply {
                // Ranking continues after the top three shown elsewhere
                num.text = (modelPosition + 4).toString()
                header.load(model.avatar_format)
                name.text = model.nickname.pk("未知")
                tvLevel.text = model.score.toString()
            }
        }
    }
}

/**
 * Horizontal strip of PK participant avatars, built inside each sj1Adapter row.
 */
fun RecyclerView.pwHeaderAdapter(): BindingAdapter {
    return linear(orientation = RecyclerView.HORIZONTAL).divider {
        setDivider(2.dp)
        orientation = DividerOrientation.VERTICAL
    }.setup {
        addType<PwLive>(R.layout.item_pw_header)
        onBind {
            val model = getModel<PwLive>()
            getBinding<ItemPkHeaderBinding>().apply {
                header.load(model.avatar_format)
            }
        }
    }
}

/**
 * Saved accounts: avatar, name, id, a current-account label and a check mark; the checked account
 * hides its delete icon, and the current-account label is invisible rather than gone, so rows stay
 * aligned.
 */
fun RecyclerView.changeAccountAdapter(): BindingAdapter {
    return linear(orientation = RecyclerView.VERTICAL).divider {
        setDivider(12.dp)
        orientation = DividerOrientation.HORIZONTAL
    }.setup {
        addType<AccountBean>(R.layout.item_account)
        onBind {
            val bean = getModel<AccountBean>()
            getBinding<ItemAccountBinding>().apply {
                // Every bind writes the whole bean to the log as JSON.
                LogCat.i("bean ->  ${GsonUtil.obj2Json(bean)}")
                header.load(bean.header)
                name.text = bean.name
                tvId.text = bean.id
                tv1.visibility = if (bean.now) View.VISIBLE else View.INVISIBLE
                im1.isSelected = bean.check
                ivDelete.visibility = if (bean.check) View.GONE else View.VISIBLE
            }
        }
    }
}


/**
 * Coupons with minimum recharge, bonus amount, end date and a choose mark from the model.
 */
fun RecyclerView.couponUseList(): BindingAdapter {
    return linear().divider {
        setDivider(10.dp)
        setColor("#F6F6F6")
        startVisible = true
        endVisible = true
        orientation = DividerOrientation.VERTICAL
    }.setup {
        addType<CouponBean>(R.layout.item_coupon1)
        onBind {
            val model = getModel<CouponBean>()
            val coupon = model.coupon
            getBinding<ItemCoupon1Binding>().apply {
                t1.text = "充值满${coupon.min_money}元"
                money.text = coupon.send_money.toString()
                time.text = "有效期至${model.end_time.formatYear()}"
                choose.isSelected = model.choose
            }
        }
    }
}

/**
 * Coupons in the second coupon layout with the same three texts and no choose mark.
 */
fun RecyclerView.couponUseNoList(): BindingAdapter {
    return linear().divider {
        setDivider(10.dp)
        setColor("#F6F6F6")
        startVisible = true
        endVisible = true
        orientation = DividerOrientation.VERTICAL
    }.setup {
        addType<CouponBean>(R.layout.item_coupon2)
        onBind {
            val model = getModel<CouponBean>()
            val coupon = model.coupon
            getBinding<ItemCoupon1Binding>().apply {
                t1.text = "充值满${coupon.min_money}元"
                money.text = coupon.send_money.toString()
                time.text = "有效期至${model.end_time.formatYear()}"
            }
        }
    }
}

/**
 * Usable coupons in the can-use layout, with the choose mark.
 */
fun RecyclerView.couponCanUseList(): BindingAdapter {
    return linear().divider {
        setDivider(10.dp)
        endVisible = true
        orientation = DividerOrientation.VERTICAL
    }.setup {
        addType<CouponBean>(R.layout.item_coupon_can_use)
        onBind {
            val model = getModel<CouponBean>()
            val coupon = model.coupon
            getBinding<ItemCouponCanUseBinding>().apply {
                t1.text = "充值满${coupon.min_money}元"
                money.text = coupon.send_money.toString()
                time.text = "有效期至${model.end_time.formatYear()}"
                choose.isSelected = model.choose
            }
        }
    }
}


/**
 * Coupons that cannot be used: the same three texts without a mark.
 */
fun RecyclerView.couponCanNotUseNoList(): BindingAdapter {
    return linear().divider {
        setDivider(10.dp)
        endVisible = true
        orientation = DividerOrientation.VERTICAL
    }.setup {
        addType<CouponBean>(R.layout.item_coupon_can_not_use)
        onBind {
            val m=getModel<CouponBean>()
            val coupon=getModel<CouponBean>().coupon
            val binding = getBinding<ItemCouponCanNotUseBinding>()

            with(binding) {
                t1.text = "充值满${coupon.min_money}元"
                money.text = "${coupon.send_money}"
                time.text = "有效期至${m.end_time.formatYear()}"
            }
        }
    }

}
/**
 * Invite reward track in numShow columns: gift image, name, invite target, connector lines and a
 * state button.
 */
fun RecyclerView.inviteSign(numShow:Int):BindingAdapter{
    return grid(numShow).setup {
        addType<InviteBean>(R.layout.item_invite_sign)
        onBind {
            val  m=getModel<InviteBean>()
            val binding = getBinding<ItemInviteSignBinding>()
            with(binding) {
                giftIm.load(m.gift_image)
                // Names up to six characters show as they are; longer ones are cut by
                // StringUtil.splitStringByLength into pieces joined with a line break between
                // pieces and none after the last.
                if (m.gift_name.length<=6){
                    giftName.text = m.gift_name
                }else{
                    // Long gift names are wrapped every 4 characters
                    val name=StringUtil.splitStringByLength(m.gift_name,4)
                    var bulder = ""
                    name.forEachIndexed { index, s ->
                        var r= s
                        if (index<name.size-1){
                            r+="\n"
                        }
                        bulder+=r
                    }
                    giftName.text = bulder
                }
                num.text = "邀${m.number}人"
                // The left connector is hidden on the first cell and the right one on cell numShow
                // - 1; both turn selected once get_status is not 0.
                start.visibility = if (modelPosition!=0) View.VISIBLE else View.GONE
                end.visibility = if (modelPosition!=numShow-1) View.VISIBLE else View.GONE
                start.isSelected=m.get_status!=0
                end.isSelected=m.get_status!=0
                // get_status 0 shows the grey button, 1 the sign button and any other value the
                // done icon.
                btn.loadLocal( when(m.get_status){
                     0-> {
                         R.mipmap.grey48
                    }
                    1-> {
                        R.mipmap.sign_btn
                    }
                    else->{
                        R.mipmap.icon_sign_ok
                    }
                })
            }

        }
    }
}
/**
 * Cumulative sign-in track in numShow columns: box image, day count, connectors and a state icon.
 */
fun RecyclerView.signAdapter(numShow:Int):BindingAdapter{
    return grid(numShow).setup {
        addType<TotalSing>(R.layout.item_sign)
        onBind {
            val m=getModel<TotalSing>()
            val binding = getBinding<ItemSignBinding>()

            with(binding) {
                imBox.load(m.image_format)
                num.text = "签到${m.day}天"
                // The left connector shows on every cell whenever there is more than one column,
                // the first cell included; the right one is hidden only on cell numShow - 1.
                start.visibility = if (numShow>1 )  View.VISIBLE else View.GONE
                end.visibility = if (modelPosition!=numShow-1) View.VISIBLE else View.GONE
                // sign_status 1 or 2 selects both connectors and picks its own icon; any other
                // status shows a transparent drawable.
                start.isSelected=m.sign_status==1||m.sign_status==2
                end.isSelected=m.sign_status==1||m.sign_status==2
                btn.loadLocal( when(m.sign_status){
                    1-> {
                        R.mipmap.icon_day_yl
                    }
                    2->{
                       R.mipmap.day_lq
                    }
                    else->{
                        R.drawable.bg_tr
                    }
                })
            }

        }
    }
}
/**
 * Four-column weekly sign-in grid of WeekSign cells.
 */
fun RecyclerView.signAdapter7():BindingAdapter{
    return grid(4).divider {
        setDivider(4.dp)
        orientation = DividerOrientation.VERTICAL
    }.divider {
        setDivider(4.dp)
        orientation = DividerOrientation.HORIZONTAL
    }.setup {
        addType<WeekSign>{
            R.layout.item_sign7
        }
        onBind {
            val m=getModel<WeekSign>()
            val binding = getBinding<ItemSign7Binding>()

            with(binding) {
                // Status 2 marks the claimable day: it selects the cell and both texts and swaps
                // the day label for the claim text, while other statuses show the day number.
                imParent.isSelected=m.sign_status==2
                numDay.isSelected=imParent.isSelected
                name.isSelected=imParent.isSelected
                bq.visibility=if (m.sign_status==3) View.VISIBLE else View.GONE
                yq.visibility=if (m.sign_status==1) View.VISIBLE else View.GONE
                numDay.text=if (m.sign_status==2) "今日可领" else"第${m.sign_day}天"
                // Only the first prize is shown, as number, unit and name; with no prizes the name
                // and image are not set on this bind.
                if (!m.prize_info.isEmpty()){
                    name.text="${m.prize_info[0].number}${m.prize_info[0].unit}${m.prize_info[0].name}"
                    im.load(m.prize_info[0].image_format)
                }


            }

        }
    }
}
/**
 * Five-column grid of prize icons and names.
 */
fun RecyclerView.signGiftList():BindingAdapter{
    return grid(5).divider {
        setDivider(5.dp)
        endVisible = true
        orientation = DividerOrientation.HORIZONTAL
    }.setup {
        addType<PrizeInfo>(R.layout.item_sign_gift)
        onBind {
            val  m=getModel<PrizeInfo>()
            val binding = getBinding<ItemSignGiftBinding>()
            with(binding) {
                im.load(m.image_format)
                name.text = m.name
            }

        }
    }
}


/**
 * Single-column prize list where the two gang point types get a plus before the number and any
 * other type a star, so number 5 reads +5 or *5.
 */
fun RecyclerView.signDataAdapter(): BindingAdapter {
    return grid(1).divider {
        setDivider(1.dp)
        endVisible = true
        orientation = DividerOrientation.HORIZONTAL
    }.setup {
        addType<PrizeInfoBean>(R.layout.item_sign_prize_info)
        onBind {
            val model = getModel<PrizeInfoBean>()
            val binding = getBinding<ItemSignPrizeInfoBinding>()
            binding.ivTag.load(model.image_format)
            if (model.type == "gang_grade_score" || model.type == "gang_contribution") {
                binding.tvSignPrize.text = "+${model.number}"
            } else {
                binding.tvSignPrize.text = "*${model.number}"
            }
        }
    }
}

/**
 * Horizontal GiftX prize rows with the same plus-or-star rule.
 */
fun RecyclerView.signDataAdapter2(): BindingAdapter {
    return linear(RecyclerView.HORIZONTAL).divider {
        setDivider(1.dp)
        endVisible = true
        orientation = DividerOrientation.HORIZONTAL
    }.setup {
        addType<GiftX>(R.layout.item_sign_prize_info2)
        onBind {
            val model = getModel<GiftX>()
            val binding = getBinding<ItemSignPrizeInfo2Binding>()
            binding.ivTag.load(model.image_format)
            if (model.type == "gang_grade_score" || model.type == "gang_contribution") {
                binding.tvSignPrize.text = "+${model.number}"
            } else {
                binding.tvSignPrize.text = "*${model.number}"
            }
        }
    }
}

/**
 * Horizontal GiftX strip in the balloon layout, bound through the second prize-info binding with
 * the same plus-or-star rule.
 */
fun RecyclerView.signDataBalloonAdapter(): BindingAdapter {
    return linear(RecyclerView.HORIZONTAL).divider {
        setDivider(4.dp)
        endVisible = true
        orientation = DividerOrientation.VERTICAL
    }.setup {
        addType<GiftX>(R.layout.item_sign_gang_balloon)
        onBind {
            val model = getModel<GiftX>()
            val binding = getBinding<ItemSignPrizeInfo2Binding>()
            binding.ivTag.load(model.image_format)
            if (model.type == "gang_grade_score" || model.type == "gang_contribution") {
                binding.tvSignPrize.text = "+${model.number}"
            } else {
                binding.tvSignPrize.text = "*${model.number}"
            }
        }
    }
}

/**
 * Task rows with image, title and a progress text whose finished count is tinted yellow.
 */
fun RecyclerView.signDataAdapter3(): BindingAdapter {
    return grid(1).divider {
        setDivider(1.dp)
        endVisible = true
        orientation = DividerOrientation.HORIZONTAL
    }.setup {
        addType<Day>(R.layout.item_sign_prize_info3)
        onBind {
            val model = getModel<Day>()
            val binding = getBinding<ItemSignPrizeInfo3Binding>()

            binding.ivTag.load(model.image_format)
            binding.tvSignPrize.text = "*${model.title}"

            val txt = "(${model.jingdu_finish}/${model.total_finish})"
            // The span starts after the opening bracket and covers as many characters as the
            // finished count has digits: for (12/30) it runs from 1 to 3 and tints 12.
            val style = SpannableString(txt)
            //里面参数改为你想改色的位置，
            style.setSpan(
                ForegroundColorSpan(0xFFFFFF00.toInt()),
                1,
                model.jingdu_finish.toString().length + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvSignPrizeNum.text = style
        }
    }
}

/**
 * Lottery ranking rows: medal icons for the top three, numbers below, alternating row backgrounds,
 * avatar, masked name and gift total.
 */
fun RecyclerView.getLotteryRanking(): BindingAdapter {
    return grid(1).divider {
        setDivider(0.dp)
        endVisible = true
        orientation = DividerOrientation.HORIZONTAL
    }.setup {
        addType<LotteryRankingItem>(R.layout.item_pop_ygnc_guard)
        onBind {
            val model = getModel<LotteryRankingItem>()
            val binding = getBinding<ItemPopYgncGuardBinding>()
            when (layoutPosition) {
                0 -> {
                    binding.ivNum.visible()
                    binding.ivNum.setImageResource(R.mipmap.pop_ygnc_guard_1)
                }

                1 -> {
                    binding.ivNum.visible()
                    binding.ivNum.setImageResource(R.mipmap.pop_ygnc_guard_2)
                }

                2 -> {
                    binding.ivNum.visible()
                    binding.ivNum.setImageResource(R.mipmap.pop_ygnc_guard_3)
                }

                else -> {
                    // From position 3 on the number text is position + 1, so the fourth row reads
                    // 4, and the medal icon is hidden but keeps its space.
                    binding.tvNum.text = (layoutPosition + 1).toString()
                    binding.ivNum.invisible()
                }
            }
            // Even positions are transparent and odd positions use the color_C69FFD resource.
            if (layoutPosition % 2 == 0) {
                binding.llRoom.setBackgroundColor(this@getLotteryRanking.resources.getColor(R.color.transparent))
            } else {
                binding.llRoom.setBackgroundColor(this@getLotteryRanking.resources.getColor(R.color.color_C69FFD))

            }
            binding.im.load(model.user.avatar_format)
            // Exceptions while setting the name and total are caught and dropped, leaving those
            // texts as they were.
            try {
                binding.tvName.text = model.user.nickname?.let { maskString(it) }
                binding.tvGuardNum.text = model.total_gift_money
            } catch (e: Exception) {
            }
        }
    }
}

/** Hides the middle of a name behind "**", keeping at most two characters on each side. */
fun maskString(str: String): String {
    // Short names keep all or most characters: a becomes a**, ab becomes a**b, abc becomes a**c,
    // abcd becomes ab**cd, and five or more keep the first two and last two, so abcdefg becomes
    // ab**fg. An empty string reaches the else branch, where substring(0, 2) throws.
    return when (str.length) {
        1 -> {
            "${str}**"
        }

        2 -> {
            "${str[0]}**${str[1]}"
        }

        3 -> {
            val first = str.substring(0, 1)
            val end = str.substring(2)
            "${first}**${end}"
        }

        4 -> {
            val first = str.substring(0, 2)
            val end = str.substring(2)
            "${first}**${end}"
        }

        else -> {
            val first = str.substring(0, 2)
            val end = str.substring(str.length - 2)
            "${first}**${end}"
        }
    }
}


/**
 * Single-column lottery log rows with the winner's nickname and the gift name.
 */
fun RecyclerView.setLotteryLogList(): BindingAdapter = grid(1).divider {
    setDivider(5.dp)
    orientation = DividerOrientation.HORIZONTAL
    endVisible = true
}.setup {
    addType<LotteryJsonTeam>(R.layout.item_lottery_log_list)
    onBind {
        val model = getModel<LotteryJsonTeam>()
        val binding = getBinding<ItemLotteryLogListBinding>()
        binding.tvTitle1.text = model.nickname
        binding.tvTitle2.text = model.gift_name
    }
}

/**
 * 距离下一个北京时间21:00的毫秒数
 */
fun getBeijingTime21Timestamp(): Long {
    // Now and the target are both taken in the Asia/Shanghai zone, so the device's zone does not
    // matter; at 20:30 the result is 1,800,000 ms, and at 22:00 the target moves to the next day
    // and the result is 82,800,000 ms.
    val zoneId = ZoneId.of("Asia/Shanghai")  // 北京时区
    val now = LocalDateTime.now(zoneId)      // 当前北京时间
    val time21 = LocalTime.of(21, 0)

    // At exactly 21:00 isAfter is false, so the result is 0 rather than a full day.
    var time21Date = LocalDateTime.of(now.toLocalDate(), time21)  // 今天的 21:00

    // 如果当前时间已经过了今天的 21:00，则加一天
    if (now.isAfter(time21Date)) {
        time21Date = time21Date.plusDays(1)
    }

    val zoned21 = time21Date.atZone(zoneId)
    val zonedNow = now.atZone(zoneId)

    // The target is never before now, so the millisecond count is never negative.
    return ChronoUnit.MILLIS.between(zonedNow, zoned21)
}

/**
 * Posts a runnable on the main looper that reports the time left as HH:MM:SS once a second,
 * subtracting 1000 ms per tick, and returns the Handler so the caller can stop it with
 * removeCallbacksAndMessages.
 */
fun startCountdown(durationInMillis: Long, onUpdate: (String) -> Unit): Handler {
    var timeLeft = durationInMillis
    val handler = Handler(Looper.getMainLooper())
    handler.post(object : Runnable {
        override fun run() {
            // Ticks stop once timeLeft is no longer positive, with no final update; 2500 ms
            // reports 00:00:02, 00:00:01 and 00:00:00 (500 ms left), and a start of 0 or less
            // reports nothing.
            if (timeLeft > 0) {
                // Hours are not wrapped, so a duration of 100 hours or more prints three or more
                // hour digits.
                val hours = TimeUnit.MILLISECONDS.toHours(timeLeft)
                val minutes = TimeUnit.MILLISECONDS.toMinutes(timeLeft) % 60
                val seconds = TimeUnit.MILLISECONDS.toSeconds(timeLeft) % 60
                onUpdate(String.format("%02d:%02d:%02d", hours, minutes, seconds))
                timeLeft -= 1000
                handler.postDelayed(this, 1000) // 每1秒更新一次
            }
        }
    })
    return handler
}

/**
 * Joins the text and suffix and colours only the suffix; Rose plus "  x1" colours indices 4 to 8.
 */
private fun spannableString(
    originalText: String,
    suffix: String,
    colorInt: Int,
): SpannableString {
    val fullText = originalText + suffix
    val spannable = SpannableString(fullText)
    val color = colorInt
    spannable.setSpan(
        ForegroundColorSpan(color),
        originalText.length,
        spannable.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannable
}

/**
 * Two-column grid of group-buy gifts: love_type 1 uses the countdown layout and any other value
 * the phase layout, and the participate button of either hands the model to callback.
 */
fun RecyclerView.love(callback: (detail: LovesLoveItem) -> Unit): BindingAdapter =
    grid(2).divider {
        setDivider(1.dp)
        orientation = DividerOrientation.HORIZONTAL
        endVisible = true
    }.setup {
        addType<LovesLoveItem> {
            if (love_type == 1) {
                R.layout.item_love2
            } else {
                R.layout.item_love
            }
        }
        onBind {
            val model = getModel<LovesLoveItem>()
            if (itemViewType == R.layout.item_love) {
                val binding = getBinding<ItemLoveBinding>()
                // The phase number is zero-padded to six digits, so 42 reads 000042 inside the
                // label.
                binding.phaseNum.text = "第" + String.format("%06d", model.total_add_num) + "期"
                binding.ivGift.load(model.gift.gift_image_format)
                binding.name.text = spannableString(
                    model.gift.gift_name.pk(),
                    "  x1", Color.YELLOW
                )
                binding.worth.text = spannableString(
                    ("${model.max_amount}"),
                    " U币", Color.WHITE
                )
                // Shares come from amounts divided by price, so price must not be 0; max_amount
                // 1000, price 10 and total_amount 250 give 100 shares in total and 75 remaining.
                val total = model.max_amount / model.price
                binding.total.text = "总额 ${total} 份"
                val remaining = (model.max_amount - model.total_amount) / model.price
                val remainingStr = "$remaining"
                // 剩余份数标黄
                val colorText = SpannableString("还剩  ${remainingStr}  份")
                // Index 4 is just past the two characters and two spaces before the number, so
                // with 75 remaining the span covers 4 to 6.
                colorText.setSpan(
                    ForegroundColorSpan(Color.YELLOW),
                    4, // 开始位置
                    4 + remainingStr.length, // 结束位置
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.remain.text = colorText
                // 计算已拼百分比
                val percentage = (1.0f - (remaining.toFloat() / total)) * 100
                // With 75 of 100 shares left the percentage is (1 - 0.75) × 100 = 25, shown as
                // 25.00% and set on the bar without animation.
                binding.progressText.text = "%.2f%%".format(percentage)
                binding.progress.setProgressWithNoAnimation(percentage)
                binding.participation.onClick {
                    callback(model)
                }
            } else if (itemViewType == R.layout.item_love2) {
                val binding = getBinding<ItemLove2Binding>()
                binding.avatar.load(model.gift.gift_image_format)
                binding.name.text = model.gift.gift_name
                binding.worth.text = spannableString(
                    ("${model.total_amount}"),
                    " U币", Color.WHITE
                )
                // Here progress is the raised amount over the target, so total_amount 250 against
                // max_amount 1000 shows 25.00%; max_amount must not be 0.
                val percentage = model.total_amount * 100f / model.max_amount // 计算已拼百分比
                binding.progressText.text = "%.2f%%".format(percentage)
                binding.progress.setProgressWithNoAnimation(percentage)
                // Starts a countdown to the next 21:00 Beijing time each time this row is bound,
                // after stopping the one that the row's previous bind started.
                (binding.tvCountdown.tag as? Handler)?.removeCallbacksAndMessages(null)
                // The new countdown keeps posting on the main looper until it reaches zero or this
                // view is bound again.
                binding.tvCountdown.tag = startCountdown(getBeijingTime21Timestamp()) { time ->
                    binding.tvCountdown.text = time
                }
                binding.participation.onClick {
                    callback(model)
                }
            }
        }
    }

/**
 * Four-column grid of wealth-level mounts whose title background is rebuilt on every bind; a tap
 * on the title area reports the row's layout position to callback.
 */
fun RecyclerView.getWealthLevelList(
    hadSelected: Boolean,
    callback: (pos: Int) -> Unit,
): BindingAdapter = grid(4).divider {
    setDivider(1.dp)
    orientation = DividerOrientation.HORIZONTAL
    endVisible = true
}.setup {
    addType<WealthLevelListItem>(R.layout.item_wealth_level_rides)
    onBind {
        val model = getModel<WealthLevelListItem>()
        val binding = getBinding<ItemWealthLevelRidesBinding>()
        binding.name.text = model.mount_name
        binding.ivIcon.load(model.image_format)
        val builder = binding.tvTitle.shapeDrawableBuilder
        // When hadSelected is true or the model is selected, status 1 gets a gold outline with no
        // cover and status 0 a dim fill with the cover shown; otherwise the row gets a dark fill
        // with no outline and no cover.
        if (hadSelected || model.isSelected != 0) {
            if (model.status == 1){
                binding.tvCover.gone()
                builder.setStrokeWidth(1)
                builder.setStrokeColor(Color.parseColor("#D9B378"))
                builder.setSolidColor(Color.parseColor("#423316"))
            } else if (model.status == 0){
                binding.tvCover.visible()
                builder.setStrokeWidth(0)
                builder.setStrokeColor(Color.parseColor("#7F000000"))
                builder.setSolidColor(Color.parseColor("#7F000000"))
            }
        } else {
            binding.tvCover.gone()
            builder.setStrokeWidth(0)
            builder.setStrokeColor(Color.parseColor("#262626"))
            builder.setSolidColor(Color.parseColor("#262626"))
        }
        // intoBackground applies the builder's stroke and fill to the title view as its
        // background.
        builder.intoBackground()
        binding.clTitle.onClick {
            callback(layoutPosition)
        }
    }
}


/**
 * Horizontal strip of medal images.
 */
fun RecyclerView.liveMedalList(): BindingAdapter {
    return linear(RecyclerView.HORIZONTAL).divider {
        setDivider(10.dp)
        orientation = DividerOrientation.HORIZONTAL
    }
        .setup {
            addType<MedalBean>(R.layout.item_live_wall)
            onBind {
                val itemBinding = getBinding<ItemLiveWallBinding>()
                val medal = getModel<MedalBean>()
                // 使用一个条件语句来检查多个可能为空的参数，并根据具体情况决定如何显示图片。
                when {
                    // 主要的图片URI，只有在它不为空时才使用
                    !medal.tag_image.isNullOrBlank() -> itemBinding.img.load(medal.tag_image)
                    !medal.image.isNullOrBlank() -> itemBinding.img.load(medal.image)
                    !medal.image_format.isNullOrBlank() -> itemBinding.img.load(medal.image_format)
                    !medal.gift_image_format.isNullOrBlank() -> itemBinding.img.load(medal.gift_image_format)
                    else -> {
                        LogCat.i("所有图片参数都为空")
                    }
                }
            }
        }

}

/**
 * Rebate log rows with alternating backgrounds, amount, time and source nickname.
 */
fun RecyclerView.rvLog(): BindingAdapter {
    return grid(1).divider {
        setDivider(0.dp)
        orientation = DividerOrientation.HORIZONTAL
    }
        .setup {
            addType<RebateListItem>(R.layout.item_extend_log)
            onBind {
                val itemBinding = getBinding<ItemExtendLogBinding>()
                val item: RebateListItem = getModel<RebateListItem>()
                itemBinding.llLog.setBackgroundColor(
                    if (modelPosition % 2 == 0) { // 因为索引从0开始，第一行是索引0
                        Color.parseColor("#30051A")
                    } else {
                        Color.parseColor("#3E0B24")
                    }
                )
                // Errors while filling the texts are caught and ignored, so a failing row keeps
                // whatever texts it had.
                try {
                    itemBinding.tvNum.setText(item.amount.toString())
                    itemBinding.tvTime.text = item.createtime_format
                    itemBinding.tvName.text = item.from_nickname
                } catch (e: Exception) {

                }
            }
        }
}

/**
 * Gang log rows with content and time.
 */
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

/**
 * Gang messages: a row with reward_info shows the reward image, amount and a status word, and a
 * row without it shows only its content in white.
 */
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
                if (reward_info != null) {
                    itemBinding.ivGift.visible()
                    itemBinding.tvUtil.visible()
                    itemBinding.tvStatus.visible()
                    itemBinding.ivGift.load(reward_info.image_format)
                    itemBinding.tvUtil.text = "*${reward_info.number}${reward_info.unit}"
                    itemBinding.tvStatus.text = item.content
                    // Type 4 shows an approved claim with color_1A8C1A, type 15 a gang welfare
                    // gift with an empty transparent status, and any other type a rejected claim
                    // with color_FF5656; the status text set from content just above is replaced
                    // in each case.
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


/**
 * Gang treasure rows: image, name, amount, remaining stock, a gather mark for is_convene 1 and a
 * button reading assign for status 1 or apply otherwise, which hands the reward to callback.
 */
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
            binding.tvBtn.text = if (data.status == 1) "分配" else "申请"
            binding.tvAnother.visibility = if (data.is_convene == 1) View.VISIBLE else View.GONE
            binding.tvTime.text = "*${data.number}${data.unit}"
            binding.tvLoseNum.text = "还有${data.total}${data.total_unit}"
            binding.tvBtn.onClick {
                callback(data)
            }
        }
    }
}

/**
 * Contribution ranking rows numbered from 4, with avatar, name and score.
 */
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
            binding.tvRank.text = (modelPosition + 4).toString()
            binding.ivAvatar.load(data.avatar_format)
            binding.tvName.text = data.nickname
            binding.tvScore.text = data.score.toString()
        }
    }
}
/**
 * Gang list: type 0 is the ranked view with styled top three and numbers below, and any other type
 * hides the rank tab and makes the score invisible.
 */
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
                // Positions 0 to 2 get their own tab image, card background and level chip colors
                // with no number text; later positions show position + 1 on transparent
                // backgrounds, so position 5 reads 6.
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
                        binding.tvTab.text = (modelPosition +1).toString()
                        binding.tvTab.setBackgroundResource(R.color.transparent)
                        binding.clParent.setBackgroundResource(R.color.transparent)
                        shapeDrawableBuilder.setSolidColor("#ff534c60".toColorInt())
                    }
                }
                binding.tvId.visible()
            } else {
                binding.tvTab.gone()
                shapeDrawableBuilder.setSolidColor("#ff534c60".toColorInt())
                binding.tvId.invisible()
            }
            // The chip fill chosen above takes effect only once intoBackground applies it.
            shapeDrawableBuilder.intoBackground()
            binding.ivAvatar.load(data.profile_format)
            binding.tvUserName.text = data.name
            binding.tvType.text = "${data.gang_member_num}/${data.people_num}"
            binding.tvIdDesc.text = "LV.${data.gang_grade_id}"
            binding.tvId.text = data.score.toString()
            // The state label is hidden while GangActivity.isJoinGang holds true and shown
            // otherwise, read at bind time for each row.
            if (GangActivity.isJoinGang.value) {
                binding.tvLiveState.invisible()
            }else{
                binding.tvLiveState.visible()
            }
        }
    }
}

/**
 * Member picker for permissions: isSelected shows the marker and selects the card, and a tap
 * passes the member's user_id and row position to callback, which has to change the selection
 * itself.
 */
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
            if (data.isSelected) {
                binding.tvLiveState.visible()
                binding.clParent.isSelected = true
            }else{
                binding.tvLiveState.invisible()
                binding.clParent.isSelected = false
            }
            binding.clParent.onClick { callback(data.user_id, modelPosition) }
        }
    }
}


/**
 * Horizontal member strip: type 1 shows level names and avatar frames for levels 3 and 2, and any
 * other type hides the level text and frames the first three positions by rank.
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
            // This check runs after the visible() call above and settles it, so only type 1 shows
            // the level name.
            if (type == 1) {
                tvType.visible()
            } else {
                tvType.invisible()
            }
            if (type == 1) {
                if (model.level == 3) {
                    ivAvatarBg.visible()
                    ivAvatarBg.loadLocal(R.mipmap.bg_number_level3)
                } else if (model.level == 2) {
                    ivAvatarBg.visible()
                    ivAvatarBg.loadLocal(R.mipmap.bg_number_level2)
                } else {
                    ivAvatarBg.invisible()
                }
            } else {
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

/**
 * Reward claim requests: applicant, requested reward and time; accept passes the request and 1 to
 * callback, reject passes it and 2.
 */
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
            tvGiftTime.text = "*" + model.reward_info.number + model.reward_info.unit

            tvTime.text = model.createtime_format

            tvAccept.onClick(2000L) {
                callback.invoke(model, 1)
            }
            tvReject.onClick(2000L) {
                callback.invoke(model, 2)
            }

        }
    }
}

/**
 * Join requests: applicant and time; accept passes the request id and 1 to callback, reject passes
 * it and 2.
 */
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

/**
 * The grid(3) call after the linear divider sets the layout manager again, so rows lay out in
 * three columns while the divider added first stays.
 */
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

            tvNum.text = "*" + model.total + model.total_unit
        }
    }
}


/**
 * Five-column prize grid with image, name and a background set by is_label: 0 the normal one,
 * anything else the alternate; exceptions while binding are dropped.
 */
fun RecyclerView.startLotteryAdapter() = grid(5)
    .divider {
        setDivider(2.dp)
        orientation = DividerOrientation.HORIZONTAL
    }.setup {

        addType<ShowFarmListItem>(R.layout.item_start_lottery)
        onBind {

            val model = getModel<ShowFarmListItem>()
            val binding = getBinding<ItemStartLotteryBinding>()
            try {
                binding.ivGift.load(model.gift.gift_image_format)
                if (model.is_label==0){
                    binding.ivGift.setBackgroundResource(R.mipmap.egg_bg_gift)
                }
                else{
                    binding.ivGift.setBackgroundResource(R.mipmap.egg_bg_gift2)
                }
                binding.tvName.setText(model.gift.gift_name)


            } catch (e: Exception) {
            }
        }

    }

/**
 * Two-column points shop: image, name, score price, the discount value in the old-price view,
 * sales count and validity as number plus unit.
 */
fun RecyclerView.ugShopAdapter() = grid(2)
    .divider {
        setDivider(2.dp)
        orientation = DividerOrientation.HORIZONTAL
    }.setup {
        addType<MallIndexDataItem>(R.layout.item_ug_shop)
        onBind {

            val model = getModel<MallIndexDataItem>()
            val binding = getBinding<ItemUgShopBinding>()
            try {
                binding.ivGift.load(model.image_format)
                binding.tvName.setText(model.name)
                binding.tvPrice.setText(model.score.toString()+"积分")
                binding.tvOldPrice.setText(model.discount.toString()+"积分")
                binding.tvOldPrice.setPaintFlags(binding.tvOldPrice.getPaintFlags())
                binding.tvCount.setText("已兑"+model.sales.toString()+"份")
                binding.tvLastTime.setText("有效期："+model.number.toString()+model.unit)

            } catch (e: Exception) {
            }
        }

    }

/**
 * Points log with two row types picked by model class: exchanges tint the item name yellow after
 * the prefix and show the points spent, and other entries show their remark and score.
 */
fun RecyclerView.ugLogDetailAdapter() = linear()
    .divider {
        setDivider(1.dp)
        endVisible=false
        setColor("#6F4BAA")
        orientation = DividerOrientation.HORIZONTAL
    }.setup {
        addType<MallIndexDataItem>(R.layout.item_ug_log_detail)
        addType<IntegralLogDataItem>(R.layout.item_ug_log_detail2)
        onBind {

            if (itemViewType==R.layout.item_ug_log_detail){
                val model = getModel<MallIndexDataItem>()
                val binding = getBinding<ItemUgLogDetailBinding>()
                try {
                    val builder = SpannableStringBuilder(("兑换"+model.name))
                    // With the two-character prefix the name normally starts at index 2, so a
                    // three-character name is tinted from 2 to 5.
                    val BStart = builder.toString().indexOf(model.name)
                    val BEnd = BStart + model.name.length
                    builder.setSpan(
                        ForegroundColorSpan(Color.YELLOW),
                        BStart,
                        BEnd,
                        SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.tvName.setText(builder)
                    binding.tvPrice.setText("消耗"+model.pay_score.toString()+"积分")
                } catch (e: Exception) {
                }

            }else if (itemViewType==R.layout.item_ug_log_detail2){
                val model = getModel<IntegralLogDataItem>()
                val binding = getBinding<ItemUgLogDetail2Binding>()
                try {
                    binding.tvName.setText(model.remark)
                    binding.tvPrice.setText(model.score.toString()+"积分")

                } catch (e: Exception) {
                }

            }



        }

    }



/**
 * Points ranking rows with avatar, name and score.
 */
fun RecyclerView.ugPointAdapter() = linear()
    .divider {
        setDivider(1.dp)
        endVisible=false
        setColor("#6F4BAA")
        orientation = DividerOrientation.HORIZONTAL
    }.setup {
        addType<IntegralRankDataItem>(R.layout.item_ug_point)
        onBind {

            val model = getModel<IntegralRankDataItem>()
            val binding = getBinding<ItemUgPointBinding>()

            // Ranks 1-3 are shown separately, so the list starts at 4
            binding.tvNum.setText((modelPosition + 4).toString())
            binding.ivAvatar.load(model.avatar)
            binding.tvName.setText(model.nickname)
            binding.tvPoint.setText(model.score.toString())
        }

    }


/**vip开通列表*/
fun RecyclerView.vipOpenAdapter(): BindingAdapter {
    // VIP plans: month label, price, an optional struck-out original price with a discount badge,
    // a first-purchase price and the select state.
    return linear().divider {
        setDivider(getDp(12))
        this.endVisible = false
        this.orientation = DividerOrientation.HORIZONTAL
    }.setup {
        addType<Specification>(R.layout.item_vip_open)
        singleMode = true
        onBind {
            val bind = getBinding<ItemVipOpenBinding>()
            // months is turned into an Int for numberToMonth, so 3 reads in Chinese numerals and
            // 24 in digits.
            bind.tvNum.text = numberToMonth(getModel<Specification>().months.toInt())
            bind.tvCurrentMoney.text = getModel<Specification>().price

            try {
                var discount = getModel<Specification>().discount
                if (discount.isNotEmpty()) {
                    // Only whole discounts from 1 to 9 count; "8.5" or "10" hide both the old
                    // price and the badge.
                    val discountRate = discount.toIntOrNull()
                    if (discountRate != null && discountRate in 1..9) {
                        // The original price divides price by a tenth of the rate and drops the
                        // fraction, so price 80 at rate 8 gives 100 and price 99 at rate 8 gives
                        // 123 (123.75 cut); a price that does not parse counts as 0.
                        var  price = getModel<Specification>().price

                        // 计算折前价格
                        bind.tvMoney.text = ((price.toDoubleOrNull() ?: 0.0) / (discountRate / 10.0)).toInt().toString() + "U币"
                        // 更改折扣的文字
                        bind.tvDiscount.text = "限时" + discountRate + "折"

                        bind.tvMoney.visible()
                        bind.tvDiscount.visible()

                        // The strike flag is ORed into the existing paint flags.
                        bind.tvMoney.paintFlags =
                            bind.tvMoney.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                    } else {
                        bind.tvMoney.invisible()
                        bind.tvDiscount.invisible()
                    }
                } else {
                    bind.tvMoney.invisible()
                    bind.tvDiscount.invisible()
                }
            } catch (e: Exception) {
                LogCat.i("e  " + e.message)
            }
            //首次购买
            if (getModel<Specification>().first_status == 0) {
                bind.ivFirstPrice.invisible()
            } else {
                // A first-purchase plan shows its marker, hides the discount badge and replaces
                // the price set above with first_price.
                bind.ivFirstPrice.visible()
                bind.tvDiscount.invisible()
                bind.tvCurrentMoney.text = getModel<Specification>().first_price.toString()
            }


            bind.clParent.isSelected = getModel<Specification>().select
            bind.viewSelect.isSelected = getModel<Specification>().select
        }

    }
}

/**
 * 1 to 12 map to Chinese numerals followed by the month word, so 3 gives 三个月; any other number, 0
 * and 24 included, keeps its digits, as in 24个月.
 */
fun numberToMonth(num: Int): String {
    val map = mapOf(
        1 to "一", 2 to "二", 3 to "三", 4 to "四", 5 to "五",
        6 to "六", 7 to "七", 8 to "八", 9 to "九", 10 to "十",
        11 to "十一", 12 to "十二"
    )
    return map[num]?.plus("个月") ?: "${num}个月"
}

/**
 * 关注列表
 */
fun RecyclerView.followList(): BindingAdapter = linear().divider {
    // Followed users with avatar, name and id; the button reads mutual when is_mutual is true and
    // followed otherwise.
    setDivider(20.dp)
    orientation = DividerOrientation.VERTICAL
}.setup {
    addType<FollowData>(R.layout.item_follow_list)
    onBind {
        val model = getModel<FollowData>()
        getBinding<ItemFollowListBinding>().apply {
            ivAvatar.load(model.follow?.avatar_format)
            tvName.text = model.follow?.nickname.pk(model.follow?.username.pk("未知"))
            tvId.text = model.follow?.new_id?.toString().pk("未知")
            tvUnfollow.text = if (model.is_mutual) "互相关注" else "已关注"
        }
    }
}

/**
 * 粉丝列表
 */
fun RecyclerView.fansList(): BindingAdapter = linear().divider {
    // Fans with avatar, name and id.
    setDivider(20.dp)
    orientation = DividerOrientation.VERTICAL
}.setup {
    addType<FansData>(R.layout.item_fans_list)
    onBind {
        val model = getModel<FansData>()
        getBinding<ItemFansListBinding>().apply {
            ivAvatar.load(model.fans.avatar_format)
            tvName.text = model.fans.nickname.pk(model.fans.username.pk("未知"))
            tvId.text = model.fans.new_id.toString()
            // A fan followed back shows the mutual label; otherwise the button offers to follow back.
            tvFollow.text = if (model.is_mutual) "互相关注" else "回关"
            tvFollow.isSelected = !model.is_mutual
        }
    }
}

/**
 * 装扮商城
 * @param type 装扮类型
 */
fun RecyclerView.dressShop(type: Int): BindingAdapter = grid(3).divider {
    // Three-column dress shop with image, name, price per duration and a mark chip that is hidden
    // when mark is null or empty.
    setDivider(10.dp)
    startVisible = true
    orientation = DividerOrientation.VERTICAL
}.divider {
    setDivider(10.dp)
    startVisible = true
    orientation = DividerOrientation.HORIZONTAL
}.setup {
    singleMode = true
    addType<DressShopData>(R.layout.item_mine_dress_up)
    onBind {
        val model = getModel<DressShopData>()
        getBinding<ItemMineDressUpBinding>().apply {
            ivIcon.load(model.image_format)
            tvName.text = model.name
            tvType.text = "${model.price}U币/${model.day}天"
            if (model.mark.isNullOrEmpty()) {
                tvTopType.gone()
            } else {
                tvTopType.visible()
                tvTopType.text = model.mark
            }
        }
    }
}

/**
 * A list whose rows hand one number of the tapped model to the caller.
 */
class ShPickList<M : Any>(
    val adapter: BindingAdapter,
    @IdRes private val clickId: Int,
    private val pick: BindingAdapter.(M) -> Int,
) {
    /**
     * Assigns the models, then registers the click on clickId; a tap runs pick with the adapter as
     * receiver on the tapped model and passes the number to callback. The cast to M is unchecked,
     * so a row holding another type fails only when pick reads it.
     */
    @Suppress("UNCHECKED_CAST")
    fun setModels(models: List<M>?, callback: (Int) -> Unit) {
        adapter.models = models
        adapter.onClick(clickId) {
            callback(adapter.pick(getModel<Any>() as M))
        }
    }
}

/**
 * 守护列表: tapping a guard's avatar gives the guard's user id.
 */
fun RecyclerView.mineShList() = ShPickList<OnlineGuard>(shAdapter(), R.id.iv_thumb) { it.user_id }

/**
 * 守护套餐: one plan is checked at a time, and tapping a plan gives its id.
 */
fun RecyclerView.mineBeSh() = ShPickList<BuyShListBean>(shPriceAdapter(), R.id.parent) { plan ->
    models?.forEach { (it as BuyShListBean).checked = it === plan }
    // Picking a plan marks only the tapped plan checked, compared by identity, and redraws the
    // whole list before returning the plan id.
    notifyDataSetChanged()
    plan.id
}

/**
 * PK 组队: one slot per team seat, showing the seated player's avatar.
 */
fun RecyclerView.roomPkGroupAdapter(
    slots: ArrayList<PkUser>,
    layer: DialogLayer,
    candidates: ArrayList<UserBean>,
): BindingAdapter = linear(RecyclerView.HORIZONTAL).divider {
    // Horizontal strip of team slots, each showing the slot's PkUser header image.
    setDivider(10.dp)
    orientation = DividerOrientation.VERTICAL
}.setup {
    addType<PkUser>(R.layout.item_pk_header)
    onBind {
        val model = getModel<PkUser>()
        getBinding<ItemPkHeaderBinding>().header.load(model.header)
    }
}

/**
 * PK 组队候选人: tapping a row toggles its check.
 */
fun RecyclerView.roomPkSRAdapter(layer: DialogLayer, dialog: DialogLayer): BindingAdapter = linear().divider {
    // Candidate list for a PK team: each row shows avatar, name, bio and a check that mirrors the
    // adapter's checked positions.
    setDivider(1.dp, false)
    setColor(Color.parseColor("#1A000000"))
}.setup {
    addType<UserBean>(R.layout.item_pk_follow)
    onBind {
        val model = getModel<UserBean>()
        getBinding<ItemPkFollowBinding>().apply {
            ivAvatar.load(model.avatar_format)
            tvName.text = model.nickname.pk()
            tvSing.text = model.bio
            ch.isSelected = checkedPosition.contains(modelPosition)
        }
    }
    onClick(R.id.chooseFriend) {
        // A tap flips this row's checked state in the adapter and redraws the row so its check
        // follows.
        setChecked(modelPosition, !checkedPosition.contains(modelPosition))
        notifyItemChanged(modelPosition)
    }
}
