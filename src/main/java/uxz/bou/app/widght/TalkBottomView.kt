/*
 * A chat input bar that inflates its own layout and switches between text and voice input, a
 * "more" panel for photos, images and gifts, and a two-page emoji pager. setInputBarListener must
 * be called after construction: it supplies the host activity, the callback listener and the
 * target id, and builds the emoji pages, whose picks are appended to the text field through
 * setEmoji. Sending a message goes through send(), which trims and checks the text and the user's
 * level, then sendMsg, which runs a follow check unless uId is "2". It then calls textApi and
 * finally hands the message to MUtils. The fields canSend, uId and targetId are shared by these
 * steps.
 */
package uxz.bou.app.widght

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ToastUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.logcat.LogCat
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.hjq.widget.view.RegexEditText
import com.pelsafen.base.BaseFragment
import com.pelsafen.extension.AbsTextWatcher
import com.pelsafen.extension.fragmentAdapter
import com.pelsafen.extension.gone
import com.pelsafen.extension.hideKeyboard
import com.pelsafen.extension.imagePick
import com.pelsafen.extension.invisible
import com.pelsafen.extension.onClick
import com.pelsafen.extension.takePhoto
import com.pelsafen.extension.text
import com.pelsafen.extension.toast
import com.pelsafen.extension.visible
import com.pelsafen.utils.SPUtil
import com.pelsafen.widget.SoftKeyboardUtils
import kotlinx.coroutines.launch
import uxz.bou.app.R
import uxz.bou.app.adapter.emojiLikedListAdapter
import uxz.bou.app.adapter.emojiListAdapter
import uxz.bou.app.api.EmojiLikePicData
import uxz.bou.app.api.isFollowApi
import uxz.bou.app.api.textApi
import uxz.bou.app.databinding.FragmentChatEmojiBinding
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.message.AddEmojiActivity
import uxz.bou.app.utils.MUtils
import uxz.bou.app.utils.Tool

/**
 * Description: 自定义聊天底部主要View
 */
class TalkBottomView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    /**
     * The conversation target passed to MUtils for image and text messages and compared in send();
     * it stays empty until setInputBarListener sets it.
     */
    private var targetId: String = ""
    var gift: TextView? = null
    var emoji: AppCompatImageView? = null
    var add: AppCompatImageView? = null
    var chooseIm: TextView? = null
    var pick: TextView? = null
    var changeInput: AppCompatImageView? = null
    var speak: TextView? = null
    var etInput: RegexEditText? = null

    //消息是否可发送
    private var canSend: Boolean = false
    /**
     * Chooses the follow-check branch in sendMsg and is appended to the FIRST_SEND preference key;
     * set through setUid.
     */
    internal var uId = ""

    var send: TextView? = null
    /**
     * Inflating with this view as the root attaches the layout straight into this
     * ConstraintLayout, so every findViewById in initView searches that tree.
     */
    private val mRootView: View = LayoutInflater.from(context).inflate(R.layout.view_talk_bottom, this)

    var llMore: LinearLayoutCompat? = null

    var viewPager: ViewPager? = null

    var emoji1: AppCompatImageView? = null
    var emoji2: AppCompatImageView? = null
    /**
     * The host activity from setInputBarListener; until it is set, keyboard hiding, photo capture,
     * image picking and the level toast are skipped through the safe calls.
     */
    private var mContext: AppCompatActivity? = null

    var coEmoji: ConstraintLayout? = null


    /**
     * Property initializers and this block run in declaration order, so canSend is still false
     * when initView ends and the input field starts disabled until setInputBarListener or a
     * passing follow check enables it.
     */
    init {
        initView()
        canSend = true
        uId = ""

    }
    fun hideAdd(){
        add?.gone()
    }
    private fun initView() {
        changeInput = mRootView.findViewById(R.id.changeInput)
        etInput = mRootView.findViewById(R.id.etMessage)

        pick = mRootView.findViewById(R.id.pick)
        send = mRootView.findViewById(R.id.send)
        speak = mRootView.findViewById(R.id.speak)
        chooseIm = mRootView.findViewById(R.id.chooseIm)
        add = mRootView.findViewById(R.id.iv_add)

        gift = mRootView.findViewById(R.id.gift)
        emoji = mRootView.findViewById(R.id.emoji)

        llMore = mRootView.findViewById(R.id.llMore)
        coEmoji = mRootView.findViewById(R.id.coEmoji)

        viewPager = mRootView.findViewById(R.id.view_pager)
        emoji1 = mRootView.findViewById(R.id.iv_bottom_emoji)
        emoji2 = mRootView.findViewById(R.id.iv_bottom_like)

        //切换语音或文字
        changeInput?.setOnClickListener {
            if (speak != null) {
                speak!!.visibility = if (speak!!.visibility == VISIBLE) GONE else VISIBLE
            }

        }
        // The selected flag marks voice mode: when it is set, the text field is shown again; when
        // it is not, the field is made invisible and the speak button is shown.
        changeInput?.onClick {
            if (changeInput?.isSelected == true) {
                setBg()
                etInput?.visible()
                changeInput?.isSelected = false
                speak?.gone()
            } else {
                setBg()
                etInput?.invisible()
                changeInput?.isSelected = true
                speak?.visible()
                // The keyboard is closed because the text field it served is now invisible.
                SoftKeyboardUtils.hideSoftKeyboard(etInput, 200L)
            }
        }

        //发送消息按钮
        send?.onClick {
            send()
        }
        // The send and add buttons swap on text content: non-empty shows send and hides add, empty
        // does the reverse.
        etInput?.addTextChangedListener(object : AbsTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                send?.visibility = if (s.isNotEmpty()) VISIBLE else GONE
                add?.visibility = if (s.isEmpty()) VISIBLE else GONE
            }
        })

        // Every editor action triggers send(); returning false leaves the event unconsumed.
        etInput?.setOnEditorActionListener { textView, _, _ ->
            send()
            false
        }

        // The more panel and the emoji panel exclude each other: opening either hides the other.
        add?.onClick {
            mContext?.hideKeyboard(add!!)
            coEmoji?.gone()
            if (llMore != null) {
                llMore!!.visibility = if (llMore!!.visibility == VISIBLE) GONE else VISIBLE
            }

        }
        emoji?.onClick {
            coEmoji?.visibility = if (coEmoji!!.visibility == VISIBLE) GONE else VISIBLE
            llMore?.gone()
        }
        //礼物
        gift?.onClick {
            inputBarListener?.sendGift()
            llMore?.gone()
        }

        pick?.onClick {
            // Only the first captured photo is used; its filter path is sent as an image message
            // to targetId, then the panel closes.
            mContext?.takePhoto { list ->
                val result = list[0].imageFilterPath!!
                MUtils.sendImgMsg(result, targetId)
                llMore?.gone()
            }
        }
        // The panel closes before picking, at most one image is picked, and its path is sent to
        // targetId.
        chooseIm?.onClick {
            mContext?.run {
                llMore?.gone()
                imagePick(maxCount = 1) {
                    val result = it[0].path
                    MUtils.sendImgMsg(result, targetId)
                }
            }

        }


        // Pages 0 and 1 match the order in which setInputBarListener adds the tabs.
        emoji1?.onClick {

            viewPager?.currentItem = 0
        }

        emoji2?.onClick {
            viewPager?.currentItem = 1

        }

        etInput?.isEnabled = canSend


    }

    /**表情按钮里面的bg
     *
     */
    private fun setBg() {
        // Clears the selected state of five buttons; the changeInput click sets its own flag only
        // after this reset.
        changeInput?.isSelected = false
        pick?.isSelected = false
        chooseIm?.isSelected = false
        emoji?.isSelected = false
        gift?.isSelected = false
    }

    //判断是否能发送消息
    private fun send() {
        // Trimming drops every char up to a space, so "  hi \n" becomes "hi" and whitespace-only
        // input hits the empty toast.
        val msg = if (etInput?.text != null) etInput?.text.toString().trim { it <= ' ' } else ""
        if (TextUtils.isEmpty(msg)) {
            context.toast("消息不能为空")
            return
        }

        //如果是主播可以给用户发消息
        if (UserManager.get()?.is_anchor == 1 || targetId == "3030") {
            sendMsg(msg)

        } else {
            UserManager.get()?.run {
                // A grade below 1 shows a toast and returns without sending; for grade 1 or more
                // both branches call sendMsg, so the VIP flags do not change the outcome. If
                // UserManager.get() is null, nothing is sent.
                if (user_grade_id < 1) {
                    mContext?.toast("等级需至少1级才可发起私聊哦")
                    return
                }
                when {

                    //会员用户
                    is_two_vip == 1 || is_three_vip == 1 -> {
                        sendMsg(msg)
                    }
                    else -> {
                                sendMsg(msg)
                    }
                }
            }


        }


    }

    /**
     * Prefix of a preference key; with uId "15" the key is "FIRST_SEND15", set to 1 after a
     * successful send.
     */
    val FIRST_SEND = "FIRST_SEND"

    //发送文本消息
    private fun sendMsg(message: String) {
        // The youth-mode preference blocks sending before any view change or network call.
        if (SPUtil.get(Tool.YOUNG_OPEN, 0) == 1) {
            toast("您已开通青少年模式，无法发送消息")
            return
        }

        // The buttons are reset here, before the requests run, regardless of whether sending
        // succeeds.
        send?.gone()
        add?.visible()


        // Inside this scope the requests run one after another, so textApi is only reached after
        // the follow check passes or is skipped.
        scopeNetLife {
            // uId "2" skips the follow check and re-enables input; otherwise any code other than 1
            // clears the text, disables the field and abandons the message.
            if (uId == "2") {
                etInput?.isEnabled = true
                canSend = true
            }else{
                val isEnterPasswordBean = isFollowApi(uId)
                canSend = isEnterPasswordBean.code == 1
                if (!canSend) {
                    etInput?.text?.clear()
                    etInput?.isEnabled = false
                    return@scopeNetLife
                }
                etInput?.isEnabled = true
            }
            // The text must pass textApi with code 1, and its nonce is stored under Tool.NONCE
            // before MUtils sends the message.
            val textEntity = textApi(message)
            if (textEntity.code == 1) {
                //保存nonce
                SPUtil.set(Tool.NONCE, textEntity.data?.nonce)
                // On success the listener is notified, the field is cleared and the first-send
                // flag is set; on failure only a log line is written and the text stays.
                MUtils.sendTxtMsg(message, targetId) { result ->
                    if (result) {
                        inputBarListener?.isSend()
                        etInput?.setText("")
                        SPUtil.set(FIRST_SEND + uId, 1)
                    } else {
                        LogCat.i("发送失败")
                    }
                }
            }

        }
    }

    /**
     * isSend fires after a text message is sent successfully; sendGift fires from the gift button.
     */
    interface InputBarListener {

        //发送成功后返回
        fun isSend()

        fun sendGift()
    }

    fun back() {
    }

    /**
     * 表情结果返回到自定义view
     */
    class TabFragment : BaseFragment<FragmentChatEmojiBinding>() {
        /**
         * Returns this so the listener can be chained onto newInstance.
         */
        fun setEmojiListener(listener: (emoji: String) -> Unit): TabFragment {
            callback = listener
            return this
        }

        override fun getViewBinding(
            inflater: LayoutInflater,
            container: ViewGroup?,
        ): FragmentChatEmojiBinding {
            return FragmentChatEmojiBinding.inflate(layoutInflater)
        }

        var type = 0
        val addPic = EmojiLikePicData("", isAdd = true)

        companion object {
            // Storing the type in the arguments bundle lets it survive fragment recreation, where
            // the field alone would reset to 0.
            fun newInstance(type: Int): TabFragment {
                val fragment = TabFragment()
                val bundle = Bundle()
                bundle.putInt("type", type)
                fragment.arguments = bundle
                return fragment
            }
        }

        /**
         * Without arguments, type keeps its default of 0.
         */
        override fun initView() {
            val bundle = this.arguments
            if (bundle != null) {
                type = bundle.getInt("type")
            }
            initView(type)
        }

        fun initView(type: Int) {
            binding?.apply {
                when (type) {
                    0 -> {
                        // Each entry of R.array.emoji is a comma-separated row, and the rows are
                        // flattened in order, so rows "a,b" and "c" give [a, b, c].
                        val item =
                            resources.getStringArray(R.array.emoji).map { row ->
                                row.split(",").mapNotNull { emoji -> emoji }
                            }
                        val entity: MutableList<String> = mutableListOf()
                        for (j in item.indices) {
                            for (k in item[j].indices) {
                                entity.add(item[j][k])
                            }

                        }

                        val adapter = recyclerView.emojiListAdapter()
                        // Tapping an item passes its string to callback, which setEmoji appends to
                        // the input.
                        adapter.onClick(R.id.tv_content) {
                            callback(getModel())
                        }
                        adapter.models = entity
                    }
                    1 -> {
                        recyclerView.emojiLikedListAdapter().apply {
                            // The first entry is addPic, the only one with isAdd set, followed by
                            // fixed image entries.
                            models = arrayListOf(
                                addPic,
                                EmojiLikePicData("https://img.zcool.cn/community/01b72057a7e0790000018c1bf4fce0.png", false),
                                EmojiLikePicData("https://img.zcool.cn/community/016a2256fb63006ac7257948f83349.jpg", false),
                                EmojiLikePicData("https://img.zcool.cn/community/01b72057a7e0790000018c1bf4fce0.png", false),
                                EmojiLikePicData("https://img.zcool.cn/community/01b72057a7e0790000018c1bf4fce0.png", false),
                                EmojiLikePicData("https://img.zcool.cn/community/016a2256fb63006ac7257948f83349.jpg", false),
                                EmojiLikePicData("https://img.zcool.cn/community/01b72057a7e0790000018c1bf4fce0.png", false),
                            )
                            // A tap on iv_add opens AddEmojiActivity and a tap on iv_pic shows a
                            // toast; data.isAdd is the lambda's last expression.
                            onFastClick(R.id.iv_pic, R.id.iv_add) {
                                val data = getModel<EmojiLikePicData>(modelPosition)
                                val list = recyclerView.bindingAdapter.models as ArrayList<EmojiLikePicData>
                                if (it == R.id.iv_add) {
                                    activity?.run {
                                        startActivity(Intent(this, AddEmojiActivity::class.java))
                                    }
                                } else if (it == R.id.iv_pic) {
                                    ToastUtils.showShort("发送表情")
                                }
                                data.isAdd
                            }
                        }
                    }
                    else -> {

                    }
                }
            }
        }

        var callback: (emoji: String) -> Unit = {}
    }

    /**
     * Stays null until setInputBarListener; the gift and send-success notifications are skipped
     * while it is null.
     */
    private var inputBarListener: InputBarListener? = null
    /**
     * Sets the host, the listener, the target and canSend, then builds the pager; sending and the
     * emoji panel depend on this call.
     */
    fun setInputBarListener(
        mActivity: AppCompatActivity,
        inputBarListener: InputBarListener?,
        tId: String,
        isCanSend: Boolean = true,
    ) {
        canSend = isCanSend
        mContext = mActivity
        this.inputBarListener = inputBarListener
        targetId = tId
        if (mActivity != null) {
            // The type-0 tab and the type-1 tab are added here.
            viewPager?.fragmentAdapter(mActivity.supportFragmentManager) {
                add(
                    TabFragment.newInstance(0)
                        .setEmojiListener { emoji -> setEmoji(emoji) }
                )
                add(
                    TabFragment.newInstance(1)
                        .setEmojiListener { emoji -> setEmoji(emoji) }
                )
            }
            viewPager?.currentItem = 0

            etInput?.isEnabled = isCanSend
            mActivity.lifecycleScope.launch {
                if (!isCanSend) {
                    SPUtil.get(FIRST_SEND + uId, 0)
                }

            }
        }
    }

    /**
     * Appends at the end regardless of the cursor, then moves the cursor to the end: "hi" plus a
     * two-char emoji leaves the cursor at 4.
     */
    private fun setEmoji(s: String) {
        val text = etInput?.text()
        etInput?.setText(text + s)
        etInput?.setSelection(etInput?.text?.length ?: 0)
    }

    /**
     * Only updates the flag; the field's enabled state is not changed here.
     */
    fun isCanSend(canSend: Boolean) {
        this.canSend = canSend
    }

    /**
     * Should be called before sending, because uId selects the follow-check branch and the
     * first-send key.
     */
    fun setUid(uId: String) {
        this.uId = uId
    }
}
