package uxz.bou.app.ui.dialog

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.pelsafen.extension.hideKeyboard
import com.pelsafen.extension.onClick
import com.pelsafen.extension.pk
import com.pelsafen.extension.text
import kotlinx.coroutines.launch
import per.goweii.layer.core.anim.AnimStyle
import per.goweii.layer.core.ktx.*
import per.goweii.layer.dialog.DialogLayer
import per.goweii.layer.dialog.ktx.*
import uxz.bou.app.R
import uxz.bou.app.bean.LiveToUserInfo
import uxz.bou.app.bean.UserBean

/**
 * The receiver must be an AppCompatActivity, because the keyboard coroutine casts it to one. The
 * callback receives the entered number parsed with toInt.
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
            text.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // 有输入内容时才可发送
                    tvSend.isEnabled = !s.isNullOrEmpty()
                }
            })
            tvSend.onClick {
                val s = text.text()
                // Empty input does nothing, and the dialog stays open.
                if (s.pk().isEmpty()) return@onClick
                callback(s.toInt())
                // The keyboard is hidden before dismiss while the EditText is still attached.
                this@commentNumberDialog.hideKeyboard(text)
                dismiss()
            }
            (this@commentNumberDialog as AppCompatActivity).lifecycleScope.launch {
                // 弹出软键盘
                text.requestFocus()
                val imm = this@commentNumberDialog.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(text, InputMethodManager.SHOW_IMPLICIT)
            }

        }
        .show()

}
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
            // This runs on every way the dialog closes: a tap on item_parent, a touch outside, or
            // any other dismiss. The callback always receives an empty string.
            onPreDismiss {
                callback("")
            }
        }
        .show()

}
/**
 * The codes are "0" for tv_wechat, "1" for tv_circle and "2" for tv_friends. Closing through
 * iv_close or an outside touch sends nothing.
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
    val inflate = layoutInflater.inflate(R.layout.pop_chat_message_more, null)
    val window = PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    window.contentView.isFocusable = true // 设置PopupWindow可获得焦点
    window.contentView.isFocusableInTouchMode = true // 设置PopupWindow可触摸
    val tvCopy = inflate.findViewById<TextView>(R.id.tv_copy)
    val viewById = inflate.findViewById<TextView>(R.id.tv_delete)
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
    val location=IntArray(2);
    // These are window coordinates, which match the frame showAtLocation uses when anchored to
    // this view.
    view.getLocationInWindow(location);//这一行代码获取item距离屏幕的高度，这样就可以根据item的位置自行设置pop展示位置了。
    // Passing 0 for both specs means UNSPECIFIED, so the measured height is the content's natural
    // height. The popup has not been laid out yet, so this is the only height available for the
    // offset below.
    inflate.measure(0, 0);//得到VIew测量测量值，下面就可以使用得到的view.measuredHeight,view.measuredWidth 了
    val measuredHeight=inflate.measuredHeight;//这就是view的高度

    // Gravity 0 means no gravity, so x and y are absolute window coordinates. The popup's top is
    // the view's top minus the popup height, which puts it just above the view. For example, a
    // view at y=500 with a 120 px popup gives y=380.
    window.showAtLocation(view, 0, location[0], location[1]-measuredHeight);
}
/**
 * The callback codes "0" to "4" follow the view order tv_main, tv_clean, tv_unfollow, tv_tip_off,
 * tv_black. Closing through tv_cancel or an outside touch sends no code.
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
            // Code "2" is sent whatever isFollow is. isFollow only changes this label, so the
            // caller must decide between follow and unfollow.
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
 * This uses the same codes "0" to "4" as showChatMoreDialog, but with a fixed label on
 * tv_unfollow.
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
    DialogLayer(this)
        .contentView(R.layout.pop_user_information)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.BOTTOM)
        .backgroundDimDefault()
        .animStyle(AnimStyle.BOTTOM)
        .swipeDismiss(8)
        .addInputMethodCompat(true)
        .onInitialize {
            // The layer itself is passed as dialog so the setup code can dismiss it.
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
