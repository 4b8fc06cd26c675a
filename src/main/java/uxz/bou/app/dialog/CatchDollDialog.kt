/*
 * Builds the game's dialogs on BaseDialog: a rules text that scrolls, a lose notice, a win notice
 * with the gift name and image, and an exchange prompt for a count of U coins. The lose and win
 * dialogs ignore taps outside, and they call their callback with 1 before dismissing. The exchange
 * dialog uses a text watcher to keep its field within money divided by worth, and it hands the
 * confirmed count to its callback.
 */
package uxz.bou.app.dialog

import android.app.Activity
import android.text.Editable
import android.text.method.ScrollingMovementMethod
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.drake.logcat.LogCat
import com.pelsafen.extension.AbsTextWatcher
import com.pelsafen.extension.load
import com.pelsafen.lunzi.BaseDialog
import com.pelsafen.lunzi.action.AnimAction
import com.pelsafen.utils.GsonUtil
import uxz.bou.app.R
import uxz.bou.app.bean.Item0

object CatchDollDialog {
    /**
     * Only the cancel button closes this dialog.
     */
    fun gamePlayDialog(activity: Activity) {
        val dialog = BaseDialog.Builder(activity)
            .setContentView(R.layout.dialog_catch_game_play)
            .setAnimStyle(AnimAction.ANIM_IOS)
            .setOnClickListener(R.id.cancel) { dialog, view ->
                dialog?.dismiss()
            }
        val textView: TextView = dialog.findViewById(R.id.yourTextView)
        // The scrolling movement method lets the text scroll within the view's bounds.
        textView.movementMethod = ScrollingMovementMethod.getInstance()
        dialog.show()
    }
    //失败
    fun loseDialog(activity: Activity, callback: (Int) -> Unit) {
        BaseDialog.Builder(activity)
            .setContentView(R.layout.dialog_catch_lose)
            .setCanceledOnTouchOutside(false)
            .setAnimStyle(AnimAction.ANIM_IOS)
            .setOnClickListener(R.id.sure) { dialog, view ->
                callback.invoke(1)
                // The callback runs first, always with 1, and then the dialog closes.
                dialog?.dismiss()
            }
            .show()
    }
    //中奖
    fun winDialog(activity: AppCompatActivity, bean: Item0, callback: (Int) -> Unit) {
        // The whole bean is logged as JSON before the dialog is built.
        LogCat.i(GsonUtil.obj2Json(bean))
        val dialog = BaseDialog.Builder(activity)
            .setContentView(R.layout.dialog_catch_win)
            .setCanceledOnTouchOutside(false)
            .setAnimStyle(AnimAction.ANIM_IOS)
            .setText(R.id.tvName,bean.gift_info.gift_name+"*1")
            .setOnClickListener(R.id.sure) { dialog, view ->
                callback.invoke(1)
                dialog?.dismiss()
            }
            .setOnClickListener(R.id.close) { dialog, view ->
                callback.invoke(1)
                dialog?.dismiss()
            }
        val ivGift=dialog.findViewById<ImageView>(R.id.ivGift)
        // The image view is found after building and loaded before show; the !! throws if the
        // layout has no ivGift.
        ivGift!!.load(bean.gift_info.gift_image_format)
        dialog.show()
    }
    //兑换u
    fun exchangeScoreDialog(activity: Activity,money:Int,worth:Int,visibility: Int=0,callback: (Int) -> Unit) {
        // visibility goes straight to the cancel button, so the default 0, which is View.VISIBLE,
        // shows it.
        val dialog =BaseDialog.Builder(activity)
            .setContentView(R.layout.dialog_catch_doll_exchange)
            .setCanceledOnTouchOutside(false)
            .setAnimStyle(AnimAction.ANIM_IOS)
            .setText(R.id.info,"我的U币余额："+money)
            .setVisibility(R.id.cancel,visibility)
            .setOnClickListener(R.id.cancel) { dialog, view ->
                dialog?.dismiss()
            }
        // This is integer division: money 250 and worth 100 give maxNumber 2.
        val maxNumber=money/worth
        val etInput=dialog.findViewById<EditText>(R.id.etInput)
        etInput.addTextChangedListener(object :AbsTextWatcher(){
            // Blocks re-entry, since each s.replace below fires afterTextChanged again.
            private var isSelfUpdating: Boolean = false
            override fun afterTextChanged(s: Editable) {
                if (isSelfUpdating) return
                isSelfUpdating = true

                val text = s.toString()

                if (text.startsWith("0") && text.length > 1) {
                    // Removes the first zero only, so typing 5 after a lone 0 gives "5".
                    val newText = text.replaceFirst("0", "")
                    if (newText.isNotEmpty()) {
                        s.replace(0, s.length, newText)
                        etInput.setSelection(newText.length)
                    }
                }

                // The value is parsed from the text as it was before the zero was cut, and "05"
                // still reads as 5. Empty text, or a number too big for Int, gives 0 and is
                // written back as "0". With maxNumber 2, typing 7 becomes "2".
                val value = text.toIntOrNull() ?: 0
                if (value < 1 || value > maxNumber) {
                    val limitedValue = if (value > maxNumber) maxNumber else value
                    s.replace(0, s.length, limitedValue.toString())
                    etInput.setSelection(s.length)
                }

                isSelfUpdating = false
            }
        })
        // Sure closes the dialog only when the field parses as an Int of at least 1. viewAll writes a large
        // number that the watcher then cuts to maxNumber.
        dialog.setOnClickListener(R.id.sure) { dialog, view ->
            var text=etInput.text.toString().toIntOrNull()
            if (text != null && text >= 1) {
                callback.invoke(text)
                dialog?.dismiss()
            }
        }.setOnClickListener(R.id.viewAll) { dialog, view ->
            etInput.setText("9999999")
        }
        dialog.show()
    }

}
