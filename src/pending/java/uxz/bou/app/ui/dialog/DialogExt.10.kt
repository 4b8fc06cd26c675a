package uxz.bou.app.ui.dialog

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.pelsafen.extension.checkLong
import com.pelsafen.extension.format
import com.pelsafen.extension.getTimeString
import com.pelsafen.extension.gone
import com.pelsafen.extension.hideKeyboard
import com.pelsafen.extension.load
import com.pelsafen.extension.onClick
import com.pelsafen.extension.text
import com.pelsafen.extension.toast
import com.pelsafen.utils.SPUtil
import java.time.LocalDate
import kotlinx.coroutines.launch
import per.goweii.layer.core.ktx.onClickToDismiss
import per.goweii.layer.core.ktx.onInitialize
import per.goweii.layer.dialog.DialogLayer
import per.goweii.layer.dialog.ktx.backgroundDimDefault
import per.goweii.layer.dialog.ktx.cancelableOnTouchOutside
import per.goweii.layer.dialog.ktx.contentView
import per.goweii.layer.dialog.ktx.gravity
import uxz.bou.app.R
import uxz.bou.app.api.DressShopData
import uxz.bou.app.api.XzData
import uxz.bou.app.compose.ui.ChatActivity
import uxz.bou.app.ui.message.OtherHomePageActivity
import uxz.bou.app.utils.Tool

/**
 * 通用提示弹窗
 */
fun AppCompatActivity.showTipsDialog(title:String,callback:()->Unit) {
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
                // The dialog is dismissed before the callback runs, so a tap on confirm always
                // closes it, whatever the callback does.
                this@onInitialize.dismiss()
                callback.invoke()
            }
        }.show()
}

//跳转个人资料
fun Activity.jumpToUserInfo(userId:Int) {
    startActivity(Intent(this,OtherHomePageActivity::class.java).apply {
        putExtra("USER_ID",userId)
    })
}

//开启聊天
fun Activity.jumpToChat(userId:String,talkId:String="") {
    startActivity(Intent(this,ChatActivity::class.java).apply {
        putExtra("USER_ID",userId)
        putExtra(Tool.TALK_ID,talkId)
    })
}

/**
 *勋章互动弹窗
 */
fun AppCompatActivity.medalDialog(xz:XzData) {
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
            // The time rows only appear when status is 1, which is the same check that picks
            // open_image and the "已获得" style.
            time.visibility=if(xz.status==1) View.VISIBLE else View.GONE
            timeEnd.visibility=if(xz.status==1) View.VISIBLE else View.GONE
            time.text="获得时间："+xz.user_medal?.updatetime.format()
            // expiretime is taken as seconds and multiplied by 1000 to get milliseconds; for
            // example, 1700000000 becomes 1700000000000.
            timeEnd.text=(xz.user_medal?.expiretime.checkLong()*1000).getTimeString()+" 到期"

        }.show()
}

/**
 * 形象互动弹窗
 */
fun AppCompatActivity.xzDialog(xz:DressShopData) {
    DialogLayer(this)
        .contentView(R.layout.pop_medal_icon)
        .cancelableOnTouchOutside(true)
        .gravity(Gravity.CENTER)
        .backgroundDimDefault()
        .addInputMethodCompat(true)
        .onInitialize {
            requireViewById<ImageView>(R.id.im).load(xz.image_format)
            requireViewById<TextView>(R.id.name).text=xz.name
            // This reuses the medal layout, so the obtained-state label and time row are hidden.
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
            sure.onClick {
                val exNum=et.text()
                // On empty input a toast is shown and the dialog stays open. Any other text is
                // passed on exactly as typed, with no number parsing.
                if (exNum.isEmpty()) {
                    toast("请输入兑换数量")
                    return@onClick
                }
                callback.invoke(exNum)
                // The keyboard is closed while the EditText is still attached, then the dialog is
                // dismissed.
                hideKeyboard(et)
                this@onInitialize.dismiss()
            }
        }.show()
}

/**
 * 发红包
 */
fun AppCompatActivity.sendRedDialog(callback:(count:Int)->Unit) {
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
            // Starts at 30, so sending without picking an option passes 3000.
            var money=30
            tv.onClick {
                // Tapping the amount toggles the option list, and each option hides it again.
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
                // The choice is stored divided by 100, so the callback gets the amount shown on
                // the label: 30 becomes 3000, 100 becomes 10000.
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
            // Lookups here are null-safe, so a missing view is skipped instead of throwing like
            // requireViewById does.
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
    // The layer is built but not shown here, so the caller must call show() on the returned
    // dialog.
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
                // When ticked, today's ISO date (for example "2024-05-01") is saved. When
                // unticked, "-1" is saved. Below API 26 "-1" is always saved, because LocalDate
                // needs Android O.
                val v=if(tv.isSelected) {
                    if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) LocalDate.now().toString() else "-1"
                } else "-1"
                SPUtil.set("SHOW_SIGN",v)
            }
            t?.onClick {
                // Runs in the activity's lifecycleScope, so the work is cancelled if the activity
                // is destroyed. The open layer is passed in so the task can act on it.
                this@signDialog.lifecycleScope.launch {
                    signDialogTask(this@onInitialize)
                }
            }
        }
}
