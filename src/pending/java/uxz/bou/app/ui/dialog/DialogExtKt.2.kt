package uxz.bou.app.ui.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.drake.logcat.LogCat
import com.pelsafen.extension.onClick
import com.pelsafen.extension.visible
import com.pelsafen.utils.SPUtil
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
import uxz.bou.app.adapter.mineCommonUsed
import uxz.bou.app.api.MineCommonData
import uxz.bou.app.model.UserManager
import uxz.bou.app.utils.getManageData
import uxz.bou.app.utils.getMoreData
import uxz.bou.app.utils.getUMoreData
import uxz.bou.app.utils.Tool

/**
 * Shared by every activity because it is top level, so the two-second guard in pkOverDialogNew
 * applies app-wide, not per screen.
 */
private var lastDialogShowTime = 0L

//退出直播确认弹窗
fun AppCompatActivity.outLiveDialog2(callback: (type: Int) -> Unit) {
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

            think.onClick {
                // Both buttons are disabled before dismissing so a second tap during the dismiss
                // cannot run a handler again.
                think.isEnabled=false
                out.isEnabled=false
                dismiss()
            }

            out.onClick {
                think.isEnabled=false
                out.isEnabled=false
                dismiss()
                // Only the exit button reports back, always with 0. The stay button and close only
                // dismiss.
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
    val currentTime = System.currentTimeMillis()
    // 两秒内不重复弹出
    if (currentTime - lastDialogShowTime < 2000L) {
        return
    }
    // The time is stamped before the dialog is built, so a call within 2000 ms of this one returns
    // early even if this dialog never shows.
    lastDialogShowTime = currentTime
    LogCat.i("pkOverDialogNew  $num1  $num2")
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

            // result1 means num1 won, result2 means num2 won, and result3 is an exact tie.
            if (num1 > num2) {
                result1.visible()
            } else if (num1 < num2) {
                result2.visible()
            } else {
                result3.visible()
            }
            // Runs in the activity's lifecycleScope, so the auto-close is cancelled if the
            // activity is destroyed first.
            this@pkOverDialogNew.lifecycleScope.launch {
                launch(Dispatchers.IO) {
                    // Six one-second ticks, so the dialog closes itself about 6 s after opening
                    // unless it was closed earlier.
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
            // The list arrives asynchronously. The adapter stays empty until the callback filters
            // and sets the data.
            getUMoreData(this@liveMoreUDialog) { data ->
                //是否游戏、公会隐藏
                isGangLevel2ShowDialog(data)
                adapter.setModels(data)
                adapter.onClick(R.id.parent) { _ ->
                    callback(getModel<MineCommonData>().title)
                    dismiss()
                }
            }
        }
        .show()
}

/**
 * Edits the list in place. Games are removed by title, but the guild entry is taken to be the last
 * item and removed by position.
 */
private fun isGangLevel2ShowDialog(data: MutableList<MineCommonData>) {
    //是否游戏隐藏
    val isGameGone = UserManager.get()?.game_entrance_status == 0
    // A missing user gives a null status, which is not 0, so the game entry stays.
    if (isGameGone) {
        data.removeIf { it.title == "游戏" }
    }
    //是否公会隐藏
    val gangInfo = UserManager.get()?.gang_info
    // With no guild info, or a guild level of zero or below, the last item is dropped.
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
            val data = getMoreData(this@liveMoreDialog)
            // The same filter as the bottom-sheet variant, applied at once because getMoreData
            // returns its list directly.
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
            // Reuses the pop_live_more layout with the management list, and no filtering is
            // applied.
            adapter.setModels(getManageData(this@liveManageDialog))
            adapter.onClick(R.id.parent) { _ ->
                callback(getModel<MineCommonData>().title)
                dismiss()
            }
        }
        .show()
}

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
            SPUtil.get(Tool.WIN_SHOW, true)
            //文本
            val txt: Boolean = SPUtil.get(Tool.TXT_SHOW, true)

            // Each selected state mirrors its stored flag, and each flag defaults to true when it
            // was never saved.
            ch1.isSelected = gift
            ch5.isSelected = join
            ch6.isSelected = txt

            ch1.onClick {
                ch1.isSelected = !ch1.isSelected
                SPUtil.set(Tool.GIFT_SHOW, ch1.isSelected)
            }

            ch2.onClick {
                ch2.isSelected = !ch2.isSelected
                // Changing any single option clears ch7's selection.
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

            ch7.onClick {
                ch7.isSelected = !ch7.isSelected
                if (ch6.isSelected) {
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
