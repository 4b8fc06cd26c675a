/*
 * Builds a centred user card for the live room on the layout_user_info_dialog layout and shows it
 * at once. The views are looked up and filled inside onInitialize from UserBean (profile, levels,
 * ids) and LiveToUserInfo (follow, admin, gang, rank, car and gift-wall lists). isBoss, type and
 * viewerType decide which rows and entries are visible and which id is shown. Taps are turned into
 * integer codes passed to callBack, usually followed by dismiss: 0 gift, 1 talk, 2 @Ta, 3 go to
 * the other room, 4 manage, 5 follow, 6 rank icon. When viewerType is 1, most taps open the member
 * page through UserManager.go instead of calling back.
 */
package uxz.bou.app.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.getBindingAdapter
import com.drake.logcat.LogCat
import com.google.android.material.imageview.ShapeableImageView
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.pelsafen.ext.showTipDialog
import com.pelsafen.extension.appendSpan
import com.pelsafen.extension.checkBoolean
import com.pelsafen.extension.dayOfYear
import com.pelsafen.extension.gone
import com.pelsafen.extension.invisible
import com.pelsafen.extension.load
import com.pelsafen.extension.loadLocal
import com.pelsafen.extension.onClick
import com.pelsafen.extension.pk
import com.pelsafen.extension.start
import com.pelsafen.extension.toast
import com.pelsafen.extension.visible
import com.pelsafen.utils.SPUtil
import com.pelsafen.utils.showToast
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import per.goweii.layer.core.anim.AnimStyle
import per.goweii.layer.core.ktx.onClickToDismiss
import per.goweii.layer.core.ktx.onInitialize
import per.goweii.layer.dialog.DialogLayer
import per.goweii.layer.dialog.ktx.animStyle
import per.goweii.layer.dialog.ktx.backgroundDimDefault
import per.goweii.layer.dialog.ktx.cancelableOnTouchOutside
import per.goweii.layer.dialog.ktx.contentView
import per.goweii.layer.dialog.ktx.gravity
import uxz.bou.app.R
import uxz.bou.app.adapter.liveMedalList
import uxz.bou.app.adapter.mineCommonUsed
import uxz.bou.app.adapter.shopBeautifulIdPrice
import uxz.bou.app.adapter.shopVIPPrice
import uxz.bou.app.adapter.signAdapter
import uxz.bou.app.adapter.signAdapter7
import uxz.bou.app.adapter.signGiftList
import uxz.bou.app.adapter.wealthLevelItem
import uxz.bou.app.api.BeautifulID
import uxz.bou.app.api.BeautifulIDPrice
import uxz.bou.app.api.MineCommonData
import uxz.bou.app.api.MineWealthData
import uxz.bou.app.api.SignGetBean
import uxz.bou.app.api.Specification
import uxz.bou.app.api.TotalSing
import uxz.bou.app.api.VipConfig
import uxz.bou.app.api.WealthLevelListItem
import uxz.bou.app.api.WeekSign
import uxz.bou.app.bean.LiveToUserInfo
import uxz.bou.app.bean.UserBean
import uxz.bou.app.compose.web.WebViewActivity
import uxz.bou.app.model.SearchUserViewModel
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.login.LoginActivity
import uxz.bou.app.ui.mine.VipActivity
import uxz.bou.app.ui.mine.gang.GangActivity
import uxz.bou.app.utils.CountdownTimerExample
import uxz.bou.app.utils.MUtils
import uxz.bou.app.utils.Tool
import uxz.bou.app.utils.getManageData
import uxz.bou.app.utils.getMoreData
import uxz.bou.app.utils.getUMoreData
import uxz.bou.app.utils.setFlipAnimation
import uxz.bou.app.widght.ShareView

// Other version of the user card, kept out of the build: a centred dialog on
// layout_user_info_dialog with a signature no caller uses. Its card body now stands in
// DialogExtKt.kt as initUserInfoDialog, which showUserInfoDialog (DialogExt.kt) calls on
// pop_user_information.

@SuppressLint("SetTextI18n")
fun AppCompatActivity.showUserInfoDialog(
    UserBean: UserBean?,
    id1: Long,
    isBoss: Boolean,
    type: Int,
    info: LiveToUserInfo?,
    roomId: String,
    currentRoomId: String,
    viewerType: Int,
    act: AppCompatActivity,
    callBack: (Int) -> Unit,
) {
    // A transparent, centred layer. Everything below is configured on it, and the chain ends with
    // show().
    DialogLayer(this).apply {
        setGravity(DialogLayer.Gravity.CENTER)
        setBackgroundColor(Color.TRANSPARENT)
        // Each requireViewById in onInitialize expects its id in this layout, so removing or
        // renaming a view there breaks the card.
        setContentView(R.layout.layout_user_info_dialog)
        // Tapping either background view closes the dialog.
        setOnClickListener(R.id.bg) {
            dismiss()
        }
        setOnClickListener(R.id.bg1) {
            dismiss()
        }
        // All lookups and bindings happen in this block, after the layout is inflated. Nothing
        // here runs before the layer builds its view.
        onInitialize {
            val tvManage = requireViewById<TextView>(R.id.tv_manage)
            val jb = requireViewById<TextView>(R.id.jb)
            val header = requireViewById<ShapeableImageView>(R.id.header)
            val ivXk = requireViewById<ShapeableImageView>(R.id.iv_xk)
            val tvName = requireViewById<TextView>(R.id.tv_name)
            val tvUserId = requireViewById<TextView>(R.id.tvUserId)
            val tvSign = requireViewById<TextView>(R.id.tv_sign)
            val gz = requireViewById<TextView>(R.id.gz)
            val at = requireViewById<TextView>(R.id.at)
            val gift = requireViewById<TextView>(R.id.gift)
            val ll0 = requireViewById<View>(R.id.ll0)
            val ll1 = requireViewById<View>(R.id.ll1)
            val ivTag1 = requireViewById<View>(R.id.ivTag1)
            val tvTag1 = requireViewById<TextView>(R.id.tvTag1)
            val imGang = requireViewById<ImageView>(R.id.imGang)
            val tvTagName = requireViewById<TextView>(R.id.tvTagName)
            val tvTag0 = requireViewById<TextView>(R.id.tvTag0)
            val ll00 = requireViewById<View>(R.id.ll00)
            val ll10 = requireViewById<View>(R.id.ll10)
            val set1 = requireViewById<View>(R.id.set1)
            val scl0 = requireViewById<View>(R.id.scl0)
            val rvList0 = requireViewById<RecyclerView>(R.id.rvList0)
            val ivWall2 = requireViewById<View>(R.id.ivWall2)
            val scl1 = requireViewById<View>(R.id.scl1)
            val rvList1 = requireViewById<RecyclerView>(R.id.rvList1)
            val rvList2 = requireViewById<RecyclerView>(R.id.rvList2)
            val talk = requireViewById<TextView>(R.id.talk)
            val imAnchorLevel = requireViewById<ImageView>(R.id.imAnchorLevel)
            val tvAnchorLevelNum = requireViewById<TextView>(R.id.tvAnchorLevelNum)
            val tvAnchorLevelNum0 = requireViewById<TextView>(R.id.tvAnchorLevelNum0)
            val wealthLevelIcon = requireViewById<ImageView>(R.id.wealthLevelIcon)
            val tvWealthLevelNum = requireViewById<TextView>(R.id.tvWealthLevelNum)
            val tvAnchorLevelNum1 = requireViewById<TextView>(R.id.tvAnchorLevelNum1)
            val imDan = requireViewById<ImageView>(R.id.imDan)
            val tvTagName1 = requireViewById<TextView>(R.id.tvTagName1)
            // This is launched on the process-wide lifecycle scope rather than the activity's, and
            // the same label is set again in the viewerType 0 branch.
            ProcessLifecycleOwner.get().lifecycleScope.launch {
                gz.text = if (info?.is_follow == true) "已关注" else "关注TA"
            }
            // With no UserBean the dialog is still shown, but only the toast, the follow label and
            // the background dismiss taps apply; every other view keeps its layout defaults.
            if (UserBean == null) {
                //用户已离开直播间
                this@showUserInfoDialog.toast("用户已离开直播间")
                return@onInitialize
            }
            // The `!!` throws if UserManager.get() returns null. The same self-check also decides
            // the manage, @Ta and ll visibility below.
            if (UserBean.id != UserManager.get()!!.id) {
                // The report entry shows on other users' cards. invisible keeps its space on the
                // viewer's own card, so the header row does not shift.
                jb.visible()
            } else {
                jb.invisible()
            }
            // ll is looked up only after the null check, and only its visibility is set below.
            val ll = requireViewById<LinearLayoutCompat>(R.id.ll)
            // The manage entry is hidden for a boss and for the viewer's own card. Otherwise type
            // 1 hides it, type 2 shows it, and any other type shows it only when the target is not
            // an admin (is_admin != 1).
            if (!isBoss) {
                if (UserBean.id != UserManager.get()!!.id) {
                    when (type) {
                        1 -> tvManage.gone()
                        2 -> tvManage.visible()
                        else -> tvManage.visibility =
                            if (info?.is_admin != 1) View.VISIBLE else View.GONE
                    }
                    // Logged each time the manage entry is decided for another user's card.
                    LogCat.i("showUserInfoDialog_0 lookIsBoss:$type isBoss:$isBoss  user.is_admin:${info?.is_admin}")
                } else {
                    tvManage.gone()
                }
            } else {
                tvManage.gone()
            }
            //管理用户对象
            tvManage.onClick {
                // For viewerType 1 this goes to the member page and returns without invoking the
                // callback, so the dialog stays open.
                if (viewerType == 1) {
                    UserManager.go(this@showUserInfoDialog, isMember = true)
                    return@onClick
                }
                // Code 4 asks the caller to open user management. The card closes right after.
                callBack(4)
                dismiss()
            }
            jb.onClick {
                if (viewerType == 1) {
                    UserManager.go(this@showUserInfoDialog, isMember = true)
                    return@onClick
                }
                //举报的对象
                ReportLiveDialog.with(act)
                    .setType(0)
                    .setCoverId(UserBean.id)
                    .showDialog()
                // The card closes as soon as the report dialog has been requested for UserBean.id.
                dismiss()
            }
            ll0.onClick {
                // Tapping ll0 runs the flip animation toward ll00. ll1 does the same with ll10
                // just below.
                ll0.setFlipAnimation(ll00, ll00)
            }
            ll1.onClick {
                ll1.setFlipAnimation(ll10, ll10)
            }
            imDan.onClick(2000) {
                // Code 6 is sent without dismiss, so the card stays open behind whatever the
                // caller shows.
                callBack.invoke(6)
            }
            // The frame overlay shows only for a non-blank avatar_frame. invisible keeps the
            // header's layout the same either way.
            if (!UserBean.avatar_frame.isNullOrBlank()) {
                ivXk.visible()
                ivXk.load(UserBean.avatar_frame)
            } else {
                ivXk.invisible()
            }
            // The gang icon click is wired only when gang_info exists; without it the gang views
            // keep their layout defaults.
            info?.gang_info?.let { gangInfo ->
                imGang.load(gangInfo.profile_format)
                // Only the name and level text come from gang_info. The icon is loaded from
                // profile_format just above.
                tvTagName.text = gangInfo.gang_name
                tvTag0.text = gangInfo.gang_level_name
                //跳转帮派
                imGang.onClick {
                    val intent = Intent(act, GangActivity::class.java)
                    // GangActivity receives both extras under these keys, so renaming either key
                    // breaks the jump to gang detail.
                    intent.putExtra("fragment_id", R.id.action_gangFragment_to_gangDetailFragment)
                    intent.putExtra("gang_id", gangInfo.gang_id)
                    this@showUserInfoDialog.startActivity(intent)
                }
            }
            //段位
            info?.qualifying_info?.let { qualifyingInfo ->
                tvTagName1.text = qualifyingInfo.rank_name
                // These tier views are made visible only when qualifying_info exists. Otherwise
                // they keep their layout visibility.
                ivTag1.visible()
                imDan.visible()
                tvTagName1.visible()
                // A blank image_format leaves imDan with whatever drawable the layout gave it.
                if (qualifyingInfo.image_format.isNotBlank()) {
                    imDan.load(qualifyingInfo.image_format)
                }
                // A tier count of 0 hides the tier text with invisible, so it keeps its space.
                // Otherwise the text reads, for example, "3星".
                if (qualifyingInfo.show_tier_num == 0) {
                    tvTag1.invisible()
                    // The text is still set while hidden, so tvTag1 holds the rank name even
                    // though it is not seen.
                    tvTag1.text = qualifyingInfo.rank_name
                } else {
                    tvTag1.visible()
                    tvTag1.text = "${qualifyingInfo.show_tier_num}星"
                }
            }
            // For example, a boss card in room "a" opened from room "b" reads "去看Ta" and sends
            // code 3. In the same room it reads "@Ta" and sends code 2.
            at.text = if (isBoss && roomId != currentRoomId) "去看Ta" else "@Ta"
            at.onClick {
                if (viewerType == 1) {
                    UserManager.go(this@showUserInfoDialog, isMember = true)
                    return@onClick
                }
                if (isBoss && roomId != currentRoomId) {
                    callBack.invoke(3)
                    dismiss()
                } else {
                    callBack.invoke(2)
                    dismiss()
                }
            }
            // Only viewerType 1 reacts here. There is no callback and no dismiss.
            ivWall2.onClick {
                if (viewerType == 1) {
                    UserManager.go(this@showUserInfoDialog, isMember = true)
                }
            }
            // scl1, scl0 and set1 react like ivWall2: they only do something for viewerType 1.
            scl1.onClick {
                if (viewerType == 1) {
                    UserManager.go(this@showUserInfoDialog, isMember = true)
                }
            }
            scl0.onClick {
                if (viewerType == 1) {
                    UserManager.go(this@showUserInfoDialog, isMember = true)
                }
            }
            set1.onClick {
                if (viewerType == 1) {
                    UserManager.go(this@showUserInfoDialog, isMember = true)
                }
            }
            // The action row is hidden on the viewer's own card.
            ll.visibility = if (UserBean.id != UserManager.get()!!.id) View.VISIBLE else View.GONE
            // With no user_grade_info the text is set to null, which an Android TextView shows as
            // empty.
            tvWealthLevelNum.text = UserBean.user_grade_info?.grade_name
            // For a robot the number is drawn fresh from 1 to 10000 inclusive each time the card
            // opens, so it changes between openings.
            if (UserBean.is_robot == 1) {
                //机器人显示随机值
                tvAnchorLevelNum0.text = (1..10000).random().toString()
            } else {
                // A real user shows next_amount, or an empty string when the grade info or its
                // amount is null.
                tvAnchorLevelNum0.text = UserBean.user_grade_info?.next_amount?.toString() ?: ""
            }
            // Falls back to the top-level grade_image_format when user_grade_info or its image is
            // null.
            val gradeImageFormat = UserBean.user_grade_info?.grade_image_format
            if (gradeImageFormat != null) {
                wealthLevelIcon.load(gradeImageFormat)
            } else {
                wealthLevelIcon.load(UserBean.grade_image_format)
            }
            // Both branches make set1 and scl1 visible. The only difference is ll1, the
            // anchor-level row, which appears only on boss cards.
            if (isBoss) {
                ll1.visible()
                set1.visible()
                scl1.visible()
                // Without anchor_grade_info the anchor level views keep their layout defaults.
                UserBean.anchor_grade_info?.apply {
                    tvAnchorLevelNum.text = grade_name
                    tvAnchorLevelNum1.text = next_amount.toString()
                    imAnchorLevel.load(grade_image_format)
                }
                // Boss only. The id shown is beauty_id, falling back to new_id when beauty_id is
                // 0.
                if (viewerType != 1) {
                    // For example, beauty_id 0 with new_id 12345 shows "12345", while beauty_id
                    // 888 shows "888" whatever new_id is.
                    tvUserId.text =
                        (if (UserBean.beauty_id == 0) UserBean.new_id else UserBean.beauty_id).toString()
                }
            } else {
                ll1.gone()
                set1.visible()
                scl1.visible()
            }
            // The medal, car and gift-wall lists are bound only for viewerType 0; for other types
            // they stay empty.
            if (viewerType == 0) {
                //勋章列表
                rvList0.liveMedalList().apply {
                    onFastClick(R.id.clTitle) {
                        if (viewerType == 1) {
                            UserManager.go(this@showUserInfoDialog, isMember = true)
                        }
                    }
                    // The three lists take their rows from UserBean.user_medal_list, info.car_list
                    // and info.gift_wall_list in turn, all through the same liveMedalList adapter.
                    models = UserBean.user_medal_list
                }
                //豪华车列表
                rvList2.liveMedalList().apply {
                    onFastClick(R.id.clTitle) {
                        if (viewerType == 1) {
                            UserManager.go(this@showUserInfoDialog, isMember = true)
                        }
                    }
                    models = info?.car_list
                }
                //礼物墙
                rvList1.liveMedalList().apply {
                    onFastClick(R.id.clTitle) {
                        if (viewerType == 1) {
                            UserManager.go(this@showUserInfoDialog, isMember = true)
                        }
                    }
                    models = info?.gift_wall_list
                }
                // A boss card already got its id above, so only non-boss cards take new_id here.
                if (!isBoss) tvUserId.text = UserBean.new_id.toString()
                // This repeats the label set in the launch at the top, this time synchronously,
                // for viewerType 0 only.
                gz.text = if (info?.is_follow == true) "已关注" else "关注TA"
            } else {
                // For other viewer types (a boss card keeps its id above unless viewerType is 1),
                // a positive new_id is shown, otherwise a
                // generateRandom12DigitNumber value; if anything in the block throws, the random
                // value is used as well.
                if (!isBoss || viewerType == 1) runCatching {
                    if (UserBean.new_id > 0L) {
                        tvUserId.text = UserBean.new_id.toString()
                    } else {
                        tvUserId.text = generateRandom12DigitNumber().toString()
                    }
                }.onFailure {
                    tvUserId.text = generateRandom12DigitNumber().toString()
                }
            }
            // The @Ta entry is hidden on the viewer's own card, matching ll above.
            at.visibility = if (UserBean.id != UserManager.get()!!.id) View.VISIBLE else View.GONE
            gz.onClick {
                if (viewerType == 1) {
                    UserManager.go(this@showUserInfoDialog, isMember = true)
                    return@onClick
                }
                // Code 5 asks the caller to follow. The follow label is not changed here, only
                // when the card is built.
                callBack.invoke(5)
                dismiss()
            }
            // The avatar, name and signature are filled last, but still inside onInitialize before
            // the user sees the card.
            header.load(UserBean.avatar_format)
            tvName.text = UserBean.nickname
            tvSign.text = UserBean.bio.pk("暂未设置签名")
            // gift and talk send codes 0 and 1 and close the card, unless viewerType is 1.
            gift.onClick {
                if (viewerType == 1) {
                    UserManager.go(this@showUserInfoDialog, isMember = true)
                    return@onClick
                }
                callBack.invoke(0)     //礼物赠送
                dismiss()
            }
            talk.onClick {
                if (viewerType == 1) {
                    UserManager.go(this@showUserInfoDialog, isMember = true)
                    return@onClick
                }
                callBack.invoke(1)  //私聊TA
                dismiss()
            }
        }
    }.show()
}
