/*
 * Builds the app's dialogs, bottom sheets, pickers and anchored popups as extension functions on
 * Activity, AppCompatActivity and Context. Most of them configure a DialogLayer with a layout,
 * gravity, dim and animation, and wire its views in onInitialize before show. Choices go back to
 * callers through lambdas, usually as small string or int codes, and each handler's order of
 * callback and dismiss decides whether the caller still gets a live layer. Network work runs in
 * lifecycleScope or scopeNet coroutines through helper functions, and paged lists use
 * PageRefreshLayout; the black, manager, kickout and message dialogs share the top-level
 * refreshLayout, while the message list also keeps page and msgData at file level across openings.
 * The two time pickers are kept in top-level fields so that their custom buttons can reach the
 * picker they belong to.
 */
package uxz.bou.app.ui.dialog

import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.pageCreate
import com.drake.logcat.LogCat
import com.drake.net.utils.scopeNet
import com.google.android.material.imageview.ShapeableImageView
import com.hjq.dialog.ShareDialog
import com.hjq.umeng.Platform
import com.hjq.umeng.UmengClient
import com.pelsafen.extension.*
import com.pelsafen.extension.appendSpan
import com.pelsafen.extension.checkInt
import com.pelsafen.extension.checkLong
import com.pelsafen.extension.copyToClip
import com.pelsafen.extension.format
import com.pelsafen.extension.getImageUrl
import com.pelsafen.extension.getTimeString
import com.pelsafen.extension.gone
import com.pelsafen.extension.hideKeyboard
import com.pelsafen.extension.invisible
import com.pelsafen.extension.load
import com.pelsafen.extension.onClick
import com.pelsafen.extension.pk
import com.pelsafen.extension.removeAt
import com.pelsafen.extension.start
import com.pelsafen.extension.text
import com.pelsafen.extension.toast
import com.pelsafen.extension.visible
import com.pelsafen.utils.SPUtil
import com.pelsafen.widget.InputVerifyCodeView
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.umeng.socialize.ShareAction
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import java.time.LocalDate
import java.util.Calendar
import java.util.Date
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import per.goweii.layer.core.Layer
import per.goweii.layer.core.anim.AnimStyle
import per.goweii.layer.core.anim.AnimatorHelper
import per.goweii.layer.core.anim.NullAnimatorCreator
import per.goweii.layer.core.ktx.*
import per.goweii.layer.core.ktx.onClickToDismiss
import per.goweii.layer.core.ktx.onInitialize
import per.goweii.layer.dialog.DialogLayer
import per.goweii.layer.dialog.ktx.*
import per.goweii.layer.dialog.ktx.animStyle
import per.goweii.layer.dialog.ktx.backgroundDimDefault
import per.goweii.layer.dialog.ktx.cancelableOnTouchOutside
import per.goweii.layer.dialog.ktx.contentAnimator
import per.goweii.layer.dialog.ktx.contentView
import per.goweii.layer.dialog.ktx.gravity
import per.goweii.layer.dialog.ktx.swipeDismiss
import timber.log.Timber
import uxz.bou.app.MApplication
import uxz.bou.app.R
import uxz.bou.app.adapter.blackManagementAdapter
import uxz.bou.app.adapter.kickoutManagementAdapter
import uxz.bou.app.adapter.listDialogAdapter
import uxz.bou.app.adapter.listDialogAdapter2
import uxz.bou.app.adapter.liveBgAdapter
import uxz.bou.app.adapter.managementAdapter
import uxz.bou.app.adapter.messageList
import uxz.bou.app.adapter.mineBeSh
import uxz.bou.app.adapter.mineCommonUsed2
import uxz.bou.app.adapter.mineShList
import uxz.bou.app.adapter.noSpeakSettingsAdapter
import uxz.bou.app.adapter.pkInAdapter
import uxz.bou.app.adapter.shopBeautifulIdPrice
import uxz.bou.app.api.BeautifulID
import kotlin.jvm.internal.Ref
import uxz.bou.app.api.adminListApi
import uxz.bou.app.api.setAdminApi
import uxz.bou.app.api.shBuyListApi
import uxz.bou.app.api.shPayApi
import uxz.bou.app.api.BeautifulIDPrice
import uxz.bou.app.api.DressData
import uxz.bou.app.api.DressShopData
import uxz.bou.app.api.MountInfo
import uxz.bou.app.api.NoSpeakUser
import uxz.bou.app.api.PkUser
import uxz.bou.app.api.RoomInfoBean
import uxz.bou.app.api.SimpleUserInfo
import uxz.bou.app.api.XzData
import uxz.bou.app.bean.LiveToUserInfo
import uxz.bou.app.bean.UserBean
import uxz.bou.app.compose.ui.ChatActivity
import uxz.bou.app.compose.web.WebViewActivity
import uxz.bou.app.dialog.baseDialog2
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.find.TipOffActivity
import uxz.bou.app.ui.live.ShShowActivity
import uxz.bou.app.ui.message.OtherHomePageActivity
import uxz.bou.app.ui.mine.GiftLogsActivity
import uxz.bou.app.ui.mine.GiftRecordActivity
import uxz.bou.app.ui.mine.GoldRechargeActivity
import uxz.bou.app.ui.mine.MedalWallActivity
import uxz.bou.app.utils.Tool
import uxz.bou.app.utils.getBeShData

private var lastDialogShowTime = 0L

/**
 * Shared by every message dialog; reset to 0 on refresh, set to the returned next sequence after
 * each successful load, and passed as the sequence argument of getConversationList on load-more.
 */
private var page = 0L

/**
 * The black, manager, kickout and message dialogs all assign this, so it holds the layout of
 * whichever of them opened last. Reading it before any of them has opened throws
 * UninitializedPropertyAccessException.
 */
lateinit var refreshLayout: PageRefreshLayout

/**
 * Held apart from refreshLayout, so opening the mute dialog does not replace the layout that the
 * black, manager, kickout or message dialogs finish and refresh. Only showNoSpeakDialog assigns
 * it, and reading it before then throws UninitializedPropertyAccessException.
 */
private lateinit var refreshLayoutNo: PageRefreshLayout

/**
 * Kept at top level because the tv_sure and tv_cancel lambdas are created inside setLayoutRes
 * before build() returns, so they read the picker at click time. Each showTimePickDialog call
 * replaces it, so those buttons act on the most recently built picker.
 */
private var timePickerView: TimePickerView? = null

/**
 * Plays the same role as timePickerView for showPwTimeDialog. The two fields are independent, so a
 * picker of each kind can be alive at once.
 */
private var timePwPicker: TimePickerView? = null

/**
 * Holds the filtered conversations shown by the message dialog. Because it lives at file level it
 * keeps its contents between openings, and it is cleared only when a refresh from sequence 0
 * returns at least one conversation.
 */
private var msgData = arrayListOf<V2TIMConversation>()

/**
 * 分享弹窗
 */
fun Activity.showSharePop(
    type: Int,
    title: String = "",
    description: String = "",
    image: String = "",
    callback: (ShareDialog.ShareBean) -> Unit
) {
    // The share link target is the image path run through getImageUrl, while the thumbnail uses
    // the raw image string; title and description default to empty. The chosen ShareBean goes
    // straight to callback, and type is passed to the ShareDialog builder unchanged next to a
    // fixed 0.
    val popMore = UMWeb(image.getImageUrl())
    popMore.setTitle(title)//标题
    popMore.setThumb(UMImage(this, image))
    //图片
    popMore.setDescription(description)//描述
    ShareDialog.Builder(this,0, type)
        .setShareLink(popMore)
        .setOnClickListener {
            callback(it)
        }
        .show()
}

/**
 * 青少年模式弹窗
 */
fun Activity.showYoungDialog(callback: (Boolean) -> Unit) {
    // The young button reports true and the know button reports false, each after dismiss. An
    // outside tap also closes the layer but never calls callback, so callers cannot count on
    // hearing back.
    DialogLayer(this)
        .contentView(R.layout.pop_young)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.CENTER)
        .contentAnimator(NullAnimatorCreator())
        .backgroundDimDefault()
        .addInputMethodCompat(true)
        .onInitialize {
            requireViewById<View>(R.id.young).onClick {
                dismiss()
                callback.invoke(true)
            }
            requireViewById<View>(R.id.know).onClick {
                dismiss()
                callback.invoke(false)
            }
        }.show()
}

/**
 * 邀请人信息
 */
fun Activity.showInviteUserInfoDialog(bean: SimpleUserInfo, callback: (Boolean) -> Unit) {
    // Shows the inviter's nickname, id and avatar. tvCancel reports false and know reports true;
    // closing by an outside tap gives no callback.
    DialogLayer(this)
        .contentView(R.layout.pop_invite_user_info)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.CENTER)
        .contentAnimator(NullAnimatorCreator())
        .backgroundDimDefault()
        .addInputMethodCompat(true)
        .onInitialize {
            requireViewById<TextView>(R.id.tvName).text = bean.nickname
            requireViewById<TextView>(R.id.tv_id).text = bean.id.toString()
            requireViewById<ImageView>(R.id.ivAvatar).load(bean.avatar_format)
            requireViewById<View>(R.id.tvCancel).onClick {
                dismiss()
                callback.invoke(false)
            }
            requireViewById<View>(R.id.know).onClick {
                dismiss()
                callback.invoke(true)
            }
        }.show()
}

/**
 * 勋章说明弹窗
 */
fun Activity.medalDialog() {
    // Static explanation card: onInitialize binds nothing, so all content comes from
    // pop_medal_what, and only an outside tap closes it. The AppCompatActivity overload that takes
    // an XzData shows a different layout.
    DialogLayer(this)
        .contentView(R.layout.pop_medal_what)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.CENTER)
        .contentAnimator(NullAnimatorCreator())
        .backgroundDimDefault()
        .addInputMethodCompat(true)
        .onInitialize {

        }.show()
}

/**
 * 同意弹窗
 */
fun Activity.showAgreeDialog(callback: (Boolean) -> Unit) {
    // Touches outside are ignored, so the user must press cancel or agree. Only agree writes
    // IS_AGREE to SPUtil, and it writes it before dismissing and calling back with true.
    DialogLayer(this)
        .contentView(R.layout.pop_agree)
        .cancelableOnTouchOutside(false)
        .gravity(Gravity.CENTER)
        .contentAnimator(NullAnimatorCreator())
        .backgroundDimDefault()
        .addInputMethodCompat(true)
        .onInitialize {
            // The consent text is assembled in this order: agree1, a clickable user-agreement
            // span, the separator 和, a clickable privacy-policy span, then agree2. Each span opens
            // WebViewActivity with its own title and the matching Tool URL, so reordering these
            // calls reorders the sentence.
            val tv = requireViewById<TextView>(R.id.t2)
            tv.text = this@showAgreeDialog.getString(R.string.agree1)
            tv.appendSpan(
                textStr = "《用户协议》",
                textColor = Color.parseColor("#6196FF")
            ) {
                this@showAgreeDialog.start(WebViewActivity::class.java) {
                    putExtra(Tool.TO_TITLE, "《用户协议》")
                    putExtra(Tool.TO_URL, Tool.USER_PROTOCOL)
                }
            }
            tv.append("和")
            tv.appendSpan(
                textStr = "《隐私政策》",
                textColor = Color.parseColor("#6196FF")
            ) {
                this@showAgreeDialog.start(WebViewActivity::class.java) {
                    putExtra(Tool.TO_TITLE, "《隐私政策》")
                    putExtra(Tool.TO_URL, Tool.PRIVATE_PROTOCOL)
                }
            }
            tv.append(this@showAgreeDialog.getString(R.string.agree2))

            requireViewById<View>(R.id.cancel).onClick {
                dismiss()
                callback.invoke(false)
            }
            requireViewById<View>(R.id.agree).onClick {
                SPUtil.setSp("IS_AGREE", true)
                dismiss()
                callback.invoke(true)
            }
        }.show()
}

/**
 * 列表弹窗
 *
 * @param list 选项列表
 * @param callBack 点击选项后的回调
 */
@SuppressLint("SuspiciousIndentation", "CutPasteId", "NotifyDataSetChanged")
fun Context.showListDialog(list: ArrayList<String>, callBack: (DialogLayer,String) -> Unit) {
    // Bottom sheet listing the given strings. Tapping a row's tv_title passes this layer and the
    // row's string to callBack and then dismisses; because the callback runs first, it still
    // receives a live layer it can use.
    DialogLayer(this)
        .contentView(R.layout.pop_list)
        .cancelableOnTouchOutside(true)
        .animStyle(AnimStyle.BOTTOM)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .swipeDismiss(8) // 向下滑动关闭
        .addInputMethodCompat(true)
        .onClickToDismiss(R.id.tv_cancel)
        .onInitialize {
        val recycler = requireViewById<RecyclerView>(R.id.rv_commont)
         val bindingAdapter=   recycler.listDialogAdapter()
        bindingAdapter.models=list
        bindingAdapter.onClick(R.id.tv_title) {
            callBack.invoke(this@onInitialize,getModel())
            this@onInitialize.dismiss()
        }
        }
        .show()
}

/**
 * 拉黑/举报弹窗
 *
 * @param callBack 点击操作后的回调
 */
@SuppressLint("SuspiciousIndentation", "CutPasteId", "NotifyDataSetChanged")
fun Context.showJbMoreDialog2(list: ArrayList<String>, callBack: (DialogLayer,String) -> Unit){
    // The two rows report fixed labels, 拉黑 from tv_poster and 举报 from tv_wechat, together with
    // this layer, then dismiss. tv_cancel closes without calling back.
    DialogLayer(this)
        .contentView(R.layout.pop_jb_more2)
        .cancelableOnTouchOutside(true)
        .animStyle(AnimStyle.BOTTOM)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .swipeDismiss(8) // 向下滑动关闭
        .addInputMethodCompat(true)
        .onClickToDismiss(R.id.tv_cancel)
        .onInitialize {
            requireViewById<View>(R.id.tv_poster).onClick{
                callBack.invoke(this@onInitialize,"拉黑")
                this@onInitialize.dismiss()
            }
            requireViewById<View>(R.id.tv_wechat).onClick{
                callBack.invoke(this@onInitialize,"举报")
                this@onInitialize.dismiss()
            }
        }
        .show()
}

/**
 * 客服列表弹窗
 */
@SuppressLint("SuspiciousIndentation", "CutPasteId", "NotifyDataSetChanged")
fun Context.showKfListDialog(list: ArrayList<String>, callBack: (DialogLayer,String) -> Unit){
    // Follows the same flow as showListDialog, but rows are bound through listDialogAdapter2. The
    // value passed back is still the tapped row's string model.
    DialogLayer(this)
        .contentView(R.layout.pop_kf_list)
        .cancelableOnTouchOutside(true)
        .animStyle(AnimStyle.BOTTOM)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .swipeDismiss(8) // 向下滑动关闭
        .addInputMethodCompat(true)
        .onClickToDismiss(R.id.tv_cancel)
        .onInitialize {
            val recycler = requireViewById<RecyclerView>(R.id.rv_commont)
            val bindingAdapter=   recycler.listDialogAdapter2()
            bindingAdapter.models=list
            bindingAdapter.onClick(R.id.tv_title) {
                callBack.invoke(this@onInitialize,getModel())
                this@onInitialize.dismiss()
            }
        }
        .show()
}

/**
 * 客服方式弹窗
 */
@SuppressLint("SuspiciousIndentation", "CutPasteId", "NotifyDataSetChanged")
fun AppCompatActivity.showKfListDialog2(callBack: (Int, String) -> Unit){
    // tvQQ reports index 0 and tvOnline reports index 1, each with that view's current text, then
    // the sheet closes; tv_cancel closes it without a callback.
    DialogLayer(this)
        .contentView(R.layout.pop_kf_list2)
        .cancelableOnTouchOutside(true)
        .animStyle(AnimStyle.BOTTOM)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .swipeDismiss(8) // 向下滑动关闭
        .addInputMethodCompat(true)
        .onClickToDismiss(R.id.tv_cancel)
        .onInitialize {
        val tvQQ = requireViewById<TextView>(R.id.tvQQ)
        val tvOnline = requireViewById<TextView>(R.id.tvOnline)
        // lifecycleScope dispatches on the main thread, so these listeners are attached on the UI
        // thread.
        lifecycleScope.launch {
            tvQQ.onClick {
                callBack.invoke(0, tvQQ.text.toString())
                this@onInitialize.dismiss()
            }
            tvOnline.onClick {
                callBack.invoke(1, tvOnline.text.toString())
                this@onInitialize.dismiss()
            }
        }

    }
        .show()
}

/**
 * Announcement editor: open sets the initial toggle state and inf the initial text. The toggle
 * reports every change at once, an empty string when switched off and the current text when
 * switched on, while sure reports only non-empty text and then closes.
 */
fun Activity.showLiveGgDialog(open: Boolean, inf: String, callback: (String) -> Unit) {
    DialogLayer(this)
        .contentView(R.layout.pop_live_gg)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .animStyle(AnimStyle.BOTTOM)
        .backgroundDimDefault()
        .addInputMethodCompat(true)
        .onInitialize {
            val check = requireViewById<ImageView>(R.id.check)
            val header = requireViewById<ShapeableImageView>(R.id.header)
            val info = requireViewById<AppCompatEditText>(R.id.info)
            val ll1 = requireViewById<LinearLayoutCompat>(R.id.ll1)
            val sure = requireViewById<View>(R.id.sure)
            // Throws NullPointerException if UserManager has no current user, so this dialog
            // belongs on signed-in screens only.
            header.load(UserManager.get()!!.avatar_format)
            check.isSelected = open
            info.setText(inf)
            check.onClick {
                check.isSelected = !check.isSelected
                // Using invisible rather than gone keeps the input row's space, so the sheet keeps
                // its height when toggled.
                if (check.isSelected) {
                    ll1.visible()
                    sure.visible()
                } else {
                    ll1.invisible()
                    sure.invisible()
                }
                callback.invoke(if (!check.isSelected) "" else info.text())
            }
            // Empty input shows a toast and keeps the dialog open, so from this button callback
            // only ever receives non-empty text.
            requireViewById<View>(R.id.sure).onClick {
                val s = info.text()
                if (s.isEmpty()) {
                    this@showLiveGgDialog.toast("\u8bf7\u8f93\u5165\u76f4\u64ad\u516c\u544a")
                    return@onClick
                }
                callback.invoke(s)
                dismiss()
            }
        }
        .show()
}

/**
 * Weekly-ranking switch: the check view starts selected only when week_live_ranking_status equals
 * 1. Each tap hands the view to showLiveZbDialogRequest inside a scopeNet coroutine, and that
 * helper owns the request and any later change of the view.
 */
fun Activity.showLiveZbDialog(week_live_ranking_status: Int) {
    DialogLayer(this)
        .contentView(R.layout.pop_live_zb)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .animStyle(AnimStyle.BOTTOM)
        .backgroundDimDefault()
        .addInputMethodCompat(true)
        .onInitialize {
            val check = requireViewById<ImageView>(R.id.check)
            check.isSelected = week_live_ranking_status == 1
            check.onClick(2000L) {
                scopeNet {
                    showLiveZbDialogRequest(check)
                }
            }
        }
        .show()
}

/**
 * The nine empty strings give liveBgAdapter nine rows. cancel and popClose both close the layer.
 */
fun Activity.showBgDialog() {
    DialogLayer(this)
        .contentView(R.layout.pop_live_bg)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.CENTER)
        .contentAnimator(NullAnimatorCreator())
        .backgroundDimDefault()
        .onClickToDismiss(R.id.cancel)
        .onClickToDismiss(R.id.popClose)
        .addInputMethodCompat(true)
        .onInitialize {
            val list = requireViewById<RecyclerView>(R.id.list)
            val adapter = list.liveBgAdapter()
            adapter.setModels(listOf("","","","","","","","",""))
        }
        .show()
}

/**
 * The three options behave as a single choice: tapping an unselected one selects it and clears the
 * other two, and tapping the selected one changes nothing. The code selects none of them on open.
 */
fun Activity.showGlDialog() {
    DialogLayer(this)
        .contentView(R.layout.pop_live_gl)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.CENTER)
        .contentAnimator(NullAnimatorCreator())
        .backgroundDimDefault()
        .onClickToDismiss(R.id.cancel)
        .onClickToDismiss(R.id.popClose)
        .addInputMethodCompat(true)
        .onInitialize {
            val t1 = requireViewById<TextView>(R.id.t1)
            val t2 = requireViewById<TextView>(R.id.t2)
            val t3 = requireViewById<TextView>(R.id.t3)
            t1.onClick {
                if (!t1.isSelected) {
                    t1.isSelected = true
                    t2.isSelected = false
                    t3.isSelected = false
                }
            }
            t2.onClick {
                if (!t2.isSelected) {
                    t1.isSelected = false
                    t2.isSelected = true
                    t3.isSelected = false
                }
            }
            t3.onClick {
                if (!t3.isSelected) {
                    t1.isSelected = false
                    t2.isSelected = false
                    t3.isSelected = true
                }
            }
        }
        .show()
}

/**
 * Report menu: tv_black reports 0 and tv_tip_off reports 1, as strings, each before dismiss;
 * tv_cancel closes without a callback.
 */
fun Activity.findDetailMoreDialog(callback: (String) -> Unit) {
    DialogLayer(this)
        .contentView(R.layout.pop_find_detail_more)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .onClickToDismiss(R.id.tv_cancel)
        .addInputMethodCompat(true)
        .onInitialize {
            val black = requireViewById<TextView>(R.id.tv_black)
            val tipOff = requireViewById<TextView>(R.id.tv_tip_off)
            black.onClick {
                callback.invoke("0")
                dismiss()
            }
            tipOff.onClick {
                callback.invoke("1")
                dismiss()
            }
        }
        .show()
}

/**
 * The callback receives the tapped view itself, so callers tell camera from album by its id. The
 * custom animator slides the content in and out at the bottom while fading it.
 */
fun Activity.showSelectPictureDialog(callback: (View) -> Unit) {
    DialogLayer(this)
        .contentView(R.layout.pop_select_picture)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .contentAnimator(object : Layer.AnimatorCreator {
            override fun createInAnimator(content: View): Animator {
                return AnimatorHelper.createBottomAlphaInAnim(content)
            }

            override fun createOutAnimator(content: View): Animator {
                return AnimatorHelper.createBottomAlphaOutAnim(content)
            }

        })
        .backgroundDimDefault()
        .onClickToDismiss(R.id.tv_close)
        .addInputMethodCompat(true)
        .onInitialize {
            val camera = requireViewById<TextView>(R.id.tv_camera)
            val album = requireViewById<TextView>(R.id.tv_album)
            camera.onClick {
                callback.invoke(it)
                dismiss()
            }
            album.onClick {
                callback.invoke(it)
                dismiss()
            }
        }
        .show()
}

/**
 * Reply box: send passes the non-empty pk() text, hides the keyboard and closes, and empty input
 * keeps it open. The receiver is cast to AppCompatActivity for the coroutine, so calling this from
 * any other Activity type throws ClassCastException.
 */
fun Activity.commentReplyDialog(callback: (String) -> Unit) {
    DialogLayer(this)
        .contentView(R.layout.pop_video_comment_reply)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .addInputMethodCompat(true)
        .onInitialize {
            val tv = requireViewById<EditText>(R.id.et_comment)
            val send = requireViewById<TextView>(R.id.tv_send)
            send.onClick {
                val s = tv.text().pk()
                if (s.isEmpty()) return@onClick
                callback.invoke(s)
                this@commentReplyDialog.hideKeyboard(tv)
                dismiss()
            }
            (this@commentReplyDialog as AppCompatActivity).lifecycleScope.launch {
                commentReplyRequest(tv)
            }
        }
        .show()
}

/**
 * Theme choice: tv_night reports true and tv_day reports false. tv1 closes the sheet without
 * calling back.
 */
fun Activity.isNightDialog(callback: (Boolean) -> Unit) {
    DialogLayer(this)
        .contentView(R.layout.pop_night)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .onClickToDismiss(R.id.tv1)
        .addInputMethodCompat(true)
        .onInitialize {
            val night = requireViewById<TextView>(R.id.tv_night)
            val day = requireViewById<TextView>(R.id.tv_day)
            night.onClick {
                callback.invoke(true)
                dismiss()
            }
            day.onClick {
                callback.invoke(false)
                dismiss()
            }
        }
        .show()
}

/**
 * Each callback receives the tapped view: callback comes from tv_confirm and call from tv_call.
 * The margins of 30 on left and right narrow the centred card.
 */
fun Activity.indexSetHomeDialog(callback: (View) -> Unit, call: (View) -> Unit) {
    DialogLayer(this)
        .contentView(R.layout.pop_index_set_home)
        .cancelableOnTouchOutside(true)
        .margins(left = 30,right = 30)
        .gravity(Gravity.CENTER)
        .contentAnimator(NullAnimatorCreator())
        .backgroundDimDefault()
        .onClickToDismiss(R.id.tv_cancel)
        .addInputMethodCompat(true)
        .onInitialize {
            val tv_confirm = requireViewById<TextView>(R.id.tv_confirm)
            tv_confirm.onClick {
                callback.invoke(it)
                dismiss()
            }
            val tv_call = requireViewById<TextView>(R.id.tv_call)
            tv_call.onClick {
                call.invoke(it)
                dismiss()
            }
        }
        .show()
}

/**
 * The receiver must be an AppCompatActivity, because the keyboard coroutine casts it to one. The
 * callback receives the trimmed entered number parsed with toIntOrNull.
 */
fun Activity.commentNumberDialog(callback: (Int) -> Unit) {
    DialogLayer(this)
        .contentView(R.layout.layout_comment_number)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .addInputMethodCompat(true)
        .onInitialize {

            val text = requireViewById<EditText>(R.id.et_comment)
            val tvSend = requireViewById<TextView>(R.id.tv_send)
            // The send button follows the text on every edit, so clearing the field disables it
            // again. Its state before the first edit comes from the layout.
            text.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // 有输入内容时才可发送
                    tvSend.isEnabled = !s.isNullOrEmpty()
                }
            })
            tvSend.onClick {
                // For example, typing 25 gives callback(25). Typing 3000000000 exceeds the Int
                // range, so toIntOrNull returns null and the click returns early.
                val s = text.text().pk()
                // Empty input, or input that is not a valid int, does nothing, and the dialog stays open.
                if (s.isEmpty()) return@onClick
                callback(s.toIntOrNull() ?: return@onClick)
                this@commentNumberDialog.hideKeyboard(text)
                dismiss()
            }
            (this@commentNumberDialog as AppCompatActivity).lifecycleScope.launch {
                // 弹出软键盘
                text.requestFocus()
                // Focus is requested before showSoftInput because the input method attaches only
                // to a focused view. SHOW_IMPLICIT marks the request as one the user did not
                // explicitly ask for.
                val imm = this@commentNumberDialog.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(text, InputMethodManager.SHOW_IMPLICIT)
            }

        }
        .show()

}

/**
 * Every dismissal, whether by tapping item_parent or touching outside, passes through
 * onPreDismiss. callback therefore fires once with an empty string however the dialog closes.
 */
fun Activity.findCreateSuccess(callback: (String) -> Unit) {
    DialogLayer(this)
        .contentView(R.layout.pop_find_create_success)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.CENTER)
        .backgroundDimDefault()
        .addInputMethodCompat(true)
        .onInitialize {
            val item_parent = requireViewById<ConstraintLayout>(R.id.item_parent)
            item_parent.onClick {
                dismiss()
            }
            onPreDismiss {
                callback("")
            }
        }
        .show()

}

/**
 * Share targets report string codes: tv_wechat gives 0, tv_circle gives 1 and tv_friends gives 2.
 * iv_close closes without calling back.
 */
fun Activity.showShareDialog(callback: (String) -> Unit) {
    DialogLayer(this)
        .contentView(R.layout.pop_share)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .animStyle(AnimStyle.BOTTOM)
        .backgroundDimDefault()
        .onClickToDismiss(R.id.iv_close)
        .addInputMethodCompat(true)
        .onInitialize {

            val tv_wechat = requireViewById<TextView>(R.id.tv_wechat)
            val tv_circle = requireViewById<TextView>(R.id.tv_circle)
            val tv_friends = requireViewById<TextView>(R.id.tv_friends)
            tv_wechat.onClick {
                callback("0")
                dismiss()
            }
            tv_circle.onClick {
                callback("1")
                dismiss()
            }
            tv_friends.onClick {
                callback("2")
                dismiss()
            }
        }
        .show()

}

/**
 * 显示消息长按对话框
 * @param view 长按的视图
 * @param callback 回调
 */
fun Activity.showMessageLongClickDialog(
    view: View,
    callback: (Int ) -> Unit
) {
    // Popup menu shown above a long-pressed message: copy reports 0 and delete reports 1, and the
    // window closes after either.
    val inflate = layoutInflater.inflate(R.layout.pop_chat_message_more, null)
    // The last argument makes the window focusable, so while it is shown it takes touch and key
    // focus from the activity.
    val window = PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    window.contentView.isFocusable = true // 设置PopupWindow可获得焦点
    window.contentView.isFocusableInTouchMode = true // 设置PopupWindow可触摸
    val tvCopy = inflate.findViewById<TextView>(R.id.tv_copy)
    val viewById = inflate.findViewById<TextView>(R.id.tv_delete)
    // 4 is the value of MotionEvent.ACTION_OUTSIDE. That touch is consumed after dismissing; every
    // other event returns false and reaches the popup's own views.
    window.setTouchInterceptor { _, event ->
        if (event.action == 4) {
            window.dismiss()
            true //这个地方是把PopupWindow给消费掉了
        } else false
    }
    tvCopy.onClick {
        callback(0)
        window.dismiss()
    }
    viewById.onClick { // 点击回调
        callback(1)
        window.dismiss()
    }
    // getLocationInWindow fills location with the anchor's x and y in window coordinates.
    val location=IntArray(2);
    view.getLocationInWindow(location);//这一行代码获取item距离屏幕的高度，这样就可以根据item的位置自行设置pop展示位置了。
    inflate.measure(0, 0);//得到VIew测量测量值，下面就可以使用得到的view.measuredHeight,view.measuredWidth 了
    // Both measure specs are 0, which is MeasureSpec.UNSPECIFIED with size 0, so measuredHeight is
    // the content's natural height.
    val measuredHeight=inflate.measuredHeight;//这就是view的高度

    // Gravity 0 equals Gravity.NO_GRAVITY, so x and y are absolute: the popup's left edge lines up
    // with the anchor and its bottom sits on the anchor's top. For an anchor at y 500 and a popup
    // height of 120, the window is placed at y 380.
    window.showAtLocation(view, 0, location[0], location[1]-measuredHeight);
}

/**
 * isFollow changes only the tv_unfollow label, and the codes stay fixed: 0 tv_main, 1 tv_clean, 2
 * tv_unfollow, 3 tv_tip_off and 4 tv_black. The caller decides between follow and unfollow from
 * its own state.
 */
fun Activity.showChatMoreDialog(isFollow:Boolean,  callback: (String) -> Unit) {
    DialogLayer(this)
        .contentView(R.layout.pop_chat_more)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .onClickToDismiss(R.id.tv_cancel)
        .addInputMethodCompat(true)
        .onInitialize {
            val tvMain = requireViewById<TextView>(R.id.tv_main)
            val tvClean = requireViewById<TextView>(R.id.tv_clean)
            val tvUnfollow = requireViewById<TextView>(R.id.tv_unfollow)
            val tvTipOff = requireViewById<TextView>(R.id.tv_tip_off)
            val tvBlack = requireViewById<TextView>(R.id.tv_black)

            tvUnfollow.text = if (isFollow) "取消关注" else "关注"

            tvMain.onClick {
                callback("0")
                dismiss()
            }
            tvClean.onClick {
                callback("1")
                dismiss()
            }
            tvUnfollow.onClick {
                callback("2")
                dismiss()
            }
            tvTipOff.onClick {
                callback("3")
                dismiss()
            }
            tvBlack.onClick {
                callback("4")
                dismiss()
            }
        }
        .show()
}

/**
 * Uses the same five codes and handlers as showChatMoreDialog, but on pop_jb_more, whose labels
 * are fixed rather than depending on follow state.
 */
fun Activity.showMoreDialog(callback: (String) -> Unit) {
    DialogLayer(this)
        .contentView(R.layout.pop_jb_more)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .onClickToDismiss(R.id.tv_cancel)
        .addInputMethodCompat(true)
        .onInitialize {

            val tvMain = requireViewById<TextView>(R.id.tv_main)
            val tvClean = requireViewById<TextView>(R.id.tv_clean)
            val tvUnfollow = requireViewById<TextView>(R.id.tv_unfollow)
            val tvTipOff = requireViewById<TextView>(R.id.tv_tip_off)
            val tvBlack = requireViewById<TextView>(R.id.tv_black)
            tvMain.onClick {
                callback("0")
                dismiss()
            }
            tvClean.onClick {
                callback("1")
                dismiss()
            }
            tvUnfollow.onClick {
                callback("2")
                dismiss()
            }
            tvTipOff.onClick {
                callback("3")
                dismiss()
            }
            tvBlack.onClick {
                callback("4")
                dismiss()
            }
        }
        .show()
}

/**
 * 显示用户信息对话框
 * @param act 活动页面
 * @param is_robot 是否是机器人
 * @param user 用户信息Bean
 * @param userBean 用户信息实体类
 * @param isBoss 是否房管
 * @param lookIsBoss 房间用户是否是房管
 * @param roomId 房间ID
 * @param currentRoomId 当前房间ID
 * @param callBack 回调
 */
fun AppCompatActivity.showUserInfoDialog(
    act: AppCompatActivity,
    is_robot: Int, user: LiveToUserInfo?,
    userBean: UserBean?,
    isBoss: Boolean=false, lookIsBoss:Int=0, roomId:String,currentRoomId:String,
    callBack: (Int) -> Unit
) {
    // All binding is delegated to initUserInfoDialog, which receives this layer as dialog along
    // with both activity references. The sheet closes by an outside tap or a swipe.
    DialogLayer(this)
        .contentView(R.layout.pop_user_information)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .animStyle(AnimStyle.BOTTOM)
        .swipeDismiss(8)
        .addInputMethodCompat(true)
        .onInitialize {
            initUserInfoDialog(
                userBean=userBean,
                activity=this@showUserInfoDialog,
                isBoss=isBoss,
                lookIsBoss=lookIsBoss,
                user=user,
                roomId=roomId,
                currentRoomId=currentRoomId,
                isRobot=is_robot,
                act=act,
                callBack=callBack,
                dialog=this
            )
        }
        .show()

}

/**
 * Returns a value from 10000000000 inclusive up to 99999999999 exclusive, drawn from Kotlin's
 * default Random.
 */
internal fun generateRandom12DigitNumber(): Long {
    return Random.nextLong(10000000000L, 99999999999L)
}

/**
 * Only the report action is wired: it opens TipOffActivity with REPORT_USER_ID set to userId, then
 * dismisses.
 */
fun Context.showUserInfoDialog2(
    userId: Int
) {
    DialogLayer(this)
        .contentView(R.layout.pop_user_information2)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .animStyle(AnimStyle.BOTTOM)
        // 8 is the bottom swipe direction
        .swipeDismiss(8)
        .addInputMethodCompat(true)
        .onInitialize {
            requireViewById<TextView>(R.id.tvReport).onClick {
                this@showUserInfoDialog2.start(TipOffActivity::class.java) {
                    putExtra("REPORT_USER_ID", userId)
                }
                dismiss()
            }
        }
        .show()
}

/**
 * Guardian panel for a room's anchor. Its header shows the anchor, and btn and buy both open
 * beShDialog, btn as a renewal and buy as a first purchase; when that purchase succeeds,
 * callback(0) is invoked and this panel closes as well. The list, t1, time and the co section are
 * filled by fillShList in a coroutine.
 */
fun AppCompatActivity.shListDialog(roomInfo: RoomInfoBean,callback: (Int) -> Unit){
    val showDialog = DialogLayer(this)
    showDialog.apply {
        contentView(R.layout.pop_fs_list)
        cancelableOnTouchOutside(true)
        gravity(Gravity.BOTTOM)
        backgroundDimDefault()
        onClickToDismiss(R.id.popBack)
        addInputMethodCompat(true)
        onInitialize {
            // Throws NullPointerException when no user is signed in, before any view is bound; the
            // returned user itself is not kept.
            UserManager.get()!!
            val imageWhat = requireViewById<ImageView>(R.id.what)
            val listView = requireViewById<RecyclerView>(R.id.list)

            val thumb = requireViewById<ShapeableImageView>(R.id.iv_thumb)
            val name = requireViewById<TextView>(R.id.tv_name)
            val time = requireViewById<TextView>(R.id.tv_time)
            val btn = requireViewById<TextView>(R.id.btn)
            val t1 = requireViewById<TextView>(R.id.t1)
            val buy = requireViewById<TextView>(R.id.buy)
            val co = requireViewById<ConstraintLayout>(R.id.co)
            // The help icon opens ShShowActivity and closes the panel.
            imageWhat.onClick {
                start(ShShowActivity::class.java)
                dismiss()
            }

            thumb.load(roomInfo.anchor.avatar_format)
            name.text = roomInfo.anchor.nickname

            btn.onClick {
                // A stored YOUNG_OPEN of 1 blocks both purchase paths with a toast before any
                // dialog opens.
                if(SPUtil.get(Tool.YOUNG_OPEN, 0) == 1){
                    toast("当前为青少年模式，请解除青少年模式后操作")
                    return@onClick
                }
                this@shListDialog.beShDialog(roomInfo.anchor.avatar_format,roomInfo.anchor.id.toString(),true){
                    callback(0)
                    dismiss()
                }
            }
            buy.onClick {
                if(SPUtil.get(Tool.YOUNG_OPEN, 0) == 1){
                    toast("当前为青少年模式，请解除青少年模式后操作")
                    return@onClick
                }
                this@shListDialog.beShDialog(roomInfo.anchor.avatar_format,roomInfo.anchor.id.toString(),false){
                    callback(0)
                    dismiss()
                }
            }
            this@shListDialog.lifecycleScope.launch {
                fillShList(this, roomInfo, t1, listView, callback, co, buy, time)
            }
        }
        show()
    }
}

/**
 * Purchase sheet: header1 shows the anchor, while header2 and tvJb show the signed-in user's
 * avatar and balance. list2 is loaded from shBuyListApi and writes the tapped plan id into payId;
 * buy asks for confirmation through baseDialog2 and then calls shPayApi with payId and userId.
 */
fun AppCompatActivity.beShDialog(header:String,userId:String,isSh:Boolean=false,callback: () -> Unit){
    val showDialog = DialogLayer(this)
    showDialog.apply {
        contentView(R.layout.pop_be_sh)
        cancelableOnTouchOutside(true)
        gravity(Gravity.BOTTOM)
        backgroundDimDefault()
        onClickToDismiss(R.id.popBack)
        addInputMethodCompat(true)
        onInitialize {
            val bean = UserManager.get()!!
            val imageWhat = requireViewById<ImageView>(R.id.what)
            val list1 = requireViewById<RecyclerView>(R.id.list1)
            val list2 = requireViewById<RecyclerView>(R.id.list2)

            val header1 = requireViewById<ShapeableImageView>(R.id.header1)
            val header2 = requireViewById<ShapeableImageView>(R.id.header2)
            val tvJb = requireViewById<TextView>(R.id.tvJb)

            imageWhat.onClick {
                start(ShShowActivity::class.java)
                dismiss()
            }
            // -1 until a plan is picked from list2
            var payId = -1
            header1.load(header)
            header2.load(bean.avatar_format)
            tvJb.text = bean.money.toString()

            val buy = requireViewById<TextView>(R.id.buy)
            buy.onClick {
                if(payId != -1){
                    // isSh changes only the wording, renewal text when true and purchase text
                    // otherwise. The same shPayApi call runs in both cases.
                    val message = if(isSh){
                        "您是否续费守护？"
                    }else{
                        "您是否购买守护？"
                    }
                    val confirmText = if(isSh){
                        "续费"
                    }else{
                        "购买"
                    }
                    // baseDialog2 receives the title, the message, a visible cancel labelled 我再想想,
                    // the confirm label and View.GONE; the payment is started only from its
                    // lambda.
                    baseDialog2(this@beShDialog, "温馨提示",message, View.VISIBLE,"我再想想",confirmText, View.GONE){
                        this@beShDialog.lifecycleScope.launch {
                            val ph = mapOf(
                                "anchor_id" to userId,"sh_id" to payId.toString()
                            )
                            val result = shPayApi(payId.toString(), userId)
                            // Code 1 means success: callback runs first, which in shListDialog
                            // also closes the outer panel, then the toast shows and this sheet
                            // closes. Any other code is only logged with result.msg, and the sheet
                            // stays open.
                            when(result.code){
                                1 ->{
                                    callback()
                                    toast("恭喜您成为主播的护法")
                                    dismiss()
                                }
                                else -> { Log.e("TAG", "sh_create2 ${result.msg}")}
                            }
                        }
                    }

                }else{
                    toast("请选择购买套餐")
                }
            }
            // list1 shows the locally built getBeShData items, so it fills even when the plan
            // request fails.
            list1.mineCommonUsed2().setModels(this@beShDialog.getBeShData())
            this@beShDialog.lifecycleScope.launch {
                val result = shBuyListApi()
                // If the plan request fails or returns null data, list2 stays empty and payId
                // stays -1, so buy only shows the choose-plan toast.
                when(result.code){
                    1 ->{
                        result.data?.let {
                            list2.mineBeSh().setModels(it){ id->
                                payId = id
                            }
                        }
                    }
                    else -> { Log.e("TAG", "sh_config ${result.msg}")}
                }
            }
        }
        show()
    }
}

/**
 * Leave-room prompt. When isNotFollow is true, the think button reads follow-and-exit and reports
 * 1 before closing; otherwise it reads stay-in-room and closes without a callback. out always
 * closes and then reports 0, and close dismisses without a callback.
 */
fun AppCompatActivity.outLiveDialog(header:String,isNotFollow:Boolean,callback: (Int) -> Unit){
    val showDialog = DialogLayer(this)
    showDialog.apply {
        contentView(R.layout.pop_close_live)
        cancelableOnTouchOutside(true)
        gravity(Gravity.CENTER)
        backgroundDimDefault()
        addInputMethodCompat(true)
        onInitialize {
            val think = requireViewById<TextView>(R.id.think)
            val info = requireViewById<TextView>(R.id.info)
            val tvContent = requireViewById<TextView>(R.id.tvContent)

            val ivHeader = requireViewById<AppCompatImageView>(R.id.ivHeader)
            ivHeader.load(header)
            if(isNotFollow){
                think.text = "关注并退出"
                tvContent.text = "关注我可以获得更多精彩的内容~"
            }else{
                think.text = "留在直播间"
                tvContent.text = "记得常来直播间看我哦~"
            }
            val out = requireViewById<TextView>(R.id.out)
            think.onClick {
                // Both buttons are disabled on the first tap, so a second tap cannot run either
                // handler again while the layer is closing.
                think.isEnabled = false
                out.isEnabled = false
                if(isNotFollow){
                    callback(1)
                }
                dismiss()
            }
            out.onClick {
                think.isEnabled = false
                out.isEnabled = false
                dismiss()
                callback(0)
            }
            val close = requireViewById<View>(R.id.close)
            close.onClick {
                dismiss()
            }
        }
        show()
    }
}

/**
 * 黑名单列表
 */
fun AppCompatActivity.showBlackDialog(userId: String) {
    // Blacklist sheet. Removing a row and loading pages are delegated to helper coroutines that
    // receive the row's binding holder or the refresh layout. The layout is stored in the shared
    // refreshLayout, replacing whatever another dialog put there.
    DialogLayer(this)
        .contentView(R.layout.pop_black_manage)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .animStyle(AnimStyle.BOTTOM)
        .onClickToDismiss(R.id.iv_close)
        .addInputMethodCompat(true)
        .swipeDismiss(8) // bottom
        .onInitialize {
            val rv = requireViewById<RecyclerView>(R.id.rv_black)
            rv.blackManagementAdapter().onClick(R.id.tv_remove) {
                lifecycleScope.launch {
                    blackStoreAndRefresh(this, this@onClick, userId)
                }
            }
            // Refresh and load-more both ask for the layout's current page index.
            refreshLayout = rv.pageCreate().onRefresh {
                lifecycleScope.launch {
                    refreshBlackList(this, this@onRefresh, userId)
                }
            }
                .onLoadMore {
                    lifecycleScope.launch {
                        loadMoreBlackList(this, this@onLoadMore, userId)
                    }
                }
            // autoRefresh triggers the onRefresh handler, so the first page loads as soon as the
            // sheet is initialised.
            refreshLayout.autoRefresh()
        }
        .show()
}

/**
 * 管理员列表
 */
fun AppCompatActivity.showManagerDialog(roomId: String) {
    // Admin list for roomId. It has a refresh handler but no load-more handler, and each refresh
    // asks adminListApi for the page given by the layout's index.
    DialogLayer(this)
        .contentView(R.layout.pop_manage)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .animStyle(AnimStyle.BOTTOM)
        .onClickToDismiss(R.id.iv_close)
        .addInputMethodCompat(true)
        .swipeDismiss(8) // bottom
        .onInitialize {
            val rv = requireViewById<RecyclerView>(R.id.rv_black)
            rv.managementAdapter().onClick(R.id.tv_remove) {
                lifecycleScope.launch {
                    // is_admin 0 takes the admin role away; the list refreshes only on success.
                    val res = setAdminApi(roomId, getModel<NoSpeakUser>().user_id, 0)
                    if (res.code == 1) {
                        refreshLayout.refresh()
                    } else {
                        res.msg?.let { toast(it) }
                    }
                }
            }
            refreshLayout = rv.pageCreate().onRefresh {
                lifecycleScope.launch {
                    // When data is null the refresh is finished as failed; otherwise addData adds
                    // that page's items to the list.
                    adminListApi(roomId, 1, index).data?.let { addData(it.data) } ?: this@onRefresh.finish(false)
                }
            }
            refreshLayout.autoRefresh()
        }
        .show()
}

/**
 * 踢出列表
 */
fun AppCompatActivity.showKickoutDialog(liveId: String) {
    // Kick-out list for liveId. Removing a member goes to kickMember and reloading goes to
    // reloadKickoutMembers, both inside lifecycleScope coroutines.
    DialogLayer(this)
        .contentView(R.layout.pop_kickout_manage)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .animStyle(AnimStyle.BOTTOM)
        .onClickToDismiss(R.id.iv_close)
        .addInputMethodCompat(true)
        .swipeDismiss(8) // bottom
        .onInitialize {
            val rv = requireViewById<RecyclerView>(R.id.rv_black)
            rv.kickoutManagementAdapter().onClick(R.id.tv_remove) {
                lifecycleScope.launch {
                    kickMember(this, this@onClick, liveId)
                }
            }
            refreshLayout = rv.pageCreate().onRefresh {
                lifecycleScope.launch {
                    reloadKickoutMembers(this, liveId, this@onRefresh)
                }
            }
            // autoRefresh runs before the two disable calls, so the list loads once on open while
            // the pull-to-refresh and load-more gestures stay off afterwards.
            refreshLayout.autoRefresh()
            refreshLayout.setEnableRefresh(false)
            refreshLayout.setEnableLoadMore(false)
        }
        .show()
}

/**
 * 禁言列表
 */
fun AppCompatActivity.showNoSpeakDialog(roomId: String, callBack: (Int) -> Unit) {
    // Mute list that reuses the blacklist layout with its title replaced. A remove tap passes the
    // row's user_id to callBack and drops the row locally straight away, without waiting for any
    // result. Pages load through refreshNoSpeakList and loadMoreNoSpeakList into refreshLayoutNo.
    DialogLayer(this)
        .contentView(R.layout.pop_black_manage)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .onClickToDismiss(R.id.iv_close)
        .animStyle(AnimStyle.BOTTOM)
        .addInputMethodCompat(true)
        .swipeDismiss(8) // bottom
        .onInitialize {
            val rv = requireViewById<RecyclerView>(R.id.rv_black)
            requireViewById<TextView>(R.id.title).text = "禁言名单"
            val mySinglePoiAdapter =
                rv.noSpeakSettingsAdapter()
            mySinglePoiAdapter
                .onClick(R.id.tv_remove) {
                    callBack(getModel<NoSpeakUser>().user_id)
                    // modelPosition is read before the removal, so the tapped row is the one
                    // removed; notifyDataSetChanged then redraws the whole list.
                    mySinglePoiAdapter.removeAt(modelPosition)
                    mySinglePoiAdapter.notifyDataSetChanged()
                }
            refreshLayoutNo = rv.pageCreate().onRefresh {
                lifecycleScope.launch {
                    refreshNoSpeakList(roomId, this@onRefresh)
                }
            }.onLoadMore {
                lifecycleScope.launch {
                    loadMoreNoSpeakList(roomId, this@onLoadMore)
                }
            }
            refreshLayoutNo.autoRefresh()
        }
        .show()
}

/**
 * 邀请PK
 */
fun AppCompatActivity.showFriendListDialog(
    mode: Int,
    list: ArrayList<PkUser>,
    callback: (ArrayList<PkUser>) -> Unit
) {
    // PK invite picker. Loading, searching and the confirm button are all handled by
    // loadFriendListForPk, which receives the adapter, the search views, mode, callback and this
    // layer.
    DialogLayer(this)
        .cancelableOnTouchOutside(true)
        .contentView(R.layout.dialog_parameter)
        .backgroundDimDefault()
        .gravity(Gravity.BOTTOM)
        .animStyle(AnimStyle.BOTTOM)
        .onClickToDismiss(R.id.close_btn)
        .onInitialize {
            // mode is the number of friends to pick; friends already in list are left out.
            val adapter = requireViewById<RecyclerView>(R.id.listFriend).pkInAdapter()

            val searchBtn = requireViewById<ImageView>(R.id.search)
            val searchEt = requireViewById<EditText>(R.id.searchEt)
            val btn = requireViewById<TextView>(R.id.btn)
            lifecycleScope.launch {
                // The list is wrapped in a Ref.ObjectRef whose element is the same list object, so
                // the helper can read it or assign a new list to element.
                loadFriendListForPk(
                    this, this@showFriendListDialog, Ref.ObjectRef<ArrayList<PkUser>>().apply { element = list },
                    adapter, searchBtn, btn, mode, searchEt, callback, this@onInitialize
                )
            }
        }
        .show()
}

/**
 * pk弹窗
 */
fun Activity.showPkTipDialog(
    name: String,
    type: String,
    time: Int,
    callback: (Boolean) -> Unit
): DialogLayer {
    // Returns the layer without calling show, so the caller decides when to display it and can
    // keep the reference to dismiss it later. Outside taps cannot close it, and pkTipDialogInit
    // binds type, name, time and callback.
    return DialogLayer(this).cancelableOnTouchOutside(false).contentView(R.layout.dialog_pk)
        .backgroundDimDefault().gravity(Gravity.CENTER).onInitialize {
            pkTipDialogInit(type, name, time, callback, this)
        }
}

//成功分享,购买成功弹窗
fun Activity.showShopSuccessDialog(desc: String) {
    // Result card whose only dynamic text is desc. tv_sure and iv_close both dismiss it, and
    // nothing is reported back.
    DialogLayer(this)
        .contentView(R.layout.pop_shop_share_success)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.CENTER)
        .backgroundDimDefault()
        .onClickToDismiss(R.id.iv_close)
        .addInputMethodCompat(true)
        .onInitialize {
            val tvDesc = requireViewById<TextView>(R.id.tv_desc)
            val tvSure = requireViewById<TextView>(R.id.tv_sure)
            tvDesc.text = desc
            tvSure.onClick {
                dismiss()
            }
        }
        .show()
}

/**
 * Works like showShopSuccessDialog, with a title set by the caller, on its own layout.
 */
fun Activity.showShopSuccessDialog2(titleStr: String, desc: String) {
    DialogLayer(this)
        .contentView(R.layout.pop_shop_share_success2)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.CENTER)
        .backgroundDimDefault()
        .onClickToDismiss(R.id.iv_close)
        .addInputMethodCompat(true)
        .onInitialize {
            val tvTitle = requireViewById<TextView>(R.id.tv_title)
            val tvDesc = requireViewById<TextView>(R.id.tv_desc)
            val tvSure = requireViewById<TextView>(R.id.tv_sure)
            tvTitle.text = titleStr
            tvDesc.text = desc
            tvSure.onClick {
                dismiss()
            }
        }
        .show()
}

/**
 * Uses the same binding as showShopSuccessDialog2 on pop_shop_share_success3; showBuyCarDialog
 * opens it after a gift succeeds.
 */
fun Activity.showShopSuccessDialog3(titleStr: String, desc: String) {
    DialogLayer(this)
        .contentView(R.layout.pop_shop_share_success3)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.CENTER)
        .backgroundDimDefault()
        .onClickToDismiss(R.id.iv_close)
        .addInputMethodCompat(true)
        .onInitialize {
            val tvTitle = requireViewById<TextView>(R.id.tv_title)
            val tvDesc = requireViewById<TextView>(R.id.tv_desc)
            val tvSure = requireViewById<TextView>(R.id.tv_sure)
            tvTitle.text = titleStr
            tvDesc.text = desc
            tvSure.onClick {
                dismiss()
            }
        }
        .show()
}

//余额不足
fun Activity.showInsufficientBalanceDialog2() {
    // Low-balance notice: tv_sure only closes, while tv_recharge closes and then starts
    // GoldRechargeActivity from the layer's activity.
    DialogLayer(this)
        .contentView(R.layout.pop_shop_balance2)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.CENTER)
        .backgroundDimDefault()
        .onClickToDismiss(R.id.iv_close)
        .addInputMethodCompat(true)
        .onInitialize {
            val tvRecharge = requireViewById<TextView>(R.id.tv_recharge)
            val tvSure = requireViewById<TextView>(R.id.tv_sure)
            tvSure.onClick {
                dismiss()
            }
            tvRecharge.onClick {
                dismiss()
                activity.startActivity(
                    Intent(
                        activity,
                        GoldRechargeActivity::class.java
                    )
                )
            }
        }
        .show()
}

//更多 - 退出真爱团
fun Activity.showRealLoveMoreDialog(
    view: View,
    tvOutStr: String = "退出真爱团",
    callback: (String) -> Unit
) {
    // Drop-down with one action whose label defaults to 退出真爱团. Tapping it reports 1 and closes,
    // and a touch outside closes it without reporting.
    val v = layoutInflater.inflate(R.layout.pop_real_love_more, null)
    val popWindow = PopupWindow(v, WRAP_CONTENT, WRAP_CONTENT, true)
    popWindow.contentView.isFocusable = true
    popWindow.contentView.isFocusableInTouchMode = true

    val tvOut = v.findViewById<TextView>(R.id.tv_out)
    tvOut.text = tvOutStr

    popWindow.setTouchInterceptor { _, event ->
        when (event.action) {
            MotionEvent.ACTION_OUTSIDE -> {
                popWindow.dismiss()
                return@setTouchInterceptor true
            }
            else -> return@setTouchInterceptor false
        }
    }

    tvOut.onClick {
        callback("1")
        popWindow.dismiss()
    }

    val location = IntArray(2)
    view.getLocationInWindow(location) //获取在窗口内的坐标
    v.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    val measuredHeight = v.measuredHeight
    // The popup sits just below the anchor, shifted left by two thirds of its width with integer
    // division. For a width of 100, 100 / 3 is 33 and times 2 is 66, so x is location[0] minus 66
    // and y is location[1] plus view.height.
    popWindow.showAtLocation(
        view,
        Gravity.NO_GRAVITY,
        location[0] - view.width / 3 * 2,
        location[1] + view.height
    )

}

/**
 * Buy or renew sheet for a mount. Four duration rows are built from model.price and the first is
 * checked on open. btn hands off to buyCarClick, while tvDiamondDescription2 gifts the checked
 * duration through showShareIdDialog2.
 */
fun AppCompatActivity.showBuyCarDialog(
    model: MountInfo,
    isRenew: Boolean,
    callback: (String) -> Unit
) {
    DialogLayer(this)
        .contentView(R.layout.pop_shop_car_buy)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .addInputMethodCompat(true)
        .onInitialize {
            val tvTitleDesc = requireViewById<TextView>(R.id.tv_title_desc)
            val tvTag = requireViewById<TextView>(R.id.tvTag)
            val btn = requireViewById<View>(R.id.btn)
            val viewLine = requireViewById<View>(R.id.viewLine)
            val tvDiamond2 = requireViewById<TextView>(R.id.tvDiamond2)
            val tvDiamondDescription2 =
                requireViewById<TextView>(R.id.tvDiamondDescription2)
            val tvDiamondBtn = requireViewById<TextView>(R.id.tvDiamondBtn)

            val tvPrice = requireViewById<TextView>(R.id.tv_price)
            val ivIcon = requireViewById<ImageView>(R.id.iv_icon)
            val recyclerView = requireViewById<RecyclerView>(R.id.recyclerView)

            tvTitleDesc.text = model.mount_name
            tvTag.text = model.tag
            ivIcon.load(model.image_format)
            tvPrice.text = "${UserManager.get()?.money}"
            val adapter = recyclerView.shopBeautifulIdPrice()
            // Each row's price is model.price times its month count, so a unit price p gives p,
            // 3p, 6p and 12p for the 1, 3, 6 and 12 month rows; the third field repeats the month
            // count.
            adapter.models =
                arrayListOf(
                    BeautifulIDPrice("1个月", "${model.price * 1}", 1),
                    BeautifulIDPrice("3个月", "${model.price * 3}", 3),
                    BeautifulIDPrice("6个月", "${model.price * 6}", 6),
                    BeautifulIDPrice("12个月", "${model.price * 12}", 12),
                )
            // Tapping a row checks it through the adapter and shows that row's total on
            // tvDiamondBtn. The local model here shadows the mount model.
            adapter.onFastClick(R.id.parent) {
                val model = getModel<BeautifulIDPrice>()
                adapter.setChecked(modelPosition, true)
                tvDiamondBtn.text = "${model.price}"
            }
            // onChecked copies the adapter's check state into each row's select flag and redraws
            // only that row.
            adapter.onChecked { position, checked, allChecked ->
                adapter.getModel<BeautifulIDPrice>(position).select = checked
                adapter.notifyItemChanged(position)
            }
            // Checking row 0 up front keeps getCheckedModels non-empty, which the gift handler
            // indexes with [0], and tvDiamondBtn starts at the one-month price.
            adapter.setChecked(0, true)
            tvDiamondBtn.text = "${model.price}"
            // On renewal the gift link and its divider are hidden, leaving only the renew button.
            if (isRenew) {
                tvDiamond2.text = "立即续费"
                tvDiamondDescription2.gone()
                viewLine.gone()
            } else {
                tvDiamond2.text = "立即购买"
            }
            btn.onClick {
                buyCarClick(this@showBuyCarDialog, recyclerView, model, isRenew, callback, this@onInitialize, btn)
            }
            tvDiamondDescription2.onClick {
                if (SPUtil.get(
                        Tool.YOUNG_OPEN,
                        0
                    ) == 1
                ) {
                    toast("当前为青少年模式，请解除青少年模式后操作")
                    return@onClick
                }
                // The first checked row supplies the label, the month count and the price for the
                // gift, and the success lambda opens the third success card.
                val checkedModels = recyclerView.bindingAdapter.getCheckedModels<BeautifulIDPrice>()
                showShareIdDialog2(
                    "${model.mount_name}*${checkedModels[0].month}个月",
                    checkInt(model.id),
                    "" + checkedModels[0].month,
                    checkedModels[0].price.pk(),
                    "SHOP_VIP"
                ) {
                    showShopSuccessDialog3("赠送成功", "赠送成功！快喊TA去直播间体验炫酷座驾吧！")
                }
            }
        }
        .show()
}

/**
 * Blocks the purchase when YOUNG_OPEN is 1. Otherwise it launches sendBuyCar in the activity's
 * lifecycleScope with the list, mount, renew flag, callback and layer, so the purchase coroutine
 * is cancelled if the activity is destroyed.
 */
@SuppressLint("SetTextI18n", "NotifyDataSetChanged")
private fun buyCarClick(
    activity: AppCompatActivity,
    list: RecyclerView,
    model: MountInfo,
    isRenew: Boolean,
    callback: (String) -> Unit,
    it: DialogLayer,
    tvUse: View,
) {
    if (SPUtil.get(Tool.YOUNG_OPEN, 0) == 1) {
        activity.toast("当前为青少年模式，请解除青少年模式后操作")
        return
    }
    activity.lifecycleScope.launch {
        sendBuyCar(
            this, list, model, isRenew, activity, callback, it
        )
    }

}

/**
 * Detail sheet for an owned beauty id. is_use equal to 1 shows the worn badge and a take-off label
 * with the button unselected, and any other value hides the badge and offers wearing. Toggling
 * goes to updateBeautifulUse; tv_buy opens showBuyIdDialog with the id's own price, and its
 * success closes this sheet and reports an empty string.
 */
@SuppressLint("SetTextI18n", "NotifyDataSetChanged")
fun AppCompatActivity.showBeautifulDetailDialog(
    model: DressData,
    callback: (String) -> Unit
) {
    DialogLayer(this).contentView(R.layout.pop_beautiful_detail)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .addInputMethodCompat(true)
        .onInitialize {
            val tvBuy = requireViewById<TextView>(R.id.tv_buy)
            val tvName = requireViewById<TextView>(R.id.tv_name)
            val tvId = requireViewById<TextView>(R.id.tv_id)
            val tvIdDesc = requireViewById<TextView>(R.id.tv_id_desc)
            val tvTime = requireViewById<TextView>(R.id.tv_time)
            val tvUse = requireViewById<TextView>(R.id.tv_use)
            val tvState = requireViewById<TextView>(R.id.tv_state)
            tvId.text = model.beauty_info.beauty_id.toString()
            tvIdDesc.text = "靓号"
            tvName.text = "靓号：${model.beauty_info.beauty_id}"
            tvTime.text = "${model.beauty_die_time_format}" + " 到期"
            if (model.is_use == 1) {
                tvState.visible()
                tvUse.setText("取消穿戴")
                tvUse.isSelected = false
            } else {
                tvState.gone()
                tvUse.setText("穿戴")
                tvUse.isSelected = true
            }
            tvUse.onClick {
                lifecycleScope.launch {
                    updateBeautifulUse(
                        this, model, tvState, tvUse, callback
                    )
                }
            }
            tvBuy.onClick {
                showBuyIdDialog(
                    BeautifulID(
                        model.beauty_info.id,
                        model.beauty_info.beauty_id.toString(),
                        model.beauty_info.price,
                    ), "靓号"
                ) {
                    this@onInitialize.dismiss()
                    callback.invoke("")
                }
            }
        }.show()
}

/**
 * Detail sheet for an owned mount. tv_buy shows only when mount_info.is_buy is 1 and otherwise
 * stays invisible, keeping its space. It reopens showBuyCarDialog in renew mode, whose success
 * closes this sheet and reports an empty string; wearing is toggled through applyDressCarUse.
 */
@SuppressLint("SetTextI18n")
fun AppCompatActivity.showDressCarDetailDialog(
    model: DressData,
    callback: (String) -> Unit
) {
    DialogLayer(this)
        .contentView(R.layout.pop_dress_detail)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .addInputMethodCompat(true)
        .onInitialize {
            val tvName = requireViewById<TextView>(R.id.tv_name)
            val tvTime = requireViewById<TextView>(R.id.tv_time)
            val tvUse = requireViewById<TextView>(R.id.tv_use)
            val tvState = requireViewById<TextView>(R.id.tv_state)
            val tvBuy = requireViewById<TextView>(R.id.tv_buy)
            val ivIcon = requireViewById<ImageView>(R.id.iv_icon)
            tvTime.text = model.mount_die_time_format
            ivIcon.load(model.mount_info.image_format)
            tvName.text = model.mount_info.mount_name
            if (model.mount_info.is_buy == 1)
                tvBuy.visible()
            else
                tvBuy.invisible()
            if (model.is_use == 1) {
                tvState.visible()
                tvUse.text = "取消穿戴"
                tvUse.isSelected = false
            } else {
                tvState.gone()
                tvUse.text = "穿戴"
                tvUse.isSelected = true
            }
            tvBuy.onClick {
                showBuyCarDialog(model.mount_info, true, callback = {
                    this@onInitialize.dismiss()
                    callback.invoke("")
                })
            }
            tvUse.onClick {
                lifecycleScope.launch {
                    applyDressCarUse(
                        this, model, tvState, tvUse, callback
                    )
                }
            }
        }
        .show()
}

/**
 * Conversation list sheet. Refresh resets page to 0 and reloads from the start, load-more
 * continues from page, and both feed scrollView's adapter through getMsgData. messageDialogAction
 * then receives the activity and the list in a coroutine.
 */
@SuppressLint("NotifyDataSetChanged")
fun AppCompatActivity.showMessageDialog() {
    DialogLayer(this)
        .contentView(R.layout.pop_room_chat_list)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .onClickToDismiss(R.id.iv_close)
        .addInputMethodCompat(true)
        .onInitialize {
            val scrollView = requireViewById<RecyclerView>(R.id.list)
            val adapter = scrollView.messageList()
            adapter.onFastClick(R.id.parent) {
                // Tapping a row clears its unread count, opens ChatActivity with the
                // conversation's userID and conversationID, then closes the sheet. clean refreshes
                // the layout that refreshLayout holds at the moment of the tap.
                val model = adapter.getModel<V2TIMConversation>(modelPosition)
                val conversationID =
                    (adapter.getModel(modelPosition) as V2TIMConversation).conversationID
                clean(conversationID, refreshLayout)

                jumpToChat(
                    (adapter.getModel(modelPosition) as V2TIMConversation).userID,
                    (adapter.getModel(modelPosition) as V2TIMConversation).conversationID,
                )
                var msgModel = MApplication.imMsgModel
                var msgAllCount = msgModel.getUnRead()
                this@onInitialize.dismiss()
            }
            refreshLayout = scrollView.pageCreate().onRefresh {
                page = 0
                getMsgData(scrollView.bindingAdapter)
            }.onLoadMore {
                getMsgData(scrollView.bindingAdapter, page)
            }
            refreshLayout.autoRefresh()
            lifecycleScope.launch {
                messageDialogAction(this@showMessageDialog, scrollView)
            }
        }.show()

}

/**
 * Requests up to 50 conversations per call from seq. A successful non-empty result replaces the
 * whole list when seq is 0 and appends otherwise; an empty result keeps the previous list and sets it again.
 */
fun getMsgData(bindingAdapter: BindingAdapter, seq: Long = 0) {
    V2TIMManager.getConversationManager()
        .getConversationList(seq, 50, object : V2TIMValueCallback<V2TIMConversationResult> {
            override fun onSuccess(v2TIMConversationResult: V2TIMConversationResult) {
                // A conversation is dropped when its last message is a custom element whose UTF-8
                // payload contains the text type, or when its group type is Community or Meeting.
                // Every other conversation is kept in the order returned.
                if (v2TIMConversationResult.conversationList.size > 0) {
                    if (seq == 0L) msgData.clear()
                    v2TIMConversationResult.conversationList.forEach { item ->
                        item.unreadCount
                        try {
                            // A null lastMessage or a null custom payload throws inside the try,
                            // so that conversation is only logged and skipped while the loop goes
                            // on.
                            item.lastMessage!!.let {
                                val contain =
                                    if (item.lastMessage?.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                                        String(
                                            item.lastMessage?.customElem?.data!!,
                                            Charsets.UTF_8
                                        ).contains("type")
                                    } else {
                                        false
                                    }
                                if (!contain && "Community" != item.groupType && "Meeting" != item.groupType) {
                                    msgData.add(item)
                                }
                            }

                        } catch (e: Exception) {
                            LogCat.i("IM_MESSAGE   $item")
                        }
                    }
                }
                // page takes nextSeq even when the list was empty, so the next load-more continues
                // from where the previous request stopped.
                page = v2TIMConversationResult.nextSeq
                refreshLayout.finishRefresh()
                // The third argument carries isFinished, so load-more is marked as having no more
                // data once the last page has been returned. These calls use the shared
                // refreshLayout rather than the caller's adapter, so they finish whichever dialog
                // assigned it last.
                refreshLayout.finishLoadMore(0, true, v2TIMConversationResult.isFinished)
                // msgData is set as the model list after every success, empty pages included, so
                // the adapter always shows the accumulated list.
                bindingAdapter.setModels(msgData)
            }

            // On failure both refresh and load-more are finished as unsuccessful, and msgData and
            // page are left unchanged.
            override fun onError(code: Int, desc: String) {
                LogCat.i("======failure, code:$code, desc:$desc")
                refreshLayout.finishRefresh(false)
                refreshLayout.finishLoadMore(false)
            }
        })
}

/**
 * Clears the unread count of mId and, on success, refreshes the passed layout, which runs its
 * onRefresh handler. Errors are ignored.
 */
private fun clean(mId: String, refreshLayout: PageRefreshLayout) {
    V2TIMManager.getConversationManager()
        .cleanConversationUnreadMessageCount(mId, 0, 0, object : V2TIMCallback {
            override fun onSuccess() {
                refreshLayout.refresh()
            }

            override fun onError(code: Int, desc: String) {}
        })
}

//房间管理说明
fun Activity.showRoomManagerHelpDialog() {
    // Static help card: nothing is bound, and iv_close or an outside tap closes it.
    DialogLayer(this)
        .contentView(R.layout.pop_room_manager_help)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.CENTER)
        .backgroundDimDefault()
        .onClickToDismiss(R.id.iv_close)
        .addInputMethodCompat(true)
        .onInitialize {

        }
        .show()
}

//app分享
fun AppCompatActivity.showAppShareDialog() {
    // Invite share sheet. It builds one share link from the signed-in user's nickname, avatar and
    // invite code. Each button first launches its own counting coroutine and, without waiting for
    // it, shares, copies or opens the poster, then closes.
    DialogLayer(this)
        .contentView(R.layout.pop_app_share)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .animStyle(AnimStyle.BOTTOM)
        .backgroundDimDefault()
        .onClickToDismiss(R.id.tv_cancel)
        .addInputMethodCompat(true)
        .onInitialize {
            val tvPoster = requireViewById<TextView>(R.id.tv_poster)
            val tvWechat = requireViewById<TextView>(R.id.tv_wechat)
            val tvCircle = requireViewById<TextView>(R.id.tv_circle)
            val tvCopyLink = requireViewById<TextView>(R.id.tv_copy_link)
            val tvCode = requireViewById<TextView>(R.id.tv_code)
            // Throws NullPointerException if no user is signed in.
            val member = UserManager.get()!!
            tvCode.text = "邀请码：${member.invite_code}"
            // Only the nickname goes through Uri.encode, so spaces or an ampersand in it cannot
            // break the query string; avatar_format and invite_code are appended as they are.
            val url = Tool.SHARE + Uri.encode(member.nickname) + "&avatar=${member.avatar_format}&invite_code=${member.invite_code}&type=1"
            val umWeb = UMWeb(url)
            umWeb.setTitle("来U秀与美好相遇")
            val image = UMImage(this.activity, "")
            umWeb.setThumb(image)
            umWeb.setDescription("我在U秀直播间等你哦~")
            // One ShareAction carrying umWeb serves both WeChat targets. Only the platform and the
            // listener differ: AppShareListener for WECHAT and an empty lambda for CIRCLE.
            val action = ShareAction(this.activity)
            action.withMedia(umWeb)
            tvPoster.onClick {
                this@showAppShareDialog.lifecycleScope.launch {
                    shareCountOne(this)
                }
                this@showAppShareDialog.showPoster {}
                dismiss()
            }
            tvWechat.onClick {
                this@showAppShareDialog.lifecycleScope.launch {
                    shareCountTwo(this)
                }
                UmengClient.share(this.activity,Platform.WECHAT,action,AppShareListener(this))
                dismiss()
            }
            tvCircle.onClick {
                this@showAppShareDialog.lifecycleScope.launch {
                    shareCountThree(this)
                }
                UmengClient.share(this.activity,Platform.CIRCLE,action) {}
                dismiss()
            }
            tvCopyLink.onClick {
                this@showAppShareDialog.lifecycleScope.launch {
                    shareCountFour(this)
                }
                url.copyToClip(this@showAppShareDialog)
                dismiss()
            }
        }
        .show()
}

/**
 * 个性签名编辑弹窗: the profile's signature editor. Sure hands the typed text to the callback and
 * closes; cancel or an outside tap closes without calling it.
 */
fun showSignEditDialog(activity: Activity, callback: (String) -> Unit) {
    DialogLayer(activity)
        .contentView(R.layout.pop_user_sign_edit)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.CENTER)
        .backgroundDimDefault()
        .addInputMethodCompat(true)
        .onClickToDismiss(R.id.tv_cancel)
        .onInitialize {
            // The title is set in code, and the field starts with whatever the layout gives it.
            // Unlike the reply and number dialogs, sure applies no empty check, so empty text is
            // passed on as well.
            requireViewById<TextView>(R.id.tv_title).text = "个性签名"
            val etContent = requireViewById<EditText>(R.id.et_content)
            requireViewById<View>(R.id.tv_sure).onClick {
                callback.invoke(etContent.text().pk())
                dismiss()
            }
        }
        .show()
}

/**
 * Picker whose range runs from set(1922, 1, 1) to today's year, month and day, opening on the
 * current moment. date is written only by the builder's select listener, so sure calls returnData
 * before reading it; when nothing has been recorded, callback is skipped and the picker still
 * closes.
 */
fun Activity.showTimePickDialog(callback: (Date) -> Unit) {
    val startDate = Calendar.getInstance()
    var date : Date? = null
    val end = Calendar.getInstance()
    val endDate = Calendar.getInstance()
    end.set(1922, 1, 1)
    // Setting year, month and day on a fresh Calendar keeps the current time of day, so the upper
    // bound is the present moment.
    endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH), endDate.get(Calendar.DATE))
    timePickerView = TimePickerBuilder(this) { _date, view ->
        date = _date
    }
        .setLineSpacingMultiplier(2.0f)
        .setContentTextSize(20)
        .setItemVisibleCount(5)
        .setBgColor(Color.parseColor("#00000000"))
        .setTextColorOut(Color.parseColor("#999999"))
        .setTextColorCenter(Color.parseColor("#FFFFFF"))
        .setOutSideColor(Color.parseColor("#80000000"))
        .setLayoutRes(R.layout.pickerview_custom_time_options) { v: View ->
            val bt0 = v.findViewById<TextView>(R.id.tv_sure)
            val bt1 = v.findViewById<TextView>(R.id.tv_cancel)
            bt0.onClick {
                timePickerView?.returnData()
                if (date != null) {
                    callback(date!!)
                }
                timePickerView?.dismiss()
            }
            bt1.onClick {
                timePickerView?.dismiss()
            }
        }
        .setDate(startDate)
        .setRangDate(end, endDate)
        .build()
    timePickerView?.show()
}

/**
 * startTime and endTime must be year-month-day strings split on dashes, so a month of 3 becomes
 * Calendar index 2. Fewer than three parts throws IndexOutOfBoundsException, and non-numeric parts
 * throw NumberFormatException. The picker opens on the current moment within that range.
 */
fun Activity.showPwTimeDialog(startTime: String, endTime: String, callback: (Date) -> Unit){
    val current = Calendar.getInstance()
    val startDate = Calendar.getInstance()
    val endDate = Calendar.getInstance()
    val s = startTime.trim().split("-")
    startDate.set(s[0].toInt(), s[1].toInt() - 1, s[2].toInt())
    val e = endTime.trim().split("-")
    endDate.set(e[0].toInt(), e[1].toInt() - 1, e[2].toInt())

    timePwPicker = TimePickerBuilder(this) { date, view ->
        callback(date!!)
    }
        .setLineSpacingMultiplier(2.0f)
        .setContentTextSize(17)
        .setDividerColor(Color.parseColor("#ffff59af"))
        .setLayoutRes(R.layout.pickerview_pw_time) { v: View ->
            val bt0 = v.findViewById<TextView>(R.id.tv_sure)
            val bt1 = v.findViewById<TextView>(R.id.tv_cancel)
            bt0.onClick {
                // returnData is called before dismiss so the selection reaches the builder lambda,
                // the only place where callback is invoked.
                timePwPicker?.returnData()
                timePwPicker?.dismiss()
            }
            bt1.onClick {
                timePwPicker?.dismiss()
            }
        }
        .setOutSideColor(Color.parseColor("#000000"))
        .setDate(current)
        .setRangDate(startDate, endDate)
        .isDialog(true)
        .setGravity(Gravity.BOTTOM)
        .build()
    timePwPicker?.show()
}

/**
 * 真爱续费弹窗
 */
fun AppCompatActivity.showRealLoveRenewDialog(id: String, callback:(String)->Unit){
    // Renewal sheet for id. Duration and price are filled by updateRealLovePrices as soon as the
    // sheet opens, and tv_buy launches payRealLove with this layer so that helper can close it and
    // call callback.
    DialogLayer(this)
        .contentView(R.layout.pop_real_love_renew)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .addInputMethodCompat(true)
        .onInitialize {
            val lBuy = requireViewById<TextView>(R.id.tv_buy)
            val tTime = requireViewById<TextView>(R.id.tv_time)
            val tPrice = requireViewById<TextView>(R.id.tv_price)
            this@showRealLoveRenewDialog.lifecycleScope.launch {
                updateRealLovePrices(tTime, tPrice)
            }
            lBuy.onClick {
                this@showRealLoveRenewDialog.lifecycleScope.launch {
                    payRealLove(id, this@showRealLoveRenewDialog, callback, this@onInitialize)
                }
            }
        }
        .show()
}
//少儿密码弹窗

fun Activity.yangPassDialog(callback:()->Unit){
    // Youth-mode password entry. The stored YOUNG_PWD is read once when the sheet initialises and
    // handed, with callback and this layer, to YangPassEndListener, which handles the entered
    // code.
    DialogLayer(this)
        .contentView(R.layout.pop_young_pass)
        .cancelableOnTouchOutside(true)
        .animStyle(AnimStyle.BOTTOM)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        // swipe direction flag
        .swipeDismiss(8)
        .onInitialize {
            val codeInput = requireViewById<InputVerifyCodeView>(R.id.codeInput)
            var yP = SPUtil.get(Tool.YOUNG_PWD,"")
            codeInput.setOnEndListener(YangPassEndListener(yP, callback, this))
        }
        .show()
}

/**
 * 订单支付结果
 */
fun Activity.showOrderDialog(state: Int, callback: ()->Unit) {
    // Result notice that reuses dialog_join_gang. cancel_btn is hidden, content shows 支付成功 when
    // state is 1 and 支付取消 for any other value, and sure_btn closes and then calls callback; an
    // outside tap closes without it.
    DialogLayer(this)
        .cancelableOnTouchOutside(true)
        .contentView(R.layout.dialog_join_gang)
        .backgroundDimDefault()
        .gravity(Gravity.CENTER)
        .onClickToDismiss(R.id.sure_btn) {
            callback()
        }
        .onInitialize {
            requireViewById<View>(R.id.cancel_btn).gone()
            requireViewById<TextView>(R.id.content).text = if(state == 1) "支付成功" else "支付取消"
        }.show()
}

/**
 * 通用提示弹窗
 */
fun AppCompatActivity.showTipsDialog(title:String,callback:()->Unit) {
    // think closes and then calls callback; out closes without it, and so does an outside tap.
    DialogLayer(this)
        .contentView(R.layout.pop_common_tips)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.CENTER)
        .backgroundDimDefault()
        .onClickToDismiss(R.id.out)
        .addInputMethodCompat(true)
        .onInitialize {
            requireViewById<TextView>(R.id.title).text=title
            requireViewById<View>(R.id.think).onClick {
                this@onInitialize.dismiss()
                callback.invoke()
            }
        }.show()
}

//跳转个人资料
fun Activity.jumpToUserInfo(userId:Int) {
    // Opens OtherHomePageActivity with USER_ID as an Int extra, while jumpToChat uses the same key
    // with a String.
    startActivity(Intent(this,OtherHomePageActivity::class.java).apply {
        putExtra("USER_ID",userId)
    })
}

//开启聊天
fun Activity.jumpToChat(userId:String,talkId:String="") {
    // talkId defaults to an empty string and is sent under Tool.TALK_ID along with the String user
    // id.
    startActivity(Intent(this,ChatActivity::class.java).apply {
        putExtra("USER_ID",userId)
        putExtra(Tool.TALK_ID,talkId)
    })
}

/**
 *勋章互动弹窗
 */
fun AppCompatActivity.medalDialog(xz:XzData) {
    // Medal detail. Status 1 means earned: open_image, the earned label in pink on the selected
    // background, and both time rows shown. Any other status shows off_image and the grey
    // not-earned label, and hides the time rows.
    DialogLayer(this)
        .contentView(R.layout.pop_medal_icon)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.CENTER)
        .backgroundDimDefault()
        .addInputMethodCompat(true)
        .onInitialize {
            requireViewById<ImageView>(R.id.im).load(if(xz.status==1) xz.open_image else xz.off_image)
            requireViewById<TextView>(R.id.name).text=xz.name
            requireViewById<TextView>(R.id.state).apply {
                if(xz.status==1) {
                    text="已获得"
                    setTextColor(Color.parseColor("#FF59AF"))
                    background=this@medalDialog.resources.getDrawable(R.mipmap.bg_medal_selected)
                } else {
                    text="未获得"
                    setTextColor(Color.parseColor("#999999"))
                    background=this@medalDialog.resources.getDrawable(R.mipmap.bg_medal_unselect)
                }
            }
            requireViewById<TextView>(R.id.info).text=xz.mark
            val time=requireViewById<TextView>(R.id.time)
            val timeEnd=requireViewById<TextView>(R.id.timeEnd)
            time.visibility=if(xz.status==1) View.VISIBLE else View.GONE
            timeEnd.visibility=if(xz.status==1) View.VISIBLE else View.GONE
            time.text="获得时间："+xz.user_medal?.updatetime.format()
            // expiretime is taken as seconds and multiplied by 1000 to give milliseconds for
            // getTimeString, so 1000 seconds becomes 1000000 ms. Both time texts are built even
            // when their views are hidden.
            timeEnd.text=(xz.user_medal?.expiretime.checkLong()*1000).getTimeString()+" 到期"

        }.show()
}

/**
 * 形象互动弹窗
 */
fun AppCompatActivity.xzDialog(xz:DressShopData) {
    // Reuses the medal layout for a dress item. The status label and the obtained time are hidden,
    // leaving image, name and mark, while timeEnd keeps whatever the layout shows.
    DialogLayer(this)
        .contentView(R.layout.pop_medal_icon)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.CENTER)
        .backgroundDimDefault()
        .addInputMethodCompat(true)
        .onInitialize {
            requireViewById<ImageView>(R.id.im).load(xz.image_format)
            requireViewById<TextView>(R.id.name).text=xz.name
            requireViewById<TextView>(R.id.state).gone()
            requireViewById<TextView>(R.id.info).text=xz.mark
            val time=requireViewById<TextView>(R.id.time)
            time.gone()
        }.show()
}

/**
 * 兑换弹窗
 */
fun AppCompatActivity.exDialog(callback:(exCount:String)->Unit) {
    DialogLayer(this)
        .contentView(R.layout.pop_ex_money)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .addInputMethodCompat(true)
        .onInitialize {
            val et=requireViewById<AppCompatEditText>(R.id.et)
            val sure=requireViewById<View>(R.id.sure)
            // The count is passed on as raw text, without parsing. Empty input shows a toast and
            // keeps the sheet open; otherwise the keyboard is hidden and the sheet closes.
            sure.onClick {
                val exNum=et.text()
                if (exNum.isEmpty()) {
                    toast("请输入兑换数量")
                    return@onClick
                }
                callback.invoke(exNum)
                hideKeyboard(et)
                this@onInitialize.dismiss()
            }
        }.show()
}

/**
 * 发红包
 */
fun AppCompatActivity.sendRedDialog(callback:(count:Int)->Unit) {
    // Red packet amount chooser. money starts at 30, and the three options set 30, 60 or 100, each
    // also updating the label and folding the option list. send reports money times 100, so the
    // default of 30 sends 3000, matching the 3000U币 label.
    DialogLayer(this)
        .contentView(R.layout.pop_send_red)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.CENTER)
        .backgroundDimDefault()
        .onClickToDismiss(R.id.popClose)
        .addInputMethodCompat(true)
        .onInitialize {
            val tv=requireViewById<TextView>(R.id.tv)
            val t1=requireViewById<TextView>(R.id.t1)
            val t2=requireViewById<TextView>(R.id.t2)
            val t3=requireViewById<TextView>(R.id.t3)
            val ll=requireViewById<LinearLayoutCompat>(R.id.ll)
            var money=30
            tv.onClick {
                // tv folds the option list open or shut.
                ll.visibility=if(ll.visibility==View.VISIBLE) View.GONE else View.VISIBLE
            }
            t1.onClick {
                money=30
                tv.text="3000U币"
                ll.gone()
            }
            t2.onClick {
                money=60
                tv.text="6000U币"
                ll.gone()
            }
            t3.onClick {
                money=100
                tv.text="10000U币"
                ll.gone()
            }
            requireViewById<View>(R.id.send).onClick {
                callback.invoke(money*100)
                this@onInitialize.dismiss()
            }
        }.show()
}

/**
 * 收到红包
 */
fun Activity.showRedDialog(num:String) {
    DialogLayer(this)
        .cancelableOnTouchOutside(true)
        .contentView(R.layout.pop_red)
        .backgroundDimDefault()
        .gravity(Gravity.CENTER)
        .onInitialize {
            // findViewById returns null when a view is missing, and the ?. calls then skip it, so
            // a layout without num or popClose still opens. popClose is the only close control
            // besides an outside tap.
            findViewById<TextView>(R.id.num)?.text="$num U币"
            findViewById<ConstraintLayout>(R.id.popClose)?.onClick {
                this@onInitialize.dismiss()
            }
        }
        .show()

}

/**
 * 签到弹窗
 */
fun AppCompatActivity.signDialog():DialogLayer {
    // Returns the layer without showing it, so the caller must call show. The today toggle writes
    // SHOW_SIGN: when selected, the ISO date from LocalDate.now on API 26 and above; when
    // unselected or on older versions, -1. toSign hands the layer to signLiveAndDismiss in a
    // coroutine.
    return DialogLayer(this)
        .cancelableOnTouchOutside(true)
        .contentView(R.layout.pop_qd)
        .backgroundDimDefault()
        .gravity(Gravity.CENTER)
        .onClickToDismiss(R.id.close)
        .onInitialize {
            val tv=findViewById<TextView>(R.id.today)
            val t=findViewById<TextView>(R.id.toSign)
            tv?.onClick {
                tv.isSelected=!tv.isSelected
                val v=if(tv.isSelected) {
                    if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) LocalDate.now().toString() else "-1"
                } else "-1"
                SPUtil.set("SHOW_SIGN",v)
            }
            t?.onClick {
                this@signDialog.lifecycleScope.launch {
                    signLiveAndDismiss(this@onInitialize)
                }
            }
        }
}
