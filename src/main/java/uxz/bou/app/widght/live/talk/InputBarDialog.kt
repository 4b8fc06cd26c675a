package uxz.bou.app.widght.live.talk

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity

/**
 * The room's text input ([InputBar]) in a dialog at the bottom of the screen, above the keyboard.
 * Sending passes the text to [listener] and closes the dialog.
 * @param info "id,name" of a user to mention, or empty
 * @param typeInput 1 hides the message-type choices
 */
class InputBarDialog(
    private val activity: AppCompatActivity,
    private val info: String,
    private val typeInput: Int,
    private val listener: InputBar.InputBarListener
) : Dialog(activity) {

    private lateinit var inputBar: InputBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inputBar = InputBar(activity, info, typeInput)
        inputBar.setInputBarListener(object : InputBar.InputBarListener {
            override fun onClickSend(type: Int, message: String) {
                listener.onClickSend(type, message)
                dismiss()
            }
        })
        setContentView(inputBar)
        setCanceledOnTouchOutside(true)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }
    }

    override fun onStart() {
        super.onStart()
        inputBar.showInputBar()
    }

    override fun dismiss() {
        if (::inputBar.isInitialized) inputBar.hideInputBar()
        super.dismiss()
    }
}
