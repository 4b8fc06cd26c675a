/*
 * Chat input bar for one conversation: a text field, a voice toggle, a "more" panel (gift, camera,
 * album) and an emoji pager. Construction binds every view and listener, but the host must call
 * setInputBarListener with an activity, listener and target id, and setUid, before picking images,
 * hiding the keyboard or the follow check can use real values. Typed text goes through send(),
 * which checks the user's level, then sendMsg(), which checks youth mode, follow status and a text
 * API before handing off to MUtils. Emoji taps in TabFragment flow back through a callback into
 * setEmoji, which appends to the field.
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
import com.pelsafen.extension.gone
import com.pelsafen.extension.hideKeyboard
import com.pelsafen.extension.invisible
import com.pelsafen.extension.onClick
import com.pelsafen.extension.takePhoto
import com.pelsafen.extension.imagePick
import com.pelsafen.extension.text
import com.pelsafen.extension.toast
import com.pelsafen.extension.visible
import com.pelsafen.extension.fragmentAdapter
import com.pelsafen.utils.SPUtil
import com.pelsafen.widget.SoftKeyboardUtils
import kotlinx.coroutines.launch
import uxz.bou.app.R
import uxz.bou.app.adapter.emojiLikedListAdapter
import uxz.bou.app.adapter.emojiListAdapter
import uxz.bou.app.api.EmojiLikePicData
import uxz.bou.app.api.GiftMsgBean
import uxz.bou.app.api.isFollowApi
import uxz.bou.app.api.textApi
import uxz.bou.app.databinding.FragmentChatEmojiBinding
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.message.AddEmojiActivity
import uxz.bou.app.utils.MUtils
import uxz.bou.app.utils.Tool

class TalkBottomView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

     /**
      * Host callbacks: sendGift fires from the gift button, and isSend fires only after a text
      * message was confirmed sent.
      */
     interface InputBarListener {
         fun sendGift()
         fun isSend()
     }

    private var inputBarListener: InputBarListener? = null
    /**
     * Stays null until setInputBarListener; until then keyboard hiding, taking photos and album
     * picking do nothing.
     */
    private var mContext: AppCompatActivity? = null
    private val mRootView: View = LayoutInflater.from(context).inflate(R.layout.view_talk_bottom2, this)

    var etInput: RegexEditText? = null
    //语音
    var speak: TextView? = null
    //拍照
    var pick: TextView? = null
    //发送
    var send: TextView? = null
    //切换语音和键盘输入
    var changeInput: AppCompatImageView? = null
    //切换相册
    var chooseIm: TextView? = null
    //+号
    var add: AppCompatImageView? = null
    //礼物
    var gift: TextView? = null
    //表情
    var emoji: AppCompatImageView? = null
    var llMore: LinearLayoutCompat? = null
    //表情
    var coEmoji: ConstraintLayout? = null
    var viewPager: ViewPager? = null
    var emoji1: AppCompatImageView? = null
    var emoji2: AppCompatImageView? = null

    // assigned after initView(), so the input starts disabled until setInputBarListener()
    private var canSend: Boolean
    /**
     * Receiver of every outgoing text and image; "3030" also skips the level check in send().
     */
    private var targetId: String = ""

    /**
     * Hides the plus button, so the more panel can no longer be opened.
     */
    fun hideAdd() {
        add?.gone()
    }

    init {
        initView()
        canSend = true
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


        changeInput?.setOnClickListener {
            speak?.apply {
                if (visibility == View.VISIBLE){
                    visibility = View.GONE
                }else{
                    visibility = View.VISIBLE
                }
            }
        }
        // The branch reads isSelected before setBg() resets it, so each tap flips between the text
        // field and the voice button; going to voice only makes the field invisible, keeping its
        // layout space, and hides the keyboard after 200.
        changeInput?.onClick {
            if (changeInput?.isSelected == true) {
                setBg()
                etInput?.apply {
                    visible()
                }
                changeInput?.isSelected = false
                speak?.apply {
                    gone()
                }
            } else {
                setBg()
                etInput?.apply {
                    invisible()
                }
                changeInput?.isSelected = true
                speak?.apply {
                    visible()
                }
                SoftKeyboardUtils.hideSoftKeyboard(etInput, 200)
            }
        }
        send?.onClick {
            send()
        }

        etInput?.addTextChangedListener(object : AbsTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                // The send button's selected state mirrors whether the field holds any text, e.g.
                // "" gives false and "a" gives true.
                send?.isSelected = (s.toString().isNotEmpty())
            }
        })

        // Every editor action triggers send(); returning false leaves the event unconsumed, so the
        // default handling still runs.
        etInput?.setOnEditorActionListener { v, actionId, event ->
            send()
            false
        }

        // The emoji and more panels are kept exclusive: opening one hides the other, and tapping
        // the same button again toggles its own panel.
        add?.onClick {
            mContext?.hideKeyboard(add!!)
            coEmoji?.gone()
            llMore?.apply {
                if (visibility == View.VISIBLE){
                    visibility = View.GONE
                }else{
                    visibility = View.VISIBLE
                }
            }
        }

        emoji?.onClick {
            mContext?.hideKeyboard(add!!)
            coEmoji?.apply {
                if (visibility == View.VISIBLE){
                    visibility = View.GONE
                }else{
                    visibility = View.VISIBLE
                }
            }
            llMore?.apply {
                gone()
            }
        }

        //发送礼物
        gift?.onClick {
            inputBarListener?.sendGift()
            llMore?.apply {
                gone()
            }
        }
        //拍照
        pick?.onClick {
            // Only the first captured item is used; its filtered path is sent as an image to
            // targetId before the panel closes.
            mContext?.takePhoto {
                val imageItem = it[0]
                val path = imageItem.imageFilterPath
                MUtils.sendImgMsg(path!!, targetId)

                llMore?.apply {
                    gone()
                }
            }
        }
        //相册
        chooseIm?.onClick {
            // The panel closes only when an activity is attached; the album picker is limited to
            // one image and sends its path to targetId.
            if (mContext != null) {
                llMore?.apply {
                    gone()
                }
                mContext?.imagePick(
                    selectCount = 1,
                    onSuccess = {
                        val imageItem = it[0]
                        val path = imageItem.path
                        MUtils.sendImgMsg(path, targetId)
                    }
                )
            }
        }

        // These two buttons select pager pages 0 and 1, which match the emoji and liked tabs added
        // in setInputBarListener.
        emoji1?.onClick {
            viewPager?.currentItem = 0
        }

        emoji2?.onClick {
            viewPager?.currentItem = 1
        }

        etInput?.isEnabled = canSend
    }

    /**
     * Clears the selected state of the toolbar buttons, including changeInput, so callers must
     * read that state first.
     */
    private fun setBg() {
        changeInput?.isSelected = false
        pick?.isSelected = false
        chooseIm?.isSelected = false
        emoji?.isSelected = false
        gift?.isSelected = false
    }

    private fun send() {
        // The trim drops every character up to a space, so text made only of whitespace or control
        // characters counts as empty.
        val message = etInput?.text?.toString()?.trim { it <= ' ' } ?: ""
        if (TextUtils.isEmpty(message)) {
            context.toast("消息不能为空")
            return
        }

        val user = UserManager.get()
        // Anchors, and chats with target "3030", bypass the grade check. For everyone else, grade
        // 0 only gets a toast, and a null current user sends nothing. Both VIP branches end in
        // sendMsg, so from grade 1 up VIP status changes nothing.
        if (user?.is_anchor == 1 || "3030" == targetId) {
            sendMsg(message)
        } else {
            UserManager.get()?.let { currentUser ->
                if (currentUser.user_grade_id < 1) {
                    mContext?.toast("等级需至少1级才可发起私聊哦")
                    return
                }
                if (currentUser.is_two_vip == 1 || currentUser.is_three_vip == 1) {
                    sendMsg(message)
                } else sendMsg(message)
            }
        }
    }

    private fun sendMsg(message: String) {
        // A stored youth-mode flag of 1 blocks every send before any network call.
        if (SPUtil.get(Tool.YOUNG_OPEN, 0) == 1) {

            toast("您已开通青少年模式，无法发送消息")
            return
        }
        send?.isSelected = false
        // All network work below runs in one coroutine, so the follow check always finishes before
        // the text check starts.
        scopeNetLife {
            // uId "2" skips the follow check and re-enables input. Otherwise isFollowApi(uId) must
            // return code 1. Any other code clears and disables the field and stops, so the text
            // is never sent. The check uses uId, not targetId, so setUid must have been called
            // with the matching id.
            if (uId == "2"){
                etInput?.isEnabled = true
                canSend = true
            }else{
                var bean = isFollowApi(uId)
                canSend = bean.code == 1

                if (bean.code != 1){
                    etInput?.text?.clear()
                    etInput?.isEnabled = false
                    return@scopeNetLife
                }else{
                    etInput?.isEnabled = true
                }
            }

            // The text must pass textApi with code 1. Its nonce is stored, and only then does
            // MUtils send the message to targetId.
            var bean = textApi(message)
            if (bean.code == 1){
               SPUtil.set(Tool.NONCE, (bean.data as GiftMsgBean?)?.nonce)
                MUtils.sendTxtMsg(message, targetId){
                    // On success the host is told, the field is cleared and FIRST_SEND+uId is set
                    // to 1. On failure the text stays in the field and only a log line is written.
                    if (it){
                        inputBarListener?.isSend()
                        etInput?.setText("")

                        SPUtil.set(FIRST_SEND + uId, 1)
                    }else{
                        LogCat.i("发送失败")
                    }
                }
            }
        }

    }

    /**
     * One pager page: type 0 is the character emoji grid, type 1 the liked-picture grid. The type
     * arrives through arguments, so it survives fragment recreation.
     */
    class TabFragment : BaseFragment<FragmentChatEmojiBinding>() {

        var type: Int = 0
        val addPic = EmojiLikePicData("", isAdd = true)
         /**
          * Starts as a no-op; setCallback replaces it. Only the type 0 page ever invokes it.
          */
         var callback: ((String) -> Unit) = {}

        companion object {
            fun newInstance(type: Int): TabFragment {
                val fragment = TabFragment()
                val bundle = Bundle()
                bundle.putInt("type", type)
                fragment.arguments = bundle
                return fragment
            }
        }

        override fun getViewBinding(
            inflater: LayoutInflater,
            container: ViewGroup?
        ): FragmentChatEmojiBinding {
            return FragmentChatEmojiBinding.inflate(layoutInflater)
        }

        /**
         * Returns this so the builder in setInputBarListener can chain newInstance, setCallback
         * and add.
         */
        fun setCallback(callback: (String) -> Unit): TabFragment {
            this.callback = callback
            return this
        }

        /**
         * Reads the type from arguments, defaulting to 0, before building the list.
         */
        override fun initView() {
            arguments?.let {
                type = it.getInt("type")
            }

            initView(type)
        }

        fun initView(type: Int) {
            binding?.let { binding ->
                when (type) {
                    0 -> {
                        // Each array entry may hold several emoji joined by commas. For example,
                        // entries "a,b" and "c" flatten to the list a, b, c.
                        val ems =
                            resources.getStringArray(R.array.emoji)
                        val newList = mutableListOf<String>()
                        for (item in ems) {
                            item.split(",").forEach { item ->
                                newList.add(item)
                            }
                        }

                        binding.recyclerView.emojiListAdapter().let { adapter ->
                            adapter.onClick(R.id.tv_content) {
                                // The tapped cell's string model goes to the callback, which
                                // appends it to the input field.
                                callback.invoke(getModel<String>())
                            }
                            adapter.models = newList
                        }
                    }
                    1 -> {
                        // The first model is the add placeholder; the rest are fixed picture
                        // entries.
                        binding.recyclerView.emojiLikedListAdapter().let { adapter ->
                            adapter.models = arrayListOf(
                                addPic,
                                EmojiLikePicData("https://img.zcool.cn/community/01b72057a7e0790000018c1bf4fce0.png", false),
                                EmojiLikePicData("https://img.zcool.cn/community/016a2256fb63006ac7257948f83349.jpg", false),
                                EmojiLikePicData("https://img.zcool.cn/community/01b72057a7e0790000018c1bf4fce0.png", false),
                                EmojiLikePicData("https://img.zcool.cn/community/01b72057a7e0790000018c1bf4fce0.png", false),
                                EmojiLikePicData("https://img.zcool.cn/community/016a2256fb63006ac7257948f83349.jpg", false),
                                EmojiLikePicData("https://img.zcool.cn/community/01b72057a7e0790000018c1bf4fce0.png", false)
                            )

                            // The add cell opens AddEmojiActivity. Tapping a picture only shows a
                            // toast and does not call the callback.
                            adapter.onFastClick(R.id.iv_pic, R.id.iv_add){ viewId ->
                                val item = adapter.getModel<EmojiLikePicData>(modelPosition)
                                val data = binding.recyclerView.bindingAdapter.models as ArrayList<EmojiLikePicData>

                                when (viewId) {
                                    R.id.iv_add -> {
                                        activity?.let {
                                            it.startActivity(Intent(it, AddEmojiActivity::class.java))
                                        }
                                    }
                                    R.id.iv_pic -> {
                                        ToastUtils.showShort("发送表情")
                                    }
                                }

                                if (item.isAdd) {
                                }

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Key prefix; FIRST_SEND joined with uId marks that the user has sent at least one text to
     * that id.
     */
    private val FIRST_SEND = "FIRST_SEND"
    /**
     * Peer id for the follow check and the FIRST_SEND key; it stays "" until setUid is called.
     */
    private var uId = ""

    /**
     * Only stores the flag; the field's enabled state is not touched until setInputBarListener or
     * the next sendMsg.
     */
    fun isCanSend(canSend: Boolean) {
        this.canSend = canSend
    }

    /**
     * Wires the bar to a host. It stores the activity, listener and target, then builds the two
     * emoji pages on the activity's fragment manager and opens page 0. Finally it enables or
     * disables the field from isCanSend, which defaults to true.
     */
    fun setInputBarListener(mActivity: AppCompatActivity, inputBarListener: InputBarListener?, tId: String, isCanSend: Boolean = true) {
        this.canSend = isCanSend
        this.mContext = mActivity
        this.inputBarListener = inputBarListener
        this.targetId = tId
        // The emoji page (type 0) and the liked page (type 1) are added; their callback appends
        // the picked emoji to the input.
        viewPager?.fragmentAdapter(mActivity.supportFragmentManager){
            TabFragment.newInstance(0).setCallback{
                setEmoji(it)
            }.let { fragment -> add(fragment) }
            TabFragment.newInstance(1).setCallback{
                setEmoji(it)
            }.let { fragment -> add(fragment) }
        }
        viewPager?.currentItem = 0
        etInput?.isEnabled = isCanSend

        mActivity.lifecycleScope.launch {
            if (!isCanSend){
                SPUtil.get(FIRST_SEND + uId, 0)
            }
        }
    }
    fun setUid(uId: String){
        this.uId = uId
    }


    /**
     * Appends the picked emoji and moves the cursor to the end. For example, "ab" plus "c" becomes
     * "abc" with the selection at 3.
     */
    private fun setEmoji(string: String){
        etInput?.setText( etInput?.text() + string)
        etInput?.let { it.setSelection(it.length()) }
    }

    fun back(){

    }
}
