package uxz.bou.app.ui.dialog

import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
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

// Other version of parts of DialogExt.kt, kept out of the build: these functions are written
// against a repository/Server API, OtherViewModel and CrossRoomTool that this app does not have.
// The helpers below (status/view handlers of the user card) are called by nothing. The dialogs
// after them are the other version's bodies of functions that DialogExt.kt now builds from this
// app's own pieces (FillShList, BlackListRefresh, KickMember, LoadFriendListForPk, ...).

// A status of 1 means the user has already left the live room.
private fun handleCallbackZero(
    status: Int,
    activity: AppCompatActivity,
    callBack: (Int) -> Unit,
    dialog: DialogLayer,
    view: View
) {
    if (status == 1) activity.toast("用户已离开直播间")
    else {
        callBack.invoke(0)
        dialog.dismiss()
    }
}

private fun handleMoreMenu(
    status: Int,
    activity: AppCompatActivity,
    act: AppCompatActivity,
    bean: UserBean,
    dialog: DialogLayer,
    callBack: (Int) -> Unit,
    view: View
) {
    if (status == 1) activity.toast("用户已离开直播间")
    else act.showMoreDialog {
        // Only keys "0", "3" and "4" act; any other key is ignored.
        when (it) {
            "0" -> {
                val intent = Intent(activity, OtherHomePageActivity::class.java)
                intent.putExtra("USER_ID", bean.id)
                activity.startActivity(intent)
            }
            "3" -> {
                val intent = Intent(activity, TipOffActivity::class.java)
                intent.putExtra("REPORT_USER_ID", bean.id)
                activity.startActivity(intent)
            }
            "4" -> activity.lifecycleScope.launch {
                // The kick proceeds only when confirm returns exactly true; false or null cancels
                // it.
                if (activity.confirm(title = "提示", content = activity.getString(R.string.confirm_exit_room), "取消", activity.getString(R.string.confirm)) == true) {
                    // The kick runs on IO; on false the dialog stays open and a failure toast is
                    // shown.
                    val result = withContext(Dispatchers.IO) { OtherViewModel.kickUser(bean.id) }
                    if (result) {
                        callBack.invoke(0)
                        dialog.dismiss()
                    } else activity.toast(activity.getString(R.string.operation_failed))
                }
            }
        }
    }
}

private fun handleRoomCallback(
    status: Int,
    activity: AppCompatActivity,
    checkRoom: Boolean,
    roomId: String,
    currentRoomId: String,
    callBack: (Int) -> Unit,
    dialog: DialogLayer,
    view: View
) {
    // Callback 1 fires only when the user is present and the room check passes.
    if (status == 1) activity.toast("用户已离开直播间")
    else if (checkRoom && roomId != currentRoomId) callBack.invoke(4)
    else {
        callBack.invoke(1)
        dialog.dismiss()
    }
}

/**
 * Status 1 blocks navigation here and in the helpers below, as in handleCallbackZero.
 */
private fun openGiftRecord(status: Int, activity: AppCompatActivity, bean: UserBean, view: View) {
    if (status == 1) activity.toast("用户已离开直播间")
    else activity.start(GiftRecordActivity::class.java) { putExtra("USER_ID", bean.id); putExtra("JUMP_TYPE", 99) }
}

private fun openGiftLogs(status: Int, activity: AppCompatActivity, bean: UserBean, view: View) {
    if (status == 1) activity.toast("用户已离开直播间")
    else activity.start(GiftLogsActivity::class.java) { putExtra("USER_ID", bean.id) }
}

private fun openMedalWall(status: Int, activity: AppCompatActivity, bean: UserBean, view: View) {
    if (status == 1) activity.toast("用户已离开直播间")
    else activity.start(MedalWallActivity::class.java) { putExtra("USER_ID", bean.id) }
}

private fun openOtherHomePage(status: Int, activity: AppCompatActivity, bean: UserBean, view: View) {
    if (status == 1) activity.toast("用户已离开直播间")
    else activity.start(OtherHomePageActivity::class.java) {
        putExtra("USER_ID", bean.id)
        // JUMP_TYPE is 2 when Tool.isCreate() is true, otherwise 1.
        putExtra("JUMP_TYPE", if (Tool.isCreate()) 2 else 1)
    }
}

/**
 * holder and index are not read; this behaves like openMedalWall.
 */
private fun openMedalWallFromHolder(
    status: Int,
    activity: AppCompatActivity,
    bean: UserBean,
    holder: BindingAdapter.BindingViewHolder,
    index: Int
) {
    if (status == 1) activity.toast("用户已离开直播间")
    else activity.start(MedalWallActivity::class.java) { putExtra("USER_ID", bean.id) }
}

private fun openGiftRecordFromHolder(
    status: Int,
    activity: AppCompatActivity,
    bean: UserBean,
    holder: BindingAdapter.BindingViewHolder,
    index: Int
) {
    if (status == 1) activity.toast("用户已离开直播间")
    else activity.start(GiftRecordActivity::class.java) { putExtra("USER_ID", bean.id); putExtra("JUMP_TYPE", 99) }
}

private fun openGiftLogsFromHolder(
    status: Int,
    activity: AppCompatActivity,
    bean: UserBean,
    holder: BindingAdapter.BindingViewHolder,
    index: Int
) {
    if (status == 1) activity.toast("用户已离开直播间")
    else activity.start(GiftLogsActivity::class.java) { putExtra("USER_ID", bean.id) }
}

private fun handleFollowClick(
    status: Int,
    activity: AppCompatActivity,
    panel: View,
    bean: UserBean,
    followText: TextView,
    roomId: String,
    currentRoomId: String,
    callBack: (Int) -> Unit,
    dialog: DialogLayer,
    view: View
) {
    if (status == 1) {
        activity.toast("用户已离开直播间")
        // On status 1 no request is made and the panel is made visible.
        panel.visible()
    } else {
        // Bound to the activity lifecycle, so the request is cancelled if the activity is
        // destroyed first.
        activity.lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) { OtherViewModel.addFollowUser(bean.id) }
            if (result) {
                // The flag flips only after addFollowUser returns true; on false nothing changes
                // and the dialog stays open.
                bean.isBooleans = !bean.isBooleans
                // When isBooleans is true the label shows common_follow, otherwise
                // common_followed.
                followText.text = if (bean.isBooleans) activity.getString(R.string.common_follow) else activity.getString(R.string.common_followed)
                followText.setBackgroundResource(if (bean.isBooleans) R.color.one_minor else R.color.color_999999)
                callBack.invoke(2)
                dialog.dismiss()
                // Runs after the flip so the cross-room sync receives the new isBooleans value.
                CrossRoomTool.setUserFollow(roomId, currentRoomId, bean.id, bean.isBooleans)
            }
        }
    }
}

private fun handleCallbackTwo(status: Int, activity: AppCompatActivity, callBack: (Int) -> Unit, dialog: DialogLayer, view: View) {
    if (status == 1) activity.toast("用户已离开直播间")
    else {
        callBack.invoke(2)
        dialog.dismiss()
    }
}

private fun handleCallbackThree(status: Int, activity: AppCompatActivity, callBack: (Int) -> Unit, dialog: DialogLayer, view: View) {
    if (status == 1) activity.toast("用户已离开直播间")
    else {
        callBack.invoke(3)
        dialog.dismiss()
    }
}

/**
 * Bottom sheet of sh entries for roomInfo.anchor. The callback gets 0 after a purchase or renewal
 * succeeds, or the value of a tapped list item.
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
            // Throws if no user is stored. The returned value is not kept.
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
            imageWhat.onClick {
                start(ShShowActivity::class.java)
                dismiss()
            }

            thumb.load(roomInfo.anchor.avatar_format)
            name.text = roomInfo.anchor.nickname

            btn.onClick {
                // Youth mode is on only when Tool.YOUNG_OPEN is stored as 1. An unset value reads
                // as 0, so buying is allowed.
                if(SPUtil.get(Tool.YOUNG_OPEN, 0) == 1){
                    toast("当前为青少年模式，请解除青少年模式后操作")
                    return@onClick
                }
                // true selects renewal wording in beShDialog. This sheet closes only after the
                // purchase dialog reports success.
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
            // Runs on the activity's scope, so it is not cancelled when this sheet is dismissed,
            // only when the activity is destroyed.
            this@shListDialog.lifecycleScope.launch {
                val result = repository.sh_list(roomInfo.anchor.id.toString())
                when(result){
                    is Success->{
                        // Null data or a Failure leaves every view at its layout default.
                        result.data?.let {data->
                            if (data.list.isNullOrEmpty()){
                                t1.visibility = View.GONE
                                // my_sh == 0 means the viewer holds none: the renew button is
                                // hidden and co is shown. Otherwise renewal and its time are
                                // shown. The same rule repeats in the non-empty branch.
                                if(roomInfo.info.my_sh==0){
                                    buy.visibility = View.GONE
                                    co.visibility = View.VISIBLE
                                }else{
                                    time.text = roomInfo.info.my_sh_format
                                    buy.visibility = View.VISIBLE
                                    co.visibility = View.GONE
                                }
                                time.visibility = View.VISIBLE
                            }else{
                                t1.visibility = View.VISIBLE
                                time.visibility = View.GONE

                                // Each tapped item goes straight to the caller's callback.
                                listView.mineShList().setModels(data.list){ item->
                                    callback(item)
                                }
                                if(roomInfo.info.my_sh==0){
                                    buy.visibility = View.GONE
                                    co.visibility = View.VISIBLE
                                }else{
                                    time.text = roomInfo.info.my_sh_format
                                    buy.visibility = View.VISIBLE
                                    co.visibility = View.GONE
                                }
                            }
                        }
                    }
                    is Failure->{Log.e("TAG", "sh_list ${result.msg}") }
                }
            }
        }
        show()
    }
}

/**
 * isSh true uses renewal wording, false uses purchase wording. The callback runs only after
 * sh_create succeeds.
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
                // Plans load asynchronously, so until sh_config returns and one is tapped, this
                // only shows a toast.
                if(payId != -1){
                    val s = if(isSh){
                        "您是否续费守护？"
                    }else{
                        "您是否购买守护？"
                    }
                    val s1 = if(isSh){
                        "续费"
                    }else{
                        "购买"
                    }
                    baseDialog2(this@beShDialog, "温馨提示",s, 0,"我再想想",s1, 8){
                        this@beShDialog.lifecycleScope.launch {
                            // payId is read when the request is built, so the latest selection is
                            // sent.
                            val ph = mapOf(
                                "anchor_id" to userId,"sh_id" to payId.toString()
                            )
                            val result = repository.sh_create(ph)
                            when(result){
                                is Success ->{
                                    // The caller is notified before this dialog closes. On Failure
                                    // the dialog stays open and the error is only logged.
                                    callback()
                                    toast("恭喜您成为主播的护法")
                                    dismiss()
                                }
                                is Failure -> { Log.e("TAG", "sh_create2 ${result.msg}")}
                            }
                        }
                    }

                }else{
                    toast("请选择购买套餐")
                }
            }
            // list1 is filled synchronously from local data and does not depend on the request
            // below.
            list1.mineCommonUsed2().setModels(getBeShData(this@beShDialog))
            this@beShDialog.lifecycleScope.launch {
                val result = repository.sh_config()
                when(result){
                    is Success ->{
                        result.data?.sh_plans?.let {
                            // Tapping a plan only records its id. Nothing is sent until buy is
                            // confirmed.
                            list2.mineBeSh().setModels(it){ id->
                                payId = id
                            }
                        }
                    }
                    is Failure -> { Log.e("TAG", "sh_config ${result.msg}")}
                }
            }
        }
        show()
    }
}

/**
 * 黑名单列表
 */
fun AppCompatActivity.showBlackDialog(userId: String) {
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
            blackManagementAdapter(rv).onClick(R.id.tv_remove) {
                lifecycleScope.launch {
                    val record = modelArray<BlackList>()
                    val list = mutableListOf(record[modelPosition])
                    val res =
                        Server.shared().cancelBlacklist(mutableListOf(list[0].user_id))
                    // A null or empty reply means the server accepted the removal. Any other text
                    // is an error message and is shown unchanged.
                    if (res.isNullOrEmpty()) {
                        // The row is removed from the adapter's own model list before the full
                        // redraw, so later rows move up one position.
                        record.removeAt(modelPosition)
                        notifyDataSetChanged()
                    } else {
                        toast(res)
                    }
                }
            }
            // Refresh always asks for page 1. Load-more asks for the layout's current index, so
            // pages follow on from the first.
            refreshLayout = rv.pageCreate().onRefresh {
                lifecycleScope.launch {
                    val list =
                        Server.shared().blacklist(size, 1).toBlackList()
                    addData(list)
                }
            }
                .onLoadMore {
                    lifecycleScope.launch {
                        val list =
                            Server.shared().blacklist(size, index).toBlackList()
                        addData(list)
                    }
                }
            // This starts the first load as soon as the dialog is built, without waiting for a
            // pull.
            refreshLayout.autoRefresh()
        }
        .show()
}

/**
 * 管理员列表
 */
fun AppCompatActivity.showManagerDialog(roomId: String) {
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
            managementAdapter(rv).onClick(R.id.tv_remove) {

                lifecycleScope.launch {
                    val record = modelArray<BlackList>()
                    val list = mutableListOf(record[modelPosition])
                    val res =
                        Server.shared().cancelOptionAdmin(list[0].user_id)
                    if (res.isNullOrEmpty()) {
                        record.removeAt(modelPosition)
                        notifyDataSetChanged()
                    } else {
                        toast(res)
                    }
                    Timber.d("res ======> $res")
                }
            }
            // There is no onLoadMore here, so only the first page that refresh fetches is ever
            // shown.
            refreshLayout = rv.pageCreate().onRefresh {
                lifecycleScope.launch {
                    val list =
                        Server.shared().rooMember(roomId, 1, size, index)
                            .toManageUser()
                    addData(list)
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
            kickoutManagementAdapter(rv).onClick(R.id.tv_remove) {

                lifecycleScope.launch {
                    val record = modelArray<BlackList>()
                    val list = mutableListOf(record[modelPosition])
                    val res =
                        Server.shared().closeOffLine(liveId, mutableListOf(list[0].userId))
                    if (res.isNullOrEmpty()) {
                        record.removeAt(modelPosition)
                        notifyDataSetChanged()
                    } else {
                        toast(res)
                    }
                }
            }
            refreshLayout = rv.pageCreate().onRefresh {
                lifecycleScope.launch {
                    val list =
                        Server.shared().kickedLimit(liveId, size, index)
                            .toKickoutUser()
                    addData(list)
                }
            }
            // autoRefresh runs before both switches below are turned off. The single load on open
            // still happens, but the user can neither pull to refresh nor page further.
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
                noSpeakSettingsAdapter(rv)
            mySinglePoiAdapter
                .onClick(R.id.tv_remove) {
                    // The dialog does not call the server itself; the caller receives the user_id.
                    // The row is then removed locally whatever the caller does with it.
                    callBack(getModel<NoSpeakUser>().user_id)
                    mySinglePoiAdapter.removeAt(modelPosition)
                    mySinglePoiAdapter.notifyDataSetChanged()
                }
            refreshLayoutNo = rv.pageCreate().onRefresh {
                lifecycleScope.launch {
                    val list = Server.shared().silentList(roomId, size, index)
                    // An empty list is still passed to addData when the reply is null or empty, so
                    // the layout receives a result for this page.
                    if (list.isNullOrEmpty()) addData(mutableListOf()) else addData(list.toNoSpeakUser())
                }
            }.onLoadMore {
                lifecycleScope.launch {
                    val list = Server.shared().silentList(roomId, size, index)
                    if (list.isNullOrEmpty()) addData(mutableListOf()) else addData(list.toNoSpeakUser())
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
    DialogLayer(this)
        .cancelableOnTouchOutside(true)
        .contentView(R.layout.dialog_parameter)
        .backgroundDimDefault()
        .gravity(Gravity.BOTTOM)
        .animStyle(AnimStyle.BOTTOM)
        .onClickToDismiss(R.id.close_btn)
        .onInitialize {
            // mList holds only users who have already joined, that is userId != -1 and come is
            // true. It stays empty when no list is passed in.
            var mList = ArrayList<PkUser>()
            if (list.isNotEmpty()) {
                mList = list.filter { it.userId != -1 && it.come } as ArrayList<PkUser>
            }
            // Maps the dialog mode to the game type sent to the server. For example, mode 5 sends
            // 2, modes 6 and 8 send 3, and any unlisted mode such as 4 or 7 sends 5.
            val current = when (mode) {
                1 -> 1
                2 -> 2
                3 -> 3
                5 -> 2
                6, 8 -> 3
                else -> 5
            }
            val adapter = pkInAdapter(
                requireViewById<RecyclerView>(R.id.listFriend)
            )

            val searchBtn = requireViewById<ImageView>(R.id.search)
            val searchEt = requireViewById<EditText>(R.id.searchEt)
            val btn = requireViewById<TextView>(R.id.btn)
            lifecycleScope.launch {
                val response = Server.shared().anchorFriend()
                if (response != null) {
                    var array = response.toPkUser()
                    // Friends whose userId is already in mList are marked selected, so their rows
                    // open in the invited state.
                    if (mList.isNotEmpty() && array.isNotEmpty()) {
                        array = array.map { pkUser ->
                            mList.map {
                                if (pkUser.userId == it.userId) {
                                    pkUser.selected = true
                                }
                            }
                            pkUser
                        }.toMutableList()
                    }
                    adapter.submitList(array)
                }
                adapter.onClick(R.id.invBtn) {
                    val model = getModel<PkUser>()
                    // The cancel path runs when the model is selected or the button currently
                    // reads "取消". A cancel request is sent to the server before any local state
                    // changes.
                    if (model.selected || itemView.findViewById<TextView>(R.id.invBtn).text == "取消") {
                        val (result) = Server.shared()
                            .pkEmcee(model.userId.toString(), current, PKgame.cancel)
                        if (result.isNullOrEmpty()) {
                            // Local state is reset only for a user present in mList, matched by
                            // userId, and only after the server accepted the cancel.
                            if (mList.any{it.userId == model.userId}) {
                                mList.remove(model)
                                model.come = false
                                model.selected = false
                                notifyItemChanged(modelPosition)
                            }
                            return@onClick
                        }
                        toast(result)
                        return@onClick
                    }
                    // Tapping a user already in mList withdraws them locally; no request is sent
                    // until the confirm button.
                    if (mList.contains(model)) {
                        mList.remove(model)
                        notifyItemChanged(modelPosition)
                    } else {
                        // For these five game types mList may grow to 9 entries; every other type
                        // stops at 5.
                        when (current) {
                            PKgame.e.BINGO -> {
                                if (mList.size >= 9) { //最多邀请8个人加上本身9个人
                                    toast("最多可邀请8个人")
                                    return@onClick
                                }
                            }
                            PKgame.e.GUESS -> {
                                if (mList.size >= 9) { //最多邀请8个人加上本身9个人
                                    toast("最多可邀请8个人")
                                    return@onClick
                                }
                            }
                            PKgame.e.DICE -> {
                                if (mList.size >= 9) { //最多邀请8个人加上本身9个人
                                    toast("最多可邀请8个人")
                                    return@onClick
                                }

                            }

                            PKgame.e.PK_WHEEL_LUCKY_GIFT -> {
                                if (mList.size >= 9) { //最多邀请8个人加上本身9个人
                                    toast("最多可邀请8个人")
                                    return@onClick
                                }
                            }
                            PKgame.e.LUCKY_BAG_PK -> {
                                if (mList.size >= 9) { //最多邀请8个人加上本身9个人
                                    toast("最多可邀请8个人")
                                    return@onClick
                                }
                            }
                            else -> {
                                if (mList.size >= 5) { //最多邀请4个人加上本身5个人
                                    toast("最多可邀请4个人")
                                    return@onClick
                                }
                            }
                        }
                        mList.add(model)
                        // The true payload lets the adapter do a partial update of this row
                        // instead of a full rebind.
                        notifyItemChanged(modelPosition, true)
                    }
                }.onChecked(R.id.invBtn) {
                    // This sets the invite button's label from each model: "邀请" for a joined user
                    // with a valid id, otherwise "取消".
                    val model = getModel<PkUser>()
                    it as TextView
                    if (model.come && model.userId != -1) {
                        it.text = "邀请"
                    } else {
                        it.text = "取消"
                    }
                }

                btn.onClick {
                    // Only user ids are sent; the full PkUser objects in mList are passed back
                    // through callback on success.
                    val request: MutableList<Int> = ArrayList()
                    for (mode in mList) {
                        request.add(mode.userId.toInt())
                    }

                    // With nobody selected the dialog just closes and no invite is sent.
                    if (request.size == 0) {
                        this@onInitialize.dismiss()
                        return@onClick
                    }
                    lifecycleScope.launch {
                        val (result) = Server.shared().inviteAnchor(current, request)
                        // On success the dialog closes first, then the caller receives mList as it
                        // stands at that moment.
                        if (result.isNullOrEmpty()) {
                            this@onInitialize.findViewById<TextView>(R.id.btn).text = "发起PK"
                            this@onInitialize.dismiss()
                            callback(mList)
                        } else {
                            toast(result)
                        }
                    }
                }


                // Only the IME search action starts a search; other editor actions do nothing
                // here.
                searchEt.setOnEditorActionListener { v, keyCode, event ->
                    //判断是否是“搜索”键
                    if (keyCode == EditorInfo.IME_ACTION_SEARCH) {
                        //关闭输入法
                        val imm = getSystemService(
                            Context.INPUT_METHOD_SERVICE
                        ) as InputMethodManager
                        // The keyboard is hidden before the request, so the results are not
                        // covered by it.
                        imm.hideSoftInputFromWindow(
                            window.decorView.windowToken,
                            InputMethodManager.HIDE_NOT_ALWAYS
                        )

                        //搜索功能
                        lifecycleScope.launch {
                            val response = Server.shared().anchorSearch(searchEt.text.toString())
                            if (response != null) {
                                var array = response.toPkUser()
                                if (mList.isNotEmpty() && array.isNotEmpty()) {
                                    array = array.map { pkUser ->
                                        mList.map {
                                            if (pkUser.userId == it.userId) {
                                                pkUser.come = it.come
                                                pkUser.selected = it.selected
                                            }
                                        }
                                        pkUser
                                    }.toMutableList()
                                }
                                adapter.submitList(array)
                            }
                        }
                        return@setOnEditorActionListener true
                    } //响应完成事件
                    false
                }

                searchBtn.onClick {
                    //关闭输入法
                    val imm = getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                    imm.hideSoftInputFromWindow(
                        window.decorView.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )

                    //搜索功能
                    lifecycleScope.launch {
                        val response = Server.shared().anchorSearch(searchEt.text.toString())
                        if (response != null) {
                            // Results from the search button are submitted as returned, with no
                            // come or selected flags taken from mList.
                            adapter.submitList(response.toPkUser())
                        }
                    }
                }
            }
        }
        .show()
}
