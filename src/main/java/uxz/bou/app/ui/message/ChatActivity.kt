/*
 * Runs a one-to-one chat screen on the Tencent IM SDK: it loads the peer's profile, shows the
 * stored message history and lets the user send text or gifts. initView reads the peer id and talk
 * id from the intent, fetches the profile to decide whether the input bar may send, and starts a
 * lifecycle-bound collector that reloads history on each unread-count change. getData is the
 * single refresh path; deletes, sends, gift sends and the collector all end by calling it. getGift
 * fills giftList, with a bag tab appended, and sendGift hands that list to GiftDialog.
 */
package uxz.bou.app.ui.message

import android.content.Intent
import android.text.TextUtils
import android.view.MotionEvent
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.drake.brv.utils.bindingAdapter
import com.drake.logcat.LogCat
import com.drake.tooltip.toast
import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.copyToClip
import com.pelsafen.extension.getGSON
import com.pelsafen.extension.getIntentString
import com.pelsafen.extension.gone
import com.pelsafen.extension.onClick
import com.pelsafen.utils.GsonUtil
import com.pelsafen.utils.SPUtil
import com.pelsafen.utils.UIKit
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uxz.bou.app.MApplication
import uxz.bou.app.R
import uxz.bou.app.adapter.chatMessage
import uxz.bou.app.api.GiftBean
import uxz.bou.app.api.GiftListBean
import uxz.bou.app.api.MsgGift
import uxz.bou.app.api.bagListApi
import uxz.bou.app.api.followApi
import uxz.bou.app.api.giftListApi
import uxz.bou.app.api.isFollowApi
import uxz.bou.app.api.userInfoApi
import uxz.bou.app.api.blackStore
import uxz.bou.app.bean.UserBean
import uxz.bou.app.databinding.ActivityChatBinding
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.dialog.showChatMoreDialog
import uxz.bou.app.ui.dialog.showMessageLongClickDialog
import uxz.bou.app.ui.dialog.gift.GiftDialog
import uxz.bou.app.ui.dialog.pay.payDialog
import uxz.bou.app.ui.find.TipOffActivity
import uxz.bou.app.utils.MUtils
import uxz.bou.app.utils.Tool
import uxz.bou.app.utils.clearOneNum
import uxz.bou.app.widght.TalkBottomView

class ChatActivity : BaseActivity<ActivityChatBinding>(), TalkBottomView.InputBarListener {
    /**
     * Starts true and is overwritten by the profile's is_follow; passed to the more-menu dialog
     * and flipped when a follow call succeeds.
     */
    var isFollow = true
    private var userInfo: UserBean? = null
    var uId = ""
    private var talkId = ""
    /**
     * Anchor message passed to the history query.
     */
    private var last: V2TIMMessage? = null

    /**
     * Gift tabs shown by GiftDialog, replaced by getGift and also holding the bag tab appended
     * last.
     */
    private var giftList = arrayListOf<GiftListBean>()
    /**
     * The bag tab last appended to giftList, kept so a reload can remove exactly that object.
     */
    private var bagTab: GiftListBean? = null

    override fun getViewBinding(): ActivityChatBinding {
        return ActivityChatBinding.inflate(layoutInflater)
    }

    protected fun hideKeyboard() {
        //得到InputMethodManager的实例
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        currentFocus?.let {
            //有焦点的View时，隐藏输入法的软键盘
            imm.hideSoftInputFromWindow(it.windowToken, 0)
            it.clearFocus()
        }
    }

    override fun initView() {
        // Returning false leaves the touch unconsumed, so the list still scrolls while a
        // finger-down hides the keyboard.
        binding.recyclerView.setOnTouchListener { _, event ->
            LogCat.i("event $event")
            if (event.action == MotionEvent.ACTION_DOWN) {
                hideKeyboard()
            }
            false
        }


        // uId must hold a decimal integer, since later code passes it through toInt().
        uId = this.getIntentString("USER_ID", "").pk()
        talkId = this.getIntentString(Tool.TALK_ID, "").pk()
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )

        lifecycleScope.launch {
            // The profile call runs on the IO dispatcher and is awaited, so the view updates below
            // run back on the main thread.
            val data = async {
                withContext(Dispatchers.IO) {
                    userInfoApi(uId.toInt())
                }
            }.await()
            data.takeIf { it.code == 1 }?.data?.let { userInfo ->
                this@ChatActivity.userInfo = userInfo
                // A peer with is_super 1 gets no attachment button and no more menu.
                if (userInfo.is_super == 1) {
                    binding.clBottom.hideAdd()
                    binding.ivMore.gone()
                }
                isFollow = userInfo.is_follow
                binding.title.text = userInfo.nickname
                val online = if (userInfo.online == 1) "在线" else "离线"
                val live = if (userInfo.is_live == 1) "直播中" else ""
                binding.titleDesc.text = online + live
                // A conversation with uId 1 hides the status line, the more menu and the whole
                // input bar, so no send permission is set up.
                if (uId.toInt() == 1) {
                    binding.titleDesc.gone()
                    binding.ivMore.gone()
                    binding.clBottom.gone()
                } else {
                    binding.clBottom.setUid(uId)
                    val isSuper = UserManager.get()?.is_super
                    LogCat.i("super $isSuper  $talkId")
                    // If the current user has is_super 1 or the talk id is "2", sending is allowed
                    // outright and attachments hidden; otherwise the result code of isFollowApi
                    // decides, with 1 meaning allowed.
                    if ((UserManager.get()?.is_super == 1) || "2" == talkId) {
                        binding.clBottom.setInputBarListener(
                            this@ChatActivity,
                            this@ChatActivity,
                            uId,
                            true
                        )
                        binding.clBottom.hideAdd()
                    } else {
                        val followBean = isFollowApi(uId) //检测是否能发送信息
                        binding.clBottom.setInputBarListener(
                            this@ChatActivity,
                            this@ChatActivity,
                            uId,
                            followBean.code == 1
                        )
                    }
                }
            }
        }

        //长按信息
        binding.recyclerView.chatMessage().onLongClick(R.id.tv_message) {
            // Option index 0 copies the decoded text of the pressed message; any other index
            // deletes it.
            this@ChatActivity.showMessageLongClickDialog(findView(R.id.tv_message)) { index ->
                if (index == 0) {
                    MUtils.outMi(getModel<V2TIMMessage>().textElem.text).copyToClip(this@ChatActivity)
                } else {
                    delMsg(getModel<V2TIMMessage>())
                }
            }
        }

        getData()
        getGift()
        // repeatOnLifecycle cancels the collector when the screen stops and restarts it when it
        // starts again, so history reloads only while visible.
        lifecycleScope.launch {
            this@ChatActivity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Each emitted unread count reloads the history and then calls clearOneNum on
                    // this peer's id.
                    MApplication.imMsgModel.unReadMsgNumber.collect {
                        getData()
                        uId.clearOneNum()
                    }
                }
            }
        }
    }


    private fun delMsg(m: V2TIMMessage) {
        // Removes the message from local storage only; on success the list is rebuilt by getData,
        // and errors are ignored.
        V2TIMManager.getMessageManager()
            .deleteMessageFromLocalStorage(m, object : V2TIMCallback {
                override fun onSuccess() {
                    getData()
                }

                override fun onError(code: Int, desc: String) {

                }
            })
    }

    private fun delAllMsg() {
        // History is cleared by peer id, while the conversation is deleted by talkId, and only
        // after the clear succeeds.
        V2TIMManager.getMessageManager()
            .clearC2CHistoryMessage(uId, object : V2TIMCallback {
                override fun onSuccess() {
                    getData()
                    V2TIMManager.getConversationManager()
                        .deleteConversation(talkId, null)
                }

                override fun onError(code: Int, desc: String) {

                }
            })
    }

    private fun getGift() {
        // The uId 1 conversation has no input bar, so no gifts are loaded for it.
        if (uId.toInt() == 1) return
        lifecycleScope.launch {
            // The gift list and bag are fetched one after the other, each awaited; a failed gift
            // call leaves the previous giftList in place.
            val giftList = async {
                withContext(Dispatchers.IO) {
                    giftListApi()
                }
            }.await()
            if (giftList.code == 1 && giftList.data != null) {
                giftList.data?.let {
                    this@ChatActivity.giftList = it
                }
            }
            // The bag is fetched after the gift list and appended as the last tab. A reload
            // removes the previous bag tab first, so it does not stack a second bag tab on
            // it.
            val bagList = async {
                withContext(Dispatchers.IO) {
                    bagListApi()
                }
            }.await()
            if (bagList.code == 1 && bagList.data != null) {
                bagList.data?.let {
                    val bagGifts = arrayListOf<GiftBean>().apply {
                        it.data.forEach {
                            add(it.gift)
                        }
                    }
                    val tab = GiftListBean(bagGifts, 0, "", getString(R.string._bag))
                    // Identity comparison removes only the tab object added earlier. Example:
                    // after a successful gift reload giftList is a fresh list, nothing matches and
                    // the new bag becomes the last tab; if the gift call failed, the old bag is
                    // removed first, so there is still one bag tab.
                    bagTab?.let { old -> this@ChatActivity.giftList.removeAll { it === old } }
                    bagTab = tab
                    this@ChatActivity.giftList.add(tab)
                }
            }
        }
    }

    override fun onClick() {
        binding.run {
            ivBack.onClick {
                finish()
            }
            ivMore.onClick {
                this@ChatActivity.showChatMoreDialog(isFollow) {
                    // The menu returns string codes: "0" opens the profile, "1" clears history,
                    // "2" toggles follow, "3" opens the report page and "4" blocks the peer.
                    when(it) {
                        "0" -> {
                            startActivity(Intent(this@ChatActivity, OtherHomePageActivity::class.java).apply {
                                putExtra("USER_ID", uId.toInt())
                            })
                        }
                        "1" -> delAllMsg()
                        "2" -> {
                            lifecycleScope.launch {
                                val bean = followApi(uId.toInt())
                                // isFollow changes only when the follow call returns code 1; send
                                // permission is then checked again and applied to the input field
                                // and send state.
                                if (bean.code == 1) isFollow = !isFollow
                                //是否允许发送消息
                                val followBean = isFollowApi(uId)
                                binding.clBottom.etInput?.isEnabled = followBean.code == 1
                                binding.clBottom.isCanSend(followBean.code == 1)
                            }
                        }
                        "3" -> {
                            startActivity(Intent(this@ChatActivity, TipOffActivity::class.java).apply {
                                putExtra("REPORT_USER_ID", uId.toInt())
                            })
                        }
                        "4" -> {
                            lifecycleScope.launch {
                                // Blocks the peer using the current user's id, then closes the
                                // chat once the call returns.
                                blackStore(UserManager.get()!!.id.toString(), uId.toInt(), 0L)
                                finish()
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    fun getData() {
        // With the YOUNG_OPEN flag at 1 a toast is shown and the history is not loaded; each
        // collector emission repeats this.
        if (SPUtil.get(Tool.YOUNG_OPEN, 0) == 1) {
            toast("您已开通青少年模式，无法发送和接收消息")
            return
        }
        // Requests up to 99 C2C messages with uId before the anchor; errors leave the list
        // unchanged.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(
            uId, 99, last, object : V2TIMValueCallback<List<V2TIMMessage?>> {
                override fun onSuccess(v2TIMMessages: List<V2TIMMessage?>) {
                    binding.recyclerView.bindingAdapter.models =
                        v2TIMMessages.filter {
                            if (it == null) return@filter false
                            // Custom messages stay only when their payload decodes into a MsgGift
                            // with a non-empty gift_name; empty or unparsable payloads are
                            // dropped, while non-custom messages are kept.
                            if (it.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                                val customData = it.customElem?.data
                                //只保留能解析出礼物名称的自定义消息
                                if (customData != null && customData.isNotEmpty()) {
                                    return@filter GsonUtil.json2Obj(
                                        MUtils.outMi(String(it.customElem.data)),
                                        MsgGift::class.java
                                    )?.let { gift ->
                                        !TextUtils.isEmpty(gift.gift_name)
                                    } ?: false
                                }
                                return@filter false
                            }
                            return@filter true
                        }
                            .reversed().filter { !(it != null && it.status == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL) }
                    // Scrolls to the last index; with a null model list the fallback size 1 gives
                    // position 0.
                    binding.recyclerView.scrollToPosition((binding.recyclerView.bindingAdapter.models?.size ?: 1) - 1)
                }

                override fun onError(code: Int, desc: String) {

                }
            })
    }

    /**
     * Called back by the input bar after a send, to reload the history.
     */
    override fun isSend() {
        getData()
    }

    override fun sendGift() {
        // Opens the gift dialog with the shared giftList and the peer's nickname.
        GiftDialog.newInstance("0", uId, userInfo?.nickname.pk(), giftList)
            .setCallBack { type, isUpdate, it, _ ->
                if (type == 1) {
                    payDialog(0, 1) {
                        MApplication.userInfoModel.getUserInfo()
                    }
                } else {
                    // isUpdate reloads the gift and bag tabs before the gift is sent as a JSON
                    // user message.
                    if (isUpdate) getGift()
                    val giftJson = getGSON().toJson(it?.gift)
                    MUtils.sendUserMsg(giftJson, uId)
                    // History is read again after an 800 ms delay, not immediately after the send
                    // call.
                    UIKit.postDelayed({
                        getData()
                    }, 800)
                }
            }.show(supportFragmentManager, "dialog")
    }
}
