/*
 * Builds the live room's horizontal bottom input bar. It inflates a layout, fills an emoji grid,
 * wires three message-type toggles and a send action, and passes each accepted message to the
 * registered listener. The init block inflates the views and finds them before any secondary
 * constructor body runs, so the typeInput visibility switch acts on views that already exist. An
 * optional comma-separated info string supplies a mention prefix that is prefilled into the field
 * and stripped again on send. Sending looks up the current user through Member.getMe, derives a
 * length limit from the user's grade, and clears the field only when the message is handed on.
 */
package uxz.bou.app.widght.live.talk

import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.drake.logcat.LogCat
import com.drake.net.utils.TipUtils
import com.pelsafen.extension.gone
import com.pelsafen.extension.onClick
import com.pelsafen.extension.text
import com.pelsafen.extension.visible
import com.pelsafen.utils.UIKit
import com.pelsafen.utils.UiUtils
import com.pelsafen.widget.SoftKeyboardUtils
import uxz.bou.app.R
import uxz.bou.app.adapter.emojiListAdapter
import uxz.bou.app.model.UserManager
import uxz.bou.app.utils.Member

/**
 * 直播间底部输入框
 */
class InputBar(private var mContext: AppCompatActivity?, val info: String = "", attrs: AttributeSet?) : LinearLayout(mContext, attrs) {

    private var inputBarListener: InputBarListener? = null
    private var etInput: EditText? = null
    private var tvSend: TextView? = null
    private var imEmoji: ImageView? = null
    private var recyclerEmoji: RecyclerView? = null
    private var type1: TextView? = null
    private var type2: TextView? = null
    private var type3: TextView? = null
    /**
     * Value passed to onClickSend, set by the toggles to 0, 6 or 7; it starts at 0 to match type1
     * being selected.
     */
    private var type: Int = 0
    /**
     * Recomputed on every send, so a value set from outside is overwritten.
     */
    var maxLength: Int = 0

    private var typeInput = 0

    /**
     * If initView throws, for example on a failed cast, the error is only logged, and any fields
     * not yet assigned stay null; the null-safe calls then skip them.
     */
    init {
        LayoutInflater.from(mContext).inflate(R.layout.view_inputbar, this)
        try {
            initView()
        } catch (e: Exception) {
            LogCat.e("InputBar_initView" + e.message)
        }
    }

    constructor(context: AppCompatActivity?, info: String = "") : this(context, info, null) {
        mContext = context
    }

    /**
     * A typeInput of 1 hides all three type toggles, and any other value shows them.
     */
    constructor(context: AppCompatActivity?, info: String = "", typeInput: Int) : this(context, info, null) {
        mContext = context
        this.typeInput = typeInput
        LogCat.i("typeInput 2 $typeInput")
        if (typeInput == 1) {
            type1?.gone()
            type2?.gone()
            type3?.gone()
        } else {
            type1?.visible()
            type2?.visible()
            type3?.visible()
        }
    }

    fun initView() {
        minimumHeight = UiUtils.dp2px(50f)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        etInput = findViewById<View>(R.id.etMessage) as EditText
        tvSend = findViewById<View>(R.id.send) as TextView
        type1 = findViewById<View>(R.id.type1) as TextView
        type2 = findViewById<View>(R.id.type2) as TextView
        type3 = findViewById<View>(R.id.type3) as TextView
        imEmoji = findViewById<View>(R.id.emoji) as ImageView
        recyclerEmoji = findViewById<View>(R.id.recyclerEmoji) as RecyclerView
        mContext?.let { context ->
            recyclerEmoji?.let { view ->
                val emojis = resources.getStringArray(R.array.emoji)
                val emojiList: MutableList<String> = mutableListOf()
                // An array item can hold several comma-separated emoji, and they are flattened
                // into one list, so "a,b" becomes two cells.
                emojis.forEach {
                    val split = it.split(",")
                    split.forEach {
                        emojiList.add(it)
                    }
                }
                view.emojiListAdapter()?.apply {
                    onClick(R.id.tv_content) {
                        setEmoji(getModel<String>())
                    }
                    models = emojiList
                }
            }
        }


        type1?.isSelected = true
        // A non-empty info must have at least two comma fields; field 1 becomes the mention, so
        // "12,Tom" prefills "@Tom ".
        if (info.isNotEmpty()) {
            val split = info.split(",")
            etInput?.setText("@${split[1]} ")
        }
        type1?.onClick {
            type = 0
            type1?.isSelected = true
            type2?.isSelected = false
            type3?.isSelected = false
        }
        type2?.onClick {
            type = 6
            type1?.isSelected = false
            type2?.isSelected = true
            type3?.isSelected = false
        }
        type3?.onClick {
            type = 7
            type1?.isSelected = false
            type2?.isSelected = false
            type3?.isSelected = true
        }
        // Runs during init, before a secondary constructor assigns typeInput, so it logs 0.
        LogCat.i("typeInput $typeInput")
        imEmoji?.onClick {
            mContext?.runOnUiThread {
                if (recyclerEmoji?.isVisible == true) {
                    emojiGone()
                } else {
                    // The keyboard is hidden first, and the grid is shown after a 50 ms delayed
                    // post.
                    SoftKeyboardUtils.hideSoftKeyboard(etInput)
                    UIKit.postDelayed({
                        recyclerEmoji?.visibility = VISIBLE
                        imEmoji?.isSelected = true
                    }, 50)
                }
            }

        }
        tvSend?.setOnClickListener {
            send()
        }
        // Any editor action sends, and returning false leaves the event unconsumed.
        etInput?.setOnEditorActionListener { v, actionId, event ->
            send()
            false
        }
        etInput?.onClick {
            emojiGone()
        }
    }

    private fun emojiGone() {
        mContext?.runOnUiThread {
            SoftKeyboardUtils.showSoftKeyboard(etInput, 50)
            recyclerEmoji?.visibility = GONE
            imEmoji?.isSelected = false
        }
    }

    /**
     * Appends at the end regardless of cursor position, then moves the cursor to the end.
     */
    private fun setEmoji(string: String) {
        val text = etInput?.text()
        etInput?.setText(text + string)
        etInput?.setSelection(etInput?.text?.length ?: 0)
    }


    // 点击发送按钮；
    private fun send() {
        // Stays empty when there is no EditText.
        var message = ""
        etInput?.text?.let {
            val at = if (info.isNotEmpty()) {
                "@${info.split(",")[1]} "
            } else {
                ""
            }
            // For "@Tom  hi" with at "@Tom ", trimming leaves "@Tom  hi", and replacing every
            // "@Tom " yields " hi".
            message = it.toString().trim { c -> c <= ' ' }.replace(at, "")
            LogCat.i("发送消息：message=$message  at=$at   info=$info   ${message === at}")
            // Catches input like "@Tom" whose trailing space was trimmed, so the replace missed
            // it.
            if (message.trim() == at.trim()){
                message = ""
            }
        }
        // With no user, nothing is sent and the text stays in the field.
        Member.getMe {
            it?.let {
                // Without grade info, no length limit is applied.
                UserManager.get()?.user_grade_info?.let { grade ->
                    val id = grade.id - 1
                    LogCat.i("用户等级：$id")
                    maxLength = when {
                        id < 1 -> 10
                        id < 11 -> 15
                        else -> 80
                    }
                    if (it.getMsgUser()?.vip_info != null) maxLength = Int.MAX_VALUE
                    if (message.length > maxLength) {
                        TipUtils.toast("发言字数不超过${maxLength}个字")
                        // Returns from the callback only, leaving the text in place for editing.
                        return@getMe
                    }
                }
                etInput?.setText("")
                LogCat.i("发送消息：$message")
                // Empty messages are still delivered, with the chosen type.
                inputBarListener?.onClickSend(type, message)
            }

        }
    }


    // 显示输入框；
    fun showInputBar() {
        visibility = VISIBLE
        etInput?.requestFocus()
        // Focus is requested before the keyboard is shown after a 200 ms delay.
        SoftKeyboardUtils.showSoftKeyboard(etInput, 200)
    }

    // 隐藏输入框；
    fun hideInputBar() {
        visibility = View.GONE
        etInput?.clearFocus()
        SoftKeyboardUtils.hideSoftKeyboard(etInput)
    }

    // 点击发送回调;
    interface InputBarListener {
        fun onClickSend(type: Int, message: String)
    }

    /**
     * Replaces any earlier listener, and null stops delivery.
     */
    fun setInputBarListener(inputBarListener: InputBarListener?) {
        this.inputBarListener = inputBarListener
    }
}
