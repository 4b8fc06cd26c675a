package uxz.bou.app.ui.dialog

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.drake.brv.BindingAdapter
import com.pelsafen.extension.onClick
import com.pelsafen.extension.start
import com.pelsafen.extension.toast
import com.pelsafen.extension.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import per.goweii.layer.core.anim.AnimStyle
import per.goweii.layer.core.ktx.onInitialize
import per.goweii.layer.dialog.DialogLayer
import per.goweii.layer.dialog.ktx.animStyle
import per.goweii.layer.dialog.ktx.backgroundDimDefault
import per.goweii.layer.dialog.ktx.cancelableOnTouchOutside
import per.goweii.layer.dialog.ktx.contentView
import per.goweii.layer.dialog.ktx.gravity
import per.goweii.layer.dialog.ktx.swipeDismiss
import kotlin.random.Random
import uxz.bou.app.R
import uxz.bou.app.bean.UserBean
import uxz.bou.app.ui.find.TipOffActivity
import uxz.bou.app.ui.message.OtherHomePageActivity
import uxz.bou.app.ui.mine.GiftLogsActivity
import uxz.bou.app.ui.mine.GiftRecordActivity
import uxz.bou.app.ui.mine.MedalWallActivity
import uxz.bou.app.utils.Tool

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

private fun generateRandom12DigitNumber(): Long {
    // The upper bound of nextLong is exclusive, so results fall in 10000000000..99999999998.
    return Random.nextLong(10000000000L, 99999999999L)
}

/**
 * Bottom sheet whose report button sends userId as REPORT_USER_ID.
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
                // The dialog closes after the report screen is started.
                dismiss()
            }
        }
        .show()
}
