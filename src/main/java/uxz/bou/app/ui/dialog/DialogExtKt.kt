/*
 * Builds the app's pop-up dialogs. Most functions create a DialogLayer with a layout, placement,
 * dim and dismiss rules, bind its views in onInitialize and show it. initUserInfoDialog and
 * pkTipDialogInit bind a layer created elsewhere, and scDialog returns its layer without showing
 * it. Results go back through callback lambdas, often as integer codes or item titles that the
 * caller must match. Purchases, follows, shares and sign-ins run in lifecycleScope coroutines
 * through helpers such as sendBuyId, payVipForShareId2 and signDayAndLoad. State shared between
 * handlers and helpers is kept in Ref.ObjectRef boxes (share recipient id, sign-in data), in
 * SPUtil preferences (chat filters, win_status) and in the file-level lastDialogShowTime throttle.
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
import uxz.bou.app.model.go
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

/**
 * Fills the pop_user_information card that showUserInfoDialog (DialogExt.kt) opens; isRobot is the
 * viewer type and lookIsBoss the manage type.
 */
@SuppressLint("SetTextI18n")
internal fun initUserInfoDialog(
    userBean: UserBean?,
    activity: AppCompatActivity,
    isBoss: Boolean,
    lookIsBoss: Int,
    user: LiveToUserInfo?,
    roomId: String,
    currentRoomId: String,
    isRobot: Int,
    act: AppCompatActivity,
    callBack: (Int) -> Unit,
    dialog: DialogLayer,
) {
    val UserBean = userBean
    val type = lookIsBoss
    val info = user
    val viewerType = isRobot
    // All views are fetched up front from the dialog's layout, and dialog.apply makes every
    // dismiss() in the handlers below close this card.
    dialog.apply {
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
            // Sets the follow label from is_follow in the process-wide lifecycle scope, which is
            // not tied to this dialog or activity. A null info shows the not-followed label. The
            // viewerType 0 branch further down sets the same text directly.
            ProcessLifecycleOwner.get().lifecycleScope.launch {
                gz.text = if (info?.is_follow == true) "已关注" else "关注TA"
            }
            // With no userBean the toast is shown and binding stops here. Every other view and
            // listener stays at its layout default, and only the follow label above has been set.
            if (UserBean == null) {
                //用户已离开直播间
                activity.toast("用户已离开直播间")
                return@apply
            }
            // The report button turns invisible, keeping its space, when the card shows the
            // logged-in user. UserManager.get() must return a user here and in the later id
            // checks, because the !! throws otherwise.
            if (UserBean.id != UserManager.get()!!.id) {
                jb.visible()
            } else {
                jb.invisible()
            }
            val ll = requireViewById<LinearLayoutCompat>(R.id.ll)
            // Manage button rules: it is hidden on a boss card and on the user's own card.
            // Otherwise type 1 hides it, type 2 shows it, and any other type shows it only while
            // is_admin is not 1. Example: type 0 with is_admin 1 gives GONE. With info null it
            // gives VISIBLE, because null != 1.
            if (!isBoss) {
                if (UserBean.id != UserManager.get()!!.id) {
                    when (type) {
                        1 -> tvManage.gone()
                        2 -> tvManage.visible()
                        else -> tvManage.visibility =
                            if (info?.is_admin != 1) View.VISIBLE else View.GONE
                    }
                    LogCat.i("showUserInfoDialog_0 lookIsBoss:$type isBoss:$isBoss  user.is_admin:${info?.is_admin}")
                } else {
                    tvManage.gone()
                }
            } else {
                tvManage.gone()
            }
            //管理用户对象
            tvManage.onClick {
                // Viewer type 1 never performs the action. This tap, like every other handler
                // guarded the same way below, only calls UserManager.go with isMember = true.
                // Other viewers send callback code 4 and close the card.
                if (viewerType == 1) {
                    UserManager.go(activity, isMember = true)
                    return@onClick
                }
                callBack(4)
                dismiss()
            }
            // Reporting opens ReportLiveDialog with type 0 for the shown user's id and closes this
            // card. The viewer type 1 redirect is checked first.
            jb.onClick {
                if (viewerType == 1) {
                    UserManager.go(activity, isMember = true)
                    return@onClick
                }
                //举报的对象
                ReportLiveDialog.with(act)
                    .setType(0)
                    .setCoverId(UserBean.id)
                    .showDialog()
                dismiss()
            }
            // Each level panel flips on tap: ll0 turns to ll00 and ll1 to ll10, with the back view
            // passed twice to setFlipAnimation.
            ll0.onClick {
                setFlipAnimation(ll0, ll00, ll00)
            }
            ll1.onClick {
                setFlipAnimation(ll1, ll10, ll10)
            }
            // The rank image sends callback code 6 without dismissing the card, so the caller
            // decides whether the card stays open.
            imDan.onClick(2000) {
                callBack.invoke(6)
            }
            // The avatar frame is loaded only for a non-blank avatar_frame. Otherwise it becomes
            // invisible, so the avatar keeps its position.
            if (!UserBean.avatar_frame.isNullOrBlank()) {
                ivXk.visible()
                ivXk.load(UserBean.avatar_frame)
            } else {
                ivXk.invisible()
            }
            // Gang views are bound only when gang_info exists. Without it they keep their layout
            // defaults and imGang gets no click listener. A tap opens GangActivity with the gang
            // detail action id as fragment_id and the gang_id extra.
            info?.gang_info?.let { gangInfo ->
                imGang.load(gangInfo.profile_format)
                tvTagName.text = gangInfo.gang_name
                tvTag0.text = gangInfo.gang_level_name
                //跳转帮派
                imGang.onClick {
                    val intent = Intent(act, GangActivity::class.java)
                    intent.putExtra("fragment_id", R.id.action_gangFragment_to_gangDetailFragment)
                    intent.putExtra("gang_id", gangInfo.gang_id)
                    activity.startActivity(intent)
                }
            }
            //段位
            info?.qualifying_info?.let { qualifyingInfo ->
                tvTagName1.text = qualifyingInfo.rank_name
                // The rank views become visible only when qualifying_info is present. The image is
                // loaded only for a non-blank image_format, so a blank one leaves imDan with
                // whatever drawable it already had.
                ivTag1.visible()
                imDan.visible()
                tvTagName1.visible()
                if (qualifyingInfo.image_format.isNotBlank()) {
                    imDan.load(qualifyingInfo.image_format)
                }
                // show_tier_num 0 hides the star label, although its text is still set to the rank
                // name. Any other value shows it; for example, 3 becomes "3星".
                if (qualifyingInfo.show_tier_num == 0) {
                    tvTag1.invisible()
                    tvTag1.text = qualifyingInfo.rank_name
                } else {
                    tvTag1.visible()
                    tvTag1.text = "${qualifyingInfo.show_tier_num}星"
                }
            }
            // The label and the tap follow the same test. A boss card from another room offers to
            // go and watch, and sends code 3; any other card sends code 2. Example: isBoss true,
            // roomId "12" and currentRoomId "34" give code 3, while equal ids give code 2.
            at.text = if (isBoss && roomId != currentRoomId) "去看Ta" else "@Ta"
            at.onClick {
                if (viewerType == 1) {
                    UserManager.go(activity, isMember = true)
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
            // These four areas act only for viewer type 1, redirecting to UserManager.go. For
            // other viewers a tap on them does nothing.
            ivWall2.onClick {
                if (viewerType == 1) {
                    UserManager.go(activity, isMember = true)
                }
            }
            scl1.onClick {
                if (viewerType == 1) {
                    UserManager.go(activity, isMember = true)
                }
            }
            scl0.onClick {
                if (viewerType == 1) {
                    UserManager.go(activity, isMember = true)
                }
            }
            set1.onClick {
                if (viewerType == 1) {
                    UserManager.go(activity, isMember = true)
                }
            }
            // The action row, and further down the @ button, are shown only when the card belongs
            // to someone other than the logged-in user.
            ll.visibility = if (UserBean.id != UserManager.get()!!.id) View.VISIBLE else View.GONE
            tvWealthLevelNum.text = UserBean.user_grade_info?.grade_name
            // For a robot, the wealth progress number is a fresh random value from 1 to 10000 each
            // time the card is bound. For everyone else it is next_amount, or empty text when
            // grade info is missing.
            if (UserBean.is_robot == 1) {
                //机器人显示随机值
                tvAnchorLevelNum0.text = (1..10000).random().toString()
            } else {
                tvAnchorLevelNum0.text = UserBean.user_grade_info?.next_amount?.toString() ?: ""
            }
            // The wealth icon prefers the image from user_grade_info. It falls back to the user's
            // top-level grade_image_format when that is null.
            val gradeImageFormat = UserBean.user_grade_info?.grade_image_format
            if (gradeImageFormat != null) {
                wealthLevelIcon.load(gradeImageFormat)
            } else {
                wealthLevelIcon.load(UserBean.grade_image_format)
            }
            // A boss card shows the anchor level panel, which is bound only when anchor_grade_info
            // exists. Its id shows beauty_id unless that is 0, in which case it shows new_id:
            // beauty_id 0 with new_id 123 shows "123". Viewer type 1 skips this and gets its id
            // from the else branch further down.
            if (isBoss) {
                ll1.visible()
                set1.visible()
                scl1.visible()
                UserBean.anchor_grade_info?.apply {
                    tvAnchorLevelNum.text = grade_name
                    tvAnchorLevelNum1.text = next_amount.toString()
                    imAnchorLevel.load(grade_image_format)
                }
                if (viewerType != 1) {
                    tvUserId.text =
                        (if (UserBean.beauty_id == 0) UserBean.new_id else UserBean.beauty_id).toString()
                }
            } else {
                // A non-boss card hides the anchor level panel. set1 and scl1 are made visible in
                // both branches.
                ll1.gone()
                set1.visible()
                scl1.visible()
            }
            // Viewer type 0 gets the medal, car and gift-wall lists, all using the same
            // liveMedalList adapter with different models. The car and gift-wall models are null
            // when info is null. On a non-boss card it also shows the plain new_id.
            if (viewerType == 0) {
                //勋章列表
                rvList0.liveMedalList().apply {
                    onFastClick(R.id.clTitle) {
                        if (viewerType == 1) {
                            UserManager.go(activity, isMember = true)
                        }
                    }
                    models = UserBean.user_medal_list
                }
                //豪华车列表
                rvList2.liveMedalList().apply {
                    onFastClick(R.id.clTitle) {
                        if (viewerType == 1) {
                            UserManager.go(activity, isMember = true)
                        }
                    }
                    models = info?.car_list
                }
                //礼物墙
                rvList1.liveMedalList().apply {
                    onFastClick(R.id.clTitle) {
                        if (viewerType == 1) {
                            UserManager.go(activity, isMember = true)
                        }
                    }
                    models = info?.gift_wall_list
                }
                if (!isBoss) tvUserId.text = UserBean.new_id.toString()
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
            at.visibility = if (UserBean.id != UserManager.get()!!.id) View.VISIBLE else View.GONE
            // The follow tap runs showUserInfoFollowResult in the activity's lifecycleScope. It
            // hands over the coroutine scope, the user, the follow label, both room ids, the
            // callback and this dialog. A viewer type 1 tap is redirected instead.
            gz.onClick {
                if (viewerType == 1) {
                    UserManager.go(activity, isMember = true)
                    return@onClick
                }
                activity.lifecycleScope.launch {
                    showUserInfoFollowResult(this, UserBean, gz, activity, roomId, currentRoomId, callBack, this@apply)
                }
            }
            // Avatar, nickname and bio are bound for every viewer type once userBean is present.
            header.load(UserBean.avatar_format)
            tvName.text = UserBean.nickname
            tvSign.text = UserBean.bio.pk("暂未设置签名")
            // Gift and private chat send callback codes 0 and 1 and close the card. Together with
            // codes 2, 3, 4 and 6 above, these are the values the caller's callback must handle.
            gift.onClick {
                if (viewerType == 1) {
                    UserManager.go(activity, isMember = true)
                    return@onClick
                }
                callBack.invoke(0)     //礼物赠送
                dismiss()
            }
            talk.onClick {
                if (viewerType == 1) {
                    UserManager.go(activity, isMember = true)
                    return@onClick
                }
                callBack.invoke(1)  //私聊TA
                dismiss()
            }
    }
}

/**
 * Time in milliseconds at which a pk result dialog was last shown. It lives at file level, so the
 * two-second guard in pkOverDialogNew applies across every activity in the process. Starting at 0
 * lets the first call through.
 */
private var lastDialogShowTime = 0L

//退出直播确认弹窗
fun AppCompatActivity.outLiveDialog2(callback: (type: Int) -> Unit) {
    // Exit confirmation: only the out button reports, with code 0. The stay button, the close icon
    // and a tap outside only dismiss.
    DialogLayer(this)
        .contentView(R.layout.pop_close_live2)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.CENTER)
        .backgroundDimDefault()
        .addInputMethodCompat(true)
        .onInitialize {
            val think=requireViewById<TextView>(R.id.think)
            val out=requireViewById<TextView>(R.id.out)
            val info=requireViewById<TextView>(R.id.info)
            val tvContent=requireViewById<TextView>(R.id.tvContent)
            think.text="留在直播间"
            tvContent.text="确认要退出直播吗？"

            // Both buttons are disabled before dismissing, so a quick second tap on either cannot
            // run a handler again while the dialog is closing.
            think.onClick {
                think.isEnabled=false
                out.isEnabled=false
                dismiss()
            }

            out.onClick {
                think.isEnabled=false
                out.isEnabled=false
                dismiss()
                callback(0)
            }

            val close=requireViewById<View>(R.id.close)
            close.onClick { _ ->
                dismiss()
            }
        }
        .show()

}

fun AppCompatActivity.pkOverDialogNew(num1: Int, num2: Int) {
    // Example: after a show at 10000 ms, a call at 11500 ms is dropped because 1500 < 2000. A call
    // at 12000 ms shows the dialog and becomes the new mark.
    val currentTime = System.currentTimeMillis()
    // 两秒内不重复弹出
    if (currentTime - lastDialogShowTime < 2000L) {
        return
    }
    lastDialogShowTime = currentTime
    LogCat.i("pkOverDialogNew  $num1  $num2")
    // The stored win_status is reset to "-1" each time a result dialog actually passes the guard.
    SPUtil.set("win_status", "-1")
    DialogLayer(this)
        .contentView(R.layout.pop_pk_result2)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.CENTER)
        .backgroundDimDefault()
        .onClickToDismiss(R.id.popClose)
        .addInputMethodCompat(true)
        .onInitialize {
            val result1 = requireViewById<TextView>(R.id.result1)
            val result2 = requireViewById<TextView>(R.id.result2)
            val result3 = requireViewById<TextView>(R.id.result3)

            // Exactly one result view is made visible: result1 when num1 exceeds num2, result2
            // when num1 is lower, and result3 on a tie.
            if (num1 > num2) {
                result1.visible()
            } else if (num1 < num2) {
                result2.visible()
            } else {
                result3.visible()
            }
            // Auto-close: the IO child waits out six one-second delays and join waits for it. The
            // dialog therefore dismisses about six seconds after it initialises, unless the
            // activity's scope is cancelled first. popClose can close it earlier.
            this@pkOverDialogNew.lifecycleScope.launch {
                launch(Dispatchers.IO) {
                    var count = 6
                    while (count > 0) {
                        count--
                        delay(1000.toLong())
                    }
                }.join()
                dismiss()
            }
        }
        .show()
}

fun AppCompatActivity.liveMoreUDialog(callback: (type: String) -> Unit) {
    DialogLayer(this)
        .contentView(R.layout.pop_live_more_u)
        .cancelableOnTouchOutside(true)
        .animStyle(AnimStyle.BOTTOM)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .addInputMethodCompat(true)
        .onInitialize {
            val list = requireViewById<RecyclerView>(R.id.list)
            val adapter = list.mineCommonUsed(5)
            // The items arrive through getUMoreData's callback, so the list is filled and
            // clickable only once that callback runs. The game and gang filter is applied before
            // setModels.
            this@liveMoreUDialog.getUMoreData { data ->
                //是否游戏、公会隐藏
                isGangLevel2ShowDialog(data)
                adapter.setModels(data)
                // A tap reports the tapped item's title, so callers match on the title text. The
                // menu then closes.
                adapter.onClick(R.id.parent) { _ ->
                    callback(getModel<MineCommonData>().title)
                    dismiss()
                }
            }
        }
        .show()
}

/**
 * Filters the menu list in place. Entries titled "游戏" are removed when the stored user's
 * game_entrance_status is 0. The last entry is dropped when there is no gang_info or gang_level is
 * 0 or less, which includes having no stored user, so the list must not be empty then. Example:
 * five items with one game entry, status 0 and no gang leave three.
 */
private fun isGangLevel2ShowDialog(data: MutableList<MineCommonData>) {
    //是否游戏隐藏
    val isGameGone = UserManager.get()?.game_entrance_status == 0
    if (isGameGone) {
        data.removeIf { it.title == "游戏" }
    }
    //是否公会隐藏
    val gangInfo = UserManager.get()?.gang_info
    if (gangInfo != null) {
        if (gangInfo.gang_level <= 0) {
            data.removeAt(data.lastIndex)
        }
    } else {
        data.removeAt(data.lastIndex)
    }
}

fun AppCompatActivity.liveMoreDialog(callback: (type: String) -> Unit) {
    DialogLayer(this)
        .contentView(R.layout.pop_live_more)
        .cancelableOnTouchOutside(true)
        .animStyle(AnimStyle.BOTTOM)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .addInputMethodCompat(true)
        .onInitialize {
            val list = requireViewById<RecyclerView>(R.id.list)
            val adapter = list.mineCommonUsed(5)
            // This menu matches liveMoreUDialog, but the items come synchronously from getMoreData
            // and are filtered before the adapter gets them.
            val data = this@liveMoreDialog.getMoreData()
            isGangLevel2ShowDialog(data)
            adapter.setModels(data)
            adapter.onClick(R.id.parent) { _ ->
                callback(getModel<MineCommonData>().title)
                dismiss()
            }
        }
        .show()
}

//管理弹窗
fun AppCompatActivity.liveManageDialog(callback: (type: String) -> Unit) {
    // Reuses the pop_live_more layout with the management items from getManageData, unfiltered. A
    // tap reports the item's title and closes the menu.
    DialogLayer(this)
        .contentView(R.layout.pop_live_more)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .animStyle(AnimStyle.BOTTOM)
        .backgroundDimDefault()
        .addInputMethodCompat(true)
        .onInitialize {
            val list = requireViewById<RecyclerView>(R.id.list)
            val adapter = list.mineCommonUsed(5)
            adapter.setModels(this@liveManageDialog.getManageData())
            adapter.onClick(R.id.parent) { _ ->
                callback(getModel<MineCommonData>().title)
                dismiss()
            }
        }
        .show()
}

/**
 * Chat display filter. ch1, ch2, ch5 and ch6 mirror boolean preferences that default to true. Each
 * tap flips one switch and saves it at once, so there is no separate save step.
 */
fun Activity.txDialog() {
    DialogLayer(this)
        .contentView(R.layout.pop_tx)
        .cancelableOnTouchOutside(true)
        .animStyle(AnimStyle.BOTTOM)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .addInputMethodCompat(true)
        .onInitialize {
            val ch1 = requireViewById<ImageView>(R.id.ch1)
            val ch2 = requireViewById<ImageView>(R.id.ch2)
            val ch5 = requireViewById<ImageView>(R.id.ch5)
            val ch6 = requireViewById<ImageView>(R.id.ch6)
            val ch7 = requireViewById<ImageView>(R.id.ch7)

            //赠送
            val gift: Boolean = SPUtil.get(Tool.GIFT_SHOW, true)
            //进场
            val join: Boolean = SPUtil.get(Tool.JOIN_SHOW, true)
            //中奖
            val win: Boolean = SPUtil.get(Tool.WIN_SHOW, true)
            //文本
            val txt: Boolean = SPUtil.get(Tool.TXT_SHOW, true)

            // ch2 follows WIN_SHOW and ch5 follows JOIN_SHOW, so the view numbers and the
            // preference keys do not line up in order.
            ch1.isSelected = gift
            ch2.isSelected = win
            ch5.isSelected = join
            ch6.isSelected = txt

            ch1.onClick {
                ch1.isSelected = !ch1.isSelected
                SPUtil.set(Tool.GIFT_SHOW, ch1.isSelected)
            }

            ch2.onClick {
                ch2.isSelected = !ch2.isSelected
                SPUtil.set(Tool.WIN_SHOW, ch2.isSelected)
                ch7.isSelected = false
            }

            ch5.onClick {
                ch5.isSelected = !ch5.isSelected
                SPUtil.set(Tool.JOIN_SHOW, ch5.isSelected)
                ch7.isSelected = false
            }

            ch6.onClick {
                ch6.isSelected = !ch6.isSelected
                SPUtil.set(Tool.TXT_SHOW, ch6.isSelected)
                ch7.isSelected = false
            }

            // ch7 is not stored and opens unselected. Selecting it clears all four switches and
            // saves each as false; deselecting it restores nothing. Toggling ch2, ch5 or ch6
            // clears ch7.
            ch7.onClick {
                ch7.isSelected = !ch7.isSelected
                if (ch7.isSelected) {
                    ch1.isSelected = false
                    ch2.isSelected = false
                    ch5.isSelected = false
                    ch6.isSelected = false
                    SPUtil.set(Tool.GIFT_SHOW, false)
                    SPUtil.set(Tool.WIN_SHOW, false)
                    SPUtil.set(Tool.JOIN_SHOW, false)
                    SPUtil.set(Tool.TXT_SHOW, false)
                }
            }
        }
        .show()
}

/**
 * 初始化PK邀请弹窗：接受或拒绝，10秒后自动拒绝
 */
@SuppressLint("SetTextI18n")
internal fun pkTipDialogInit(
    type: String,
    name: String,
    minutes: Int,
    callback: (Boolean) -> Unit,
    dialog: DialogLayer
) {
    // Type "2" picks the second match label. "1" and any other value pick the first.
    val matchName = when (type) {
        "1" -> "友谊赛"
        "2" -> "排位赛"
        else -> "友谊赛"
    }
    // content and sureBtn are optional lookups, skipped with ?. when missing. cancelBtn must
    // exist, because the countdown writes to it.
    val sureBtn = dialog.findViewById<TextView>(R.id.sure_btn)
    val content = dialog.findViewById<TextView>(R.id.content)
    content?.text = "$name 邀请您进行$matchName pk,时长${minutes}分钟\n是否接受？"
    val cancelBtn = dialog.findViewById<TextView>(R.id.cancel_btn)!!
    val runTime = CountdownTimerExample(cancelBtn, "DD:mm")
    // The countdown runs for 10000 ms and relabels the reject button with the remaining value on
    // each tick. When it reaches 0, the invite is declined through callback(false) and the dialog
    // closes.
    runTime.startCountdown(10000L) { remaining ->
        cancelBtn.text = "拒绝（${remaining}S)"
        // 倒计时结束视为拒绝
        if (remaining == 0L) {
            callback(false)
            dialog.dismiss()
        }
    }
    // Both buttons stop the countdown before reporting, so the timer cannot also send
    // callback(false) after a manual choice. Each button also disables itself against a second
    // tap.
    cancelBtn.onClick {
        runTime.stop()
        cancelBtn.isEnabled = false
        callback(false)
        dialog.dismiss()
    }
    sureBtn?.onClick {
        runTime.stop()
        sureBtn.isEnabled = false
        callback(true)
        dialog.dismiss()
    }
}

/**
 * 显示未登页面
 */
fun Activity.unLoginDialog() {
    DialogLayer(this)
        .contentView(R.layout.pop_unlogin_dialog)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.CENTER)
        .backgroundDimDefault()
        .addInputMethodCompat(true)
        .onInitialize {
            // Dismisses first, then starts LoginActivity using the hosting activity as the
            // context.
            requireViewById<View>(R.id.tv_login).onClick {
                this@onInitialize.dismiss()
                val context = this@unLoginDialog
                context.startActivity(Intent(context, LoginActivity::class.java))
            }
        }
        .show()
}

/**
 * 显示购买靓号
 */
@SuppressLint("SetTextI18n")
fun AppCompatActivity.showBuyIdDialog(
    model: BeautifulID,
    beautyTypeName: String,
    callback: (String) -> Unit
) {
    // Pretty-id purchase sheet. The price rows are derived from model.price, and the buy button
    // acts only once a duration row is checked.
    DialogLayer(this)
        .contentView(R.layout.pop_shop_beautiful_buy)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .addInputMethodCompat(true)
        .onInitialize {
            val tvTitleDesc = requireViewById<TextView>(R.id.tv_title_desc)
            val tvTag = requireViewById<TextView>(R.id.tvTag)
            val btn = requireViewById<View>(R.id.btn)
            requireViewById<View>(R.id.viewLine)
            requireViewById<TextView>(R.id.tvDiamond2)
            requireViewById<TextView>(R.id.tvDiamondDescription2)
            val tvDiamondBtn = requireViewById<TextView>(R.id.tvDiamondBtn)
            val tvPrice = requireViewById<TextView>(R.id.tv_price)
            val tvId = requireViewById<TextView>(R.id.tv_id)
            val recyclerView = requireViewById<RecyclerView>(R.id.recyclerView)
            tvId.text = model.beauty_id
            tvTag.text = beautyTypeName
            tvTitleDesc.text = "靓号${model.beauty_id}"
            tvPrice.text = UserManager.get()?.money.toString()
            recyclerView.shopBeautifulIdPrice().apply {
                // Four durations of 1, 3, 6 and 12 months, each priced at model.price times the
                // months. With price 50 the rows read 50U币, 150U币, 300U币 and 600U币.
                models = arrayListOf(
                    BeautifulIDPrice("1个月", "${model.price * 1}U币", 1),
                    BeautifulIDPrice("3个月", "${model.price * 3}U币", 3),
                    BeautifulIDPrice("6个月", "${model.price * 6}U币", 6),
                    BeautifulIDPrice("12个月", "${model.price * 12}U币", 12)
                )
                // Tapping a row checks it through the adapter and shows its price with the U币
                // suffix removed, so the 3-month row above puts 150 on the button.
                onFastClick(R.id.parent) {
                    val item = getModel<BeautifulIDPrice>()
                    setChecked(modelPosition, true)
                    tvDiamondBtn.text = item.price.replace("U币", "")
                }
                // onChecked copies the check state into each model's select flag and redraws that
                // row, keeping the highlight in step with the adapter's checked set.
                onChecked { position, checked, _ ->
                    getModel<BeautifulIDPrice>(position).select = checked
                    notifyItemChanged(position)
                }
                // The first row starts checked. The button text is then set from model.price,
                // which equals the 1-month row.
                setChecked(0, true)
            }
            tvDiamondBtn.text = model.price.toString()
            // The purchase starts only when getCheckedModels returns a first entry. sendBuyId then
            // receives the list view, the id model, the activity, this dialog and the callback.
            btn.onClick {
                this@showBuyIdDialog.lifecycleScope.launch {
                    recyclerView.bindingAdapter
                        .getCheckedModels<BeautifulIDPrice>()
                        .firstOrNull() ?: return@launch
                    sendBuyId(this, recyclerView, model, this@showBuyIdDialog, this@onInitialize, callback)
                }
            }
        }
        .show()
}

/**
 * 显示靓号、座驾、vip分享
 */
fun AppCompatActivity.showShareIdDialog(
    title: String,
    count: Int,
    month: String,
    total: String,
    type: String,
    callback: (String) -> Unit
) {
    DialogLayer(this)
        .contentView(R.layout.pop_shop_beautiful_share)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .onClickToDismiss(R.id.iv_back)
        .addInputMethodCompat(true)
        .onInitialize {
            // Binding is delegated to shareIdDialogInit with this layer, and iv_back dismisses.
            shareIdDialogInit(title, total, type, this@showShareIdDialog, count, month, callback, this)
        }
        .show()
}

@SuppressLint("SetTextI18n")
private fun shareIdDialogInit(
    title: String,
    total: String,
    type: String,
    activity: AppCompatActivity,
    count: Int,
    month: String,
    callback: (String) -> Unit,
    dialog: DialogLayer
) {
    // Binds the gift-to-a-friend dialog from title and total, and wires sharing to the pay helper
    // chosen by type.
    val tvTips = dialog.requireViewById<TextView>(R.id.tv_tips)
    val tvMoneyDesc = dialog.requireViewById<TextView>(R.id.tv_money_desc)
    val tvShare = dialog.requireViewById<TextView>(R.id.tv_share)
    val tvMoney = dialog.requireViewById<TextView>(R.id.tv_money)
    val etId = dialog.requireViewById<EditText>(R.id.et_id)
    val tvId = dialog.requireViewById<TextView>(R.id.tv_id)
    dialog.requireViewById<AppCompatImageView>(R.id.iv_name)
    dialog.requireViewById<TextView>(R.id.tv_name2)
    tvTips.text = title
    tvMoney.text = total
    tvMoneyDesc.text = "需支付$total"
    // A mutable box shared by both click handlers and passed to the pay helpers. It holds "0"
    // until a recipient id has been confirmed with tv_id.
    val targetId = Ref.ObjectRef<String>().apply { element = "0" }
    // The dialog closes right after the payment coroutine is launched. The payment outcome
    // therefore reaches the user only through the helper and the callback.
    tvShare.onClick {
        // Sharing is refused while no friend's id is entered.
        if (targetId.element == "0") {
            showToast(activity, "请输入好友 ID")
            return@onClick
        }
        // count is the item's id; the pay functions send it with month to targetId and call
        // back on success. Any other type only closes the dialog.
        when (type) {
            "SHOP_BEAUTIFUL" -> {
                activity.lifecycleScope.launch {
                    payBeautyForShareId2(this, count, month, targetId, activity, callback, dialog)
                }
            }

            "SHOP_CAR" -> {
                activity.lifecycleScope.launch {
                    payMountForShareId2(this, count, month, targetId, callback, dialog, activity)
                }
            }

            "SHOP_VIP" -> {
                activity.lifecycleScope.launch {
                    payVipForShareId2(this, count, month, targetId, callback, dialog, activity)
                }
            }
        }
        dialog.dismiss()
    }
    // The typed id counts only after tapping tv_id. The field text is trimmed and stored, so "
    // 1234 " becomes "1234", while blank text leaves the previous value. An entered "0" is treated
    // as no recipient by the share check.
    tvId.onClick {
        activity.lifecycleScope.launch {
            val id = etId.text.toString().trim()
            if (id.isEmpty()) {
                return@launch
            }
            targetId.element = id
        }
    }
}

fun AppCompatActivity.showShareIdDialog2(
    title: String,
    productId: Int,
    month: String,
    total: String,
    type: String,
    callback: (String) -> Unit
) {
    DialogLayer(this)
        .contentView(R.layout.pop_shop_beautiful_share2)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.CENTER)
        .backgroundDimDefault()
        .onClickToDismiss(R.id.iv_back)
        .addInputMethodCompat(true)
        .onInitialize {
            // The ViewModel comes from the activity's ViewModelProvider. It is therefore shared
            // with anything else in this activity that asks for SearchUserViewModel, and it
            // outlives the dialog.
            val viewModel = ViewModelProvider(this@showShareIdDialog2).get(SearchUserViewModel::class.java)

            val tvTips = requireViewById<TextView>(R.id.tv_tips)
            val tvMoneyDesc = requireViewById<TextView>(R.id.tv_money_desc)
            val tvShare = requireViewById<View>(R.id.tv_share)
            val etId = requireViewById<EditText>(R.id.et_id)
            val tvId = requireViewById<TextView>(R.id.tv_id)
            val ivName = requireViewById<AppCompatImageView>(R.id.iv_name)
            val tvName = requireViewById<TextView>(R.id.tv_name2)

            // 初始化状态
            ivName.invisible()
            // The recipient preview starts hidden and empty. The watchers launched below fill it
            // in once a lookup answers.
            tvName.invisible()
            tvName.text = ""

            // Only the title part is coloured. With the six-character prefix "赠送给TA " and title
            // "VIP", indexOf returns 6 and the span covers 6 to 9.
            val fullText = "赠送给TA $title"
            val builder = SpannableStringBuilder(fullText)
            val start = fullText.indexOf(title)
            builder.setSpan(ForegroundColorSpan(Color.parseColor("#AD6500")), start, start + title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvTips.text = builder
            // The price line is total followed by U币, while the tips line carries the coloured
            // title.
            tvMoneyDesc.text = "${total}U币"

            // "0" means no friend has been resolved yet. ShareIdUserIdWatcher replaces it as
            // the typed ID is looked up.
            val selectedUserId = Ref.ObjectRef<String>().apply { element = "0" }

            // Sharing needs a non-empty resolved id other than "0". The helpers receive the same
            // box, so they read whatever id the watchers stored last.
            tvShare.onClick {
                if (selectedUserId.element == "0" || selectedUserId.element.isEmpty()) {
                    showToast(this@showShareIdDialog2, "请输入好友 ID")
                    return@onClick
                }

                // The helpers take their arguments in different orders. payBeautyForShareId2 takes
                // the activity before the callback and dialog, while the other two take callback,
                // dialog, then activity. Any other type only dismisses.
                when (type) {
                    "SHOP_BEAUTIFUL" -> lifecycleScope.launch {
                        payBeautyForShareId2(
                            this, productId, month, selectedUserId,
                            this@showShareIdDialog2, callback, this@onInitialize
                        )
                    }
                    "SHOP_VIP" -> lifecycleScope.launch {
                        payVipForShareId2(
                            this, productId, month, selectedUserId, callback,
                            this@onInitialize, this@showShareIdDialog2
                        )
                    }
                    "SHOP_CAR" -> lifecycleScope.launch {
                        payMountForShareId2(
                            this, productId, month, selectedUserId, callback,
                            this@onInitialize, this@showShareIdDialog2
                        )
                    }
                }

                dismiss()
            }

            // 输入监听
            etId.addTextChangedListener(SearchUserTextWatcher(viewModel))

            // Typing feeds the ViewModel through SearchUserTextWatcher. Four watchers, each in its
            // own coroutine in lifecycleScope, then update the selected id, avatar, nickname and
            // error state until that scope ends.
            lifecycleScope.launch { ShareIdUserIdWatcher(viewModel, selectedUserId).run() }
            lifecycleScope.launch { ShareIdAvatarWatcher(viewModel, ivName).run() }
            lifecycleScope.launch { ShareIdNicknameWatcher(viewModel, tvName).run() }
            lifecycleScope.launch { ShareIdErrorWatcher(viewModel, ivName, tvName).run() }
        }
        .show()
}

/**
 * VIP purchase sheet. specifications must hold at least one entry, because the first one is
 * preselected and read directly in several places.
 */
fun AppCompatActivity.showBuyVipDialog(model: VipConfig, isRenew: Boolean) {
    DialogLayer(this)
        .contentView(R.layout.pop_shop_vip_buy)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .addInputMethodCompat(true)
        .onInitialize {

            val btnBuy = requireViewById<TextView>(R.id.tv_buy)
            val moneyTv = requireViewById<TextView>(R.id.tv_money)
            val icon = requireViewById<ImageView>(R.id.iv_icon)
            val tvRenew = requireViewById<TextView>(R.id.tv_renew)
            val tvShare = requireViewById<TextView>(R.id.tv_share)
            val recyclerView = requireViewById<RecyclerView>(R.id.recyclerView)
            val agreeBtn = requireViewById<TextView>(R.id.agree_btn)

            // 续费按钮展示
            if (isRenew) tvRenew.visible() else tvRenew.gone()

            // The header image depends only on model.id: ids 1 and 2 have their own images, and
            // every other id gets the third.
            icon.loadLocal(
                when (model.id) {
                    1 -> R.mipmap.buy1
                    2 -> R.mipmap.buy2
                    else -> R.mipmap.buy3
                }
            )

            // 选中的卡片
            var selectedMonth = "1"

            // 适配器
            val adapter = recyclerView.shopVIPPrice()
            // The first specification starts highlighted and its price is shown. selectedMonth
            // starts as "1" and takes a specification's months only after a row is tapped, and the
            // buy action sends that value.
            model.specifications[0].select = true
            adapter.models = model.specifications
            // A tap clears select on every specification, marks the tapped one and redraws the
            // whole list. It then copies that row's price to the label and its months to
            // selectedMonth.
            adapter.onFastClick(R.id.parent) {

                (adapter.models as List<Specification>).forEach { it.select = false }
                getModel<Specification>().select = true
                adapter.notifyDataSetChanged()

                moneyTv.text = getModel<Specification>().price.toString()
                selectedMonth = getModel<Specification>().months
            }

            // 默认选中第一条
            moneyTv.text = model.specifications[0].price.toString()
            // 购买按钮逻辑
            btnBuy.onClick {
                // Every paid action first goes through userAgree. It returns true, which stops the
                // action here, while the agreement box is unticked.
                if (userAgree(this@showBuyVipDialog, agreeBtn)) return@onClick
                lifecycleScope.launch {
                    // sendBuyVip receives the plan, the chosen month and this dialog. Renewal
                    // below sends only the plan.
                    sendBuyVip(this, model, selectedMonth, this@showBuyVipDialog, this@onInitialize)
                }
            }

            // 续费
            tvRenew.onClick {
                if (userAgree(this@showBuyVipDialog, agreeBtn)) return@onClick
                lifecycleScope.launch {
                    renewBuyVip(this, model, this@showBuyVipDialog, this@onInitialize)
                }
            }

            tvShare.onClick {
                if (userAgree(this@showBuyVipDialog, agreeBtn)) return@onClick
                // The gift flow builds its message, month and price from the first specification.
                // On success, the share dialog's callback closes this sheet and shows the success
                // dialog.
                val msg = "赠送给Ta" + model.vip_name + "：${model.specifications[0].months}个月"
                showShareIdDialog(msg,model.id,model.specifications[0].months,model.specifications[0].price.toString()+"U币", "SHOP_VIP") {
                    dismiss()
                    showShopSuccessDialog("赠送成功")
                }
            }

            // 协议
            extracted(this@showBuyVipDialog, agreeBtn)
            // The tick state lives only in agreeBtn.isSelected, which every paid action reads
            // through userAgree. The agreement text is built just before this toggle is wired.
            agreeBtn.onClick { agreeBtn.isSelected = !agreeBtn.isSelected }
        }
        .show()
}

/**
 * 检查用户是否同意协议，未勾选时提示并返回 true
 */
private fun userAgree(activity: Activity, agreeBtn: TextView): Boolean {
    // The result is inverted: true means the user has not agreed, a toast has been shown and the
    // caller should stop.
    if (!agreeBtn.isSelected) {
        activity.toast("请勾选协议")
        return true
    }
    return false
}

/**
 * 设置协议跳转
 */
private fun extracted(activity: Activity, agreeBtn: TextView) {
    // The text is reset before appending, so each call adds the clickable agreement span once. The
    // span opens WebViewActivity with the agreement title and address as extras.
    agreeBtn.text = "支付即代表同意"
    agreeBtn.appendSpan(
        "《会员服务协议》",
        textColor = Color.parseColor("#FF4C7A"),
        click = {
            activity.start(WebViewActivity::class.java) {
                putExtra(Tool.TO_TITLE, "《会员服务协议》")
                putExtra(Tool.TO_URL, "https://admin.app.example/agreement/vip_rules.html")
            }
        }
    )
}

/** 商城选择弹窗 */
fun Activity.scDialog(callback: (Int) -> Unit): DialogLayer = DialogLayer(this)
    .cancelableOnTouchOutside(true)
    .contentView(R.layout.pop_sc)
    .backgroundDimDefault()
    .gravity(Gravity.CENTER)
    .onInitialize {
        // The layer is returned without show(), so the caller must show it. The !! lookups require
        // every listed view to exist in pop_sc.
        val close = findViewById<AppCompatImageView>(R.id.close)!!
        val sc1 = findViewById<AppCompatImageView>(R.id.sc1)!!
        val sc2 = findViewById<AppCompatImageView>(R.id.sc2)!!
        val sc3 = findViewById<AppCompatImageView>(R.id.sc3)!!
        val co1 = findViewById<ConstraintLayout>(R.id.co1)!!
        val co2 = findViewById<ConstraintLayout>(R.id.co2)!!
        val co3 = findViewById<ConstraintLayout>(R.id.co3)!!
        val scCz = findViewById<AppCompatImageView>(R.id.scCz)!!
        //不提示
        val scTs = findViewById<TextView>(R.id.scTs)!!
        // 赠送1
        val info1 = findViewById<TextView>(R.id.info1)!!
        val info2 = findViewById<TextView>(R.id.info2)!!
        val info3 = findViewById<TextView>(R.id.info3)!!
        // price is the value the recharge button reports: 10, 100 or 300, following the tapped
        // tier. It starts at 10, matching the preselected first tier.
        var price = 10
        // Closing records today's day of year as a string under "scTs", whatever the state of the
        // scTs toggle.
        close.onClick {
            SPUtil.set("scTs", dayOfYear().toString())
            dismiss()
        }
        // Only the first tier's text is built up front. The co1 to co3 panels keep their layout
        // visibility until a tier is tapped.
        sc1.isSelected = true
        info1.text = "即"
        info1.appendSpan(
            "1000 U币", color = Color.parseColor("#FF4C7A")
        )
        info1.append("送")
        info1.appendSpan(
            "普通VIP（30天）", color = Color.parseColor("#FF4C7A")
        )
        info1.append("，")
        info1.appendSpan(
            "直升一富", color = Color.parseColor("#FF4C7A")
        )
        info1.append("。赠送")
        info1.appendSpan(
            "徽章吃瓜群众（15天）", color = Color.parseColor("#FF4C7A")
        )
        info1.append("。")

        // The scTs toggle only flips its own selection; nothing in this dialog reads it.
        scTs.onClick {
            scTs.isSelected = !scTs.isSelected
        }
        // Each tier tap selects only its own icon and shows the matching panel. It rebuilds that
        // panel's text from scratch by assigning text before the appends, so repeated taps do not
        // repeat the wording.
        sc1.onClick {
            price = 10
            sc1.isSelected = true
            sc2.isSelected = false
            sc3.isSelected = false
            co1.isVisible = sc1.isSelected
            co2.isVisible = sc2.isSelected
            co3.isVisible = sc3.isSelected
            info1.text = "即"
            info1.appendSpan(
                "1000 U币", color = Color.parseColor("#FF4C7A")
            )
            info1.append("送")
            info1.appendSpan(
                "普通VIP（30天）", color = Color.parseColor("#FF4C7A")
            )
            info1.append("，")
            info1.appendSpan(
                "直升一富", color = Color.parseColor("#FF4C7A")
            )
            info1.append("。赠送")
            info1.appendSpan(
                "徽章吃瓜群众（15天）", color = Color.parseColor("#FF4C7A")
            )
            info1.append("。")
        }
        sc2.onClick {
            price = 100
            sc1.isSelected = false
            sc2.isSelected = true
            sc3.isSelected = false
            co1.isVisible = sc1.isSelected
            co2.isVisible = sc2.isSelected
            co3.isVisible = sc3.isSelected
            info2.text = "即"
            info2.appendSpan(
                "10000 U币", color = Color.parseColor("#FF4C7A")
            )
            info2.append("送")
            info2.appendSpan(
                "高级VIP（30天）", color = Color.parseColor("#FF4C7A")
            )
            info2.append("，")
            info2.appendSpan(
                "直升三富", color = Color.parseColor("#FF4C7A")
            )
            info2.append("。赠送")
            info2.appendSpan(
                "徽章高端玩家（15天）", color = Color.parseColor("#FF4C7A")
            )
            info2.append("。")
        }
        sc3.onClick {
            price = 300
            sc1.isSelected = false
            sc2.isSelected = false
            sc3.isSelected = true
            co1.isVisible = sc1.isSelected
            co2.isVisible = sc2.isSelected
            co3.isVisible = sc3.isSelected
            info3.text = "即"
            info3.appendSpan(
                "30000 U币", color = Color.parseColor("#FF4C7A")
            )
            info3.append("送")
            info3.appendSpan(
                "高级VIP（30天）", color = Color.parseColor("#FF4C7A")
            )
            info3.append("，")
            info3.appendSpan(
                "直升五富", color = Color.parseColor("#FF4C7A")
            )
            info3.append("。赠送")
            info3.appendSpan(
                "徽章高富帅（15天）", color = Color.parseColor("#FF4C7A")
            )
            info3.append("。")
        }
        // Recharge reports the selected tier's price and closes.
        scCz.onClick {
            callback(price)
            dismiss()
        }
    }

/** 签到弹窗 */
fun AppCompatActivity.signDayDialog(sign: SignGetBean) {
    // The sign-in dialog ignores taps outside it, so only the close view dismisses it.
    DialogLayer(this)
        .cancelableOnTouchOutside(false)
        .contentView(R.layout.pop_sign)
        .backgroundDimDefault()
        .gravity(Gravity.CENTER)
        .onClickToDismiss(R.id.close)
        .onInitialize {
            // signLocal boxes the sign-in data so the refresh helpers can replace it. Every click
            // handler reads the current value rather than the captured sign.
            val signLocal = Ref.ObjectRef<SignGetBean>().apply { element = sign }
            // These lookups use findViewById and may be null, so each use below is guarded.
            val imBg = findViewById<ImageView>(R.id.imBg)
            val qdlq = findViewById<TextView>(R.id.qdlq)
            val ll = findViewById<LinearLayoutCompat>(R.id.ll)
            val signList = findViewById<RecyclerView>(R.id.signList)
            val list7 = findViewById<RecyclerView>(R.id.list7)
            val listInfo = findViewById<RecyclerView>(R.id.listInfo)
            val toSign = findViewById<TextView>(R.id.toSign)
            //1，已签到，0，未签到
            if (signLocal.element.day_sign_status == 1) {
                toSign?.background = this@signDayDialog.resources.getDrawable(R.mipmap.day_btn)
            } else {
                toSign?.background = this@signDayDialog.resources.getDrawable(R.mipmap.day_btn)
            }
            val prizeAdapter = listInfo?.signGiftList()
            // The cumulative adapter is sized from the original sign.total_sing_list. Its models
            // are set only after both adapters are built.
            val totalAdapter = signList?.signAdapter(sign.total_sing_list.size)?.apply {
                // Tapping a box toggles the tips panel, shows that reward's prizes and counts the
                // signed days in the current week list. Example: model.day 5 with 3 signed days
                // shows "再签到2天可领取". A day of 3 or less shows the claimable text.
                onClick(R.id.imBox) {
                    if (ll != null) {
                        ll.isVisible = !ll.isVisible.checkBoolean()
                    }
                    val model = getModel<TotalSing>()
                    prizeAdapter?.models = model.prize_info
                    var i = 0
                    qdlq?.text = ""
                    signLocal.element.week_sign_list.forEach {
                        // 1已签到，0，未签到
                        if (it.sign_status == 1) {
                            i++
                        }
                    }
                    if (model.day <= i) {
                        qdlq?.text = "当前可领取"
                    } else {
                        qdlq?.text = "再签到${model.day - i}天可领取"
                    }
                }
                onClick(R.id.btn) {
                    val model = getModel<TotalSing>()
                    // Only sign_status 2 starts the claim through signGiftAndRefresh, which
                    // receives the box and this adapter. Any other status ignores the tap.
                    if (model.sign_status == 2) {
                        lifecycleScope.launch {
                            signGiftAndRefresh(this, model, signLocal, this@apply)
                        }
                    }
                }
            }
            // Taps on the background, a day card or its yq view only hide a visible tips panel.
            imBg?.onClick {
                if (ll != null && ll.isVisible) {
                    ll.gone()
                }
            }
            val adapter = list7?.signAdapter7()?.apply {
                onClick(R.id.imParent) {
                    if (ll != null && ll.isVisible) {
                        ll.gone()
                    }
                }
                onClick(R.id.yq) {
                    if (ll != null && ll.isVisible) {
                        ll.gone()
                    }
                }
                // bq hands the tapped holder and position to signDayClick, together with both
                // adapters for the refresh.
                onClick(R.id.bq) {
                    signDayClick(ll, this@signDayDialog, signLocal, this@apply, totalAdapter, this, it)
                }
            }
            adapter?.models = sign.week_sign_list
            totalAdapter?.models = sign.total_sing_list
            // The sign-in button launches signDayAndLoad with the box and both adapters. A missing
            // list view passes a null adapter.
            toSign?.onClick(2000) {
                lifecycleScope.launch {
                    signDayAndLoad(this, signLocal, adapter, totalAdapter)
                }
            }
        }
        .show()
}

// Click on a sign-in day: hides the visible tips, otherwise offers a paid make-up sign-in.
private fun signDayClick(
    layTips: LinearLayoutCompat?,
    activity: AppCompatActivity,
    signLocal: Ref.ObjectRef<SignGetBean>,
    curDayAdapter: BindingAdapter,
    historyAdapter: BindingAdapter?,
    holder: BindingAdapter.BindingViewHolder,
    position: Int
) {
    // A visible tips panel absorbs the first tap. Otherwise the tapped day's
    // replenish_signin_price is shown in a confirmation, and on confirm weekSignAndRefresh runs in
    // the activity's lifecycleScope with the box and both adapters.
    if (layTips != null && layTips.visibility == View.VISIBLE) {
        layTips.gone()
    } else {
        val bean = holder.getModel<WeekSign>()
        activity.showTipDialog("是否花费${bean.replenish_signin_price}U币补签？") {
            activity.lifecycleScope.launch {
                weekSignAndRefresh(
                    this, bean,
                    signLocal,
                    curDayAdapter,
                    historyAdapter
                )
            }
        }

    }
}

fun Activity.showWealthLevelDialog(
    bean: MineWealthData,
) {
    DialogLayer(this)
        .cancelableOnTouchOutside(true)
        .contentView(R.layout.pop_wealth_level)
        .backgroundDimDefault()
        .gravity(Gravity.CENTER)
        .onInitialize {
            val ivIcon = findViewById<ImageView>(R.id.ivIcon)
            val tvName = findViewById<TextView>(R.id.tvName)
            val tvLevel = findViewById<TextView>(R.id.tvLevel)
            val rv_list = findViewById<RecyclerView>(R.id.rv_list)
            // The icon is a drawable resource id taken from bean.path, and the level label is
            // always hidden. bean.level fills the list through the adapter that wealthLevelItem
            // installs.
            ivIcon?.setImageResource(bean.path)
            tvName?.text = bean.title
            tvLevel?.gone()
            val clVip = findViewById<View>(R.id.clVip)
            val tvOpen = findViewById<View>(R.id.tvOpen)
            // Only the entry titled "隐身进房" shows the VIP promotion. Its button opens VipActivity
            // with pageIndex 2.
            if ("隐身进房" == bean.title) {
                clVip?.visible()
                tvOpen?.onClick {
                    val intent = Intent(this@showWealthLevelDialog, VipActivity::class.java)
                    intent.putExtra("pageIndex", 2)
                    this@showWealthLevelDialog.startActivity(intent)
                }
            } else {
                clVip?.gone()
            }
            rv_list?.wealthLevelItem()
            rv_list?.getBindingAdapter()
                ?.models = bean.level
        }
        .show()
}

// 第4条特权选择特权座驾
fun Activity.showWealthGrade4Dialog(
    bean: WealthLevelListItem,
    callback: (select: Int) -> Unit,
) {
    DialogLayer(this)
        .cancelableOnTouchOutside(true)
        .contentView(R.layout.pop_wealth_grade4)
        .backgroundDimDefault()
        .gravity(Gravity.CENTER)
        .onInitialize {
            val itemParent: View? =
                findViewById<View>(R.id.item_parent)
            val tvName = itemParent?.findViewById<TextView>(R.id.tvName)
            val iv = itemParent?.findViewById<ImageView>(R.id.ivGift)
            // The bracketed mount name is coloured, brackets included. For mount_name "X", 【 sits
            // at index 5 and 】 at 7, so the span covers 5 to 8.
            var tips = "确定选择 【${bean.mount_name}】 作为本周的特权座驾吗？"
            val stringBuilder: SpannableString = SpannableString(tips)
            val sIndex: Int = tips.indexOf("【", 0)
            val eIndex: Int = tips.indexOf("】", 0) + 1
            val colorID: Int =
                ContextCompat.getColor(this@showWealthGrade4Dialog, R.color.color_FF59AF)
            stringBuilder.setSpan(
                ForegroundColorSpan(colorID), sIndex, eIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvName?.text = stringBuilder
            iv?.load(bean.image_format)
            val tvCancel = itemParent?.findViewById<TextView>(R.id.tvCancel)
            val tvConfirm = itemParent?.findViewById<TextView>(R.id.tvConfirm)
            tvCancel?.onClick {
                dismiss()
            }
            // Only confirming calls back, with 1. Cancel and outside taps close silently.
            tvConfirm?.onClick {
                callback.invoke(1)
                dismiss()
            }
        }
        .show()
}

// 实名认证
fun Activity.showAuthentication(callback: (select: Int) -> Unit) {
    DialogLayer(this)
        .cancelableOnTouchOutside(true)
        .contentView(R.layout.pop_real_name_authentication)
        .backgroundDimDefault()
        .gravity(Gravity.CENTER)
        .onInitialize {
            val itemParent: View? =
                findViewById<View>(R.id.item_parent)
            val tvConfirm = itemParent?.findViewById<TextView>(R.id.tvConfirm)
            // The callback, with 1, fires only from tvConfirm, which is looked up inside
            // item_parent. If that view is missing, nothing can call back.
            tvConfirm?.onClick {
                callback.invoke(1)
                dismiss()
            }
        }
        .show()
}

fun Activity.showPoster(
    callback: (select: Int) -> Unit,
) {
    // Invitation poster: shows a 350 by 350 QR code of the share address, and the save button
    // writes a ShareView image to storage.
    DialogLayer(this)
        .cancelableOnTouchOutside(true)
        .contentView(R.layout.pop_poster)
        .backgroundDimDefault()
        .onClickToDismiss(R.id.close)
        .gravity(Gravity.CENTER)
        .onInitialize {
            val ivCode = findViewById<ImageView>(R.id.iv_code)
            val tv_save = findViewById<View>(R.id.tv_save)
            // A stored user is required, because the !! throws when there is none.
            val bean = UserManager.get()!!
            // 生成二维码
            val qrCodeWriter = MultiFormatWriter()
            // The share address appends the Uri-encoded nickname, the avatar, the invite code and
            // type=1 to Tool.SHARE.
            val url =
                Tool.SHARE + Uri.encode(bean.nickname) + "&avatar=${bean.avatar_format}&invite_code=${bean.invite_code}&type=1";
            // An encoding failure is only logged, leaving the code image empty.
            try {
                val bitMatrix =
                    qrCodeWriter.encode(
                        url,
                        BarcodeFormat.QR_CODE,
                        350,
                        350
                    )
                val barcodeEncoder = BarcodeEncoder()
                val bitmap: Bitmap =
                    barcodeEncoder.createBitmap(bitMatrix)
                bitmap?.let { ivCode?.setImageBitmap(it) }
            } catch (e: WriterException) {
                e.printStackTrace()
            }
            tv_save?.onClick {
                // Saving runs inside MUtils.getPI's block, and the image is rendered from a
                // ShareView carrying the invite code. An empty path reports failure. A saved file
                // is announced with a media scanner broadcast so gallery apps can list it, and
                // then the dialog closes.
                with(MUtils) { this@showPoster.getPI {
                    val shareView = ShareView(this@showPoster)
                    shareView.setInfo(bean.invite_code.pk())
                    val path = saveImage(shareView.createImage())
                    if (path.isEmpty()) {
                        this@showPoster.toast("保存失败")
                    } else {
                        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        val uri = Uri.fromFile(File(path))
                        intent.data = uri
                        this@showPoster.sendBroadcast(intent);
                        this@showPoster.toast("保存成功")
                        dismiss()
                    }
                } }
            }
        }
        .show()
}

/**
 * Always writes to the same file in the public Pictures directory, so each save replaces the
 * previous poster. An empty string is returned when writing failed, and a null bitmap throws out of
 * this function.
 */
private fun saveImage(bmp: Bitmap?): String {
    val externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(
        Environment.DIRECTORY_PICTURES
    )
    val file = File(externalStoragePublicDirectory, "shareImage.png")
    // The old file is deleted first, so the new PNG goes to a fresh file at the same path.
    if (file.exists()) {
        file.delete()
    }
    var out: FileOutputStream? = null
    // Only FileNotFoundException and IOException turn into the empty result. Other exceptions,
    // such as the null bitmap case, propagate to the caller.
    try {
        out = FileOutputStream(file)
        // PNG is lossless, so the quality argument of 100 does not change the output.
        bmp!!.compress(Bitmap.CompressFormat.PNG, 100, out)
        out.flush()
        out.close()
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
        return ""
    } catch (e: IOException) {
        e.printStackTrace()
        return ""
    } finally {
        // The stream is closed again in finally to cover failures between opening it and the close
        // in the try. A close error there is only logged.
        try {
            out?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    return file.getPath()
}
