package uxz.bou.app.ui.dialog

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.hjq.umeng.Platform
import com.hjq.umeng.UmengClient
import com.pelsafen.extension.copyToClip
import com.pelsafen.extension.gone
import com.pelsafen.extension.onClick
import com.pelsafen.utils.SPUtil
import com.pelsafen.widget.InputVerifyCodeView
import com.umeng.socialize.ShareAction
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch
import per.goweii.layer.core.anim.AnimStyle
import per.goweii.layer.core.ktx.onInitialize
import per.goweii.layer.dialog.DialogLayer
import per.goweii.layer.dialog.ktx.animStyle
import per.goweii.layer.dialog.ktx.backgroundDimDefault
import per.goweii.layer.dialog.ktx.cancelableOnTouchOutside
import per.goweii.layer.dialog.ktx.contentView
import per.goweii.layer.dialog.ktx.gravity
import per.goweii.layer.dialog.ktx.swipeDismiss
import per.goweii.layer.core.ktx.onClickToDismiss
import uxz.bou.app.R
import uxz.bou.app.model.UserManager
import uxz.bou.app.utils.Tool

/**
 * Top-level holder so the button handlers built inside the picker's own layout can reach the
 * picker after build() returns. Each call replaces the previous reference.
 */
private var timePickerView: TimePickerView? = null
private var timePwPicker: TimePickerView? = null
//房间管理说明
fun Activity.showRoomManagerHelpDialog() {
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
            // Throws if no user is stored, so this dialog assumes a logged-in member.
            val member = UserManager.get()!!
            tvCode.text = "邀请码：${member.invite_code}"
            // The same url is used for the WeChat and Moments shares and for copy link.
            val url = Tool.SHARE + "${member.nickname}&avatar=${member.avatar_format}&invite_code=${member.invite_code}&type=1"
            val umWeb = UMWeb(url)
            umWeb.setTitle("来U秀与美好相遇")
            val image = UMImage(this.activity, "")
            umWeb.setThumb(image)
            umWeb.setDescription("我在U秀直播间等你哦~")
            val action = ShareAction(this.activity)
            action.withMedia(umWeb)
            tvPoster.onClick {
                // Launched in the activity's scope, not the dialog's, so the task keeps running
                // after dismiss() below. It is cancelled only when the activity is destroyed.
                this@showAppShareDialog.lifecycleScope.launch {
                    appSharePosterTask()
                }
                this@showAppShareDialog.showPoster {}
                dismiss()
            }
            tvWechat.onClick {
                this@showAppShareDialog.lifecycleScope.launch {
                    appShareWechatTask()
                }
                UmengClient.share(this.activity,Platform.WECHAT,action,appShareWechatListener(this))
                dismiss()
            }
            tvCircle.onClick {
                this@showAppShareDialog.lifecycleScope.launch {
                    appShareCircleTask()
                }
                UmengClient.share(this.activity,Platform.CIRCLE,action) {}
                dismiss()
            }
            tvCopyLink.onClick {
                this@showAppShareDialog.lifecycleScope.launch {
                    appShareCopyTask()
                }
                url.copyToClip(this@showAppShareDialog)
                dismiss()
            }
        }
        .show()
}

fun Activity.showTimePickDialog(callback: (Date) -> Unit) {
    val startDate = Calendar.getInstance()
    var date : Date? = null
    val end = Calendar.getInstance()
    val endDate = Calendar.getInstance()
    // Calendar months are zero-based, so this lower bound is 1 February 1922. Despite the name,
    // this is the start of the range passed to setRangDate.
    end.set(1922, 1, 1)
    // Upper bound is today's year, month and day. set() leaves the time-of-day fields at their
    // current values.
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
                // The local date is only assigned by the builder's select listener, so returnData
                // runs before the null check. The callback is skipped if nothing was selected.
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

fun Activity.showPwTimeDialog(startTime: String, endTime: String, callback: (Date) -> Unit){
    val current = Calendar.getInstance()
    val startDate = Calendar.getInstance()
    val endDate = Calendar.getInstance()
    val s = startTime.trim().split("-")
    // Expects "year-month-day" separated by dashes. The month is shifted to zero-based, so "03"
    // becomes 2. Fewer than three parts throws IndexOutOfBoundsException, and a non-numeric part
    // throws NumberFormatException.
    startDate.set(s[0].toInt(), s[1].toInt() - 1, s[2].toInt())
    val e = endTime.trim().split("-")
    endDate.set(e[0].toInt(), e[1].toInt() - 1, e[2].toInt())

    // Fires only through returnData on the sure button. Cancel dismisses without calling back.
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
            // Time and price are filled asynchronously, so the dialog can appear before they are
            // set.
            this@showRealLoveRenewDialog.lifecycleScope.launch {
                realLoveRenewTask(tTime, tPrice)
            }
            lBuy.onClick {
                this@showRealLoveRenewDialog.lifecycleScope.launch {
                    realLoveBuyTask(id, this@showRealLoveRenewDialog, callback, this@onInitialize)
                }
            }
        }
        .show()
}
//少儿密码弹窗

fun Activity.yangPassDialog(callback:()->Unit){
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
            // Read once at initialisation. A password saved while the dialog is open is not seen.
            var yP = SPUtil.get(Tool.YOUNG_PWD,"")
            codeInput.setOnEndListener(yangPassEndListener(yP, callback, this))
        }
        .show()
}

/**
 * 订单支付结果
 */
fun Activity.showOrderDialog(state: Int, callback: ()->Unit) {
    DialogLayer(this)
        .cancelableOnTouchOutside(true)
        .contentView(R.layout.dialog_join_gang)
        .backgroundDimDefault()
        .gravity(Gravity.CENTER)
        .onClickToDismiss(R.id.sure_btn) {
            callback()
        }
        .onInitialize {
            // The shared layout's cancel button is hidden, leaving sure as the only button.
            requireViewById<View>(R.id.cancel_btn).gone()
            // Any state other than 1 is shown as cancelled.
            requireViewById<TextView>(R.id.content).text = if(state == 1) "支付成功" else "支付取消"
        }.show()
}
