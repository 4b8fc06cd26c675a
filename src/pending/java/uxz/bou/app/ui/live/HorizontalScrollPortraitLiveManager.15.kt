package uxz.bou.app.ui.live

import android.content.Intent
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.drake.brv.utils.bindingAdapter
import com.drake.logcat.LogCat
import com.drake.tooltip.toast
import com.pelsafen.extension.invisible
import com.pelsafen.extension.pk
import com.pelsafen.extension.visible
import com.pelsafen.utils.GsonUtil
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import uxz.bou.app.MApplication
import uxz.bou.app.R
import uxz.bou.app.api.CpHeaderImUserBean
import uxz.bou.app.api.GiftListBean
import uxz.bou.app.api.MsgBean
import uxz.bou.app.api.MsgGift
import uxz.bou.app.api.RankingFire
import uxz.bou.app.api.RvLiveMember
import uxz.bou.app.databinding.LayoutLivePortraitViewBinding
import uxz.bou.app.dialog.giftExchangeDialog
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.dialog.WebDialogAll
import uxz.bou.app.ui.dialog.gift.GiftDialog
import uxz.bou.app.ui.mine.GoldRechargeActivity
import uxz.bou.app.utils.Member
import uxz.bou.app.widght.live.talk.InputBarDialog

// Handles the portrait live room: the CP header, the chat input, gifts and the member list.
class HorizontalScrollPortraitLiveManager(
    val mActivity: RoomActivity
) :
    LiveHandler {

    private var lastGiftReset: MsgGift? = null
    var viewModel: RoomViewModel? = null
    private var inputBarDialog: InputBarDialog? = null
    var mBinding: LayoutLivePortraitViewBinding? = null
    private val giftList by lazy { MutableLiveData<ArrayList<GiftListBean>>() }

    private fun setRoomBg(isRemove: Boolean) {

    }


    override fun onConfigurationChanged(newConfig: Configuration) {
    }

    override fun setNotice2(notice: String) {
    }


    override fun showPwView(roomId: String) {
        toPWView(roomId)
    }

    private fun clickSend(act: AppCompatActivity, info: String = "") {
        // Kept in a field so the open input bar stays referenced by this manager.
        inputBarDialog = InputBarDialog(act, info, 0, sendListener(act,this, info)
        ).apply { show() }
    }

    override fun showGift(roomId: String, userId: String, nickname: String) {
        showGiftDialog(roomId, userId, nickname)
    }

    override fun setCpHeaderImg(data: CpHeaderImUserBean) {
        mBinding?.run {
            val header = mActivity.roomInfo.value?.activity_valentine_status
            val status = mActivity.roomInfo.value?.activity_valentine_status
            LogCat.i("setCpHeaderImg  $header   $status")
            // The CP header is shown only in pk states -1 and 2. Any other state hides all three
            // CP views.
            if(mActivity.pkState.value == -1 || mActivity.pkState.value == 2) {
                mBinding?.cpHeader?.setImageResource(R.mipmap.icon_cp_header)
                cpRight.visible()
                Glide.with(mActivity).load(data.avatar_format).into(cpRight)
            }  else {
                cpHeader.invisible()
                cpLeft.invisible()
                cpRight.invisible()
            }
        }
    }

    override fun setRvLiveMember(it: String)  {
        val rvLiveMember: RvLiveMember = GsonUtil.json2Obj(it, RvLiveMember::class.java)
        val urls = mutableListOf<String>()
        rvLiveMember.list?.forEach { item -> urls.add(item.avatar_format.pk()) }
        Member.members.forEach { bean -> urls.add(bean.avatar_format.pk()) }
        // Room members come first, then Member.members; duplicates are dropped and only the first
        // three kept. For example, two room avatars plus one matching member avatar give two
        // entries.
        val avatarList = urls.distinct().take(3).map { url -> RankingFire(url) }.toMutableList()

        // The adapter always gets exactly three models. Missing slots are filled with empty-URL
        // entries, so one avatar becomes one real entry plus two blanks.
        if (avatarList.size < 3) {
            val remaining = 3 - avatarList.size
            avatarList.addAll(List(remaining) { RankingFire("") })
        }
        mBinding?.rvLiveMember?.bindingAdapter?.models = avatarList
        mBinding?.rvLiveMember?.visible()
    }

    override fun setNotice1(notice: String, liveId: String) {
    }

    private fun showGiftDialog(
        roomId: String,
        userId: String,
        userName: String,
    ) {
        val giftList2 = giftList.value
        // The dialog opens only after getData has stored a gift list.
        if (giftList2 != null) {
            GiftDialog.newInstance(roomId, userId, userName, giftList2)
                .setCallBack { type, isBag, bean2, msg ->
                    if (type == 1) {
                        // Callback type 1 means recharge. Every other type is a completed send.
                        mActivity.startActivity(Intent(mActivity, GoldRechargeActivity::class.java))
                    } else {
                        bean2?.let {
                            val avatar = it.gift
                            // The last gift changes only when the recipient is the room's user_id.
                            if (userId == mActivity.roomInfo.value?.user_id.toString()) {
                                setLastGift(isBag, avatar)
                            }
                        }
                        if (msg.isNotEmpty()) {
                            // Messages with either keyword go to chat as type 42 with their text.
                            // All other texts go out as a type 10 system message.
                            if (msg.contains("收获") || msg.contains("好运星")) {
                                // The message is posted only while the stored live_id matches this
                                // room.
                                if (SPUtil.get("live_id", "") == roomId) {
                                    Member.getMe(roomId) {
                                        it?.let { me ->
                                            LogCat.i("setMsg --> viewModel?.setMsg 1")
                                            viewModel?.setMsg(
                                                MsgBean(
                                                    msg,
                                                    bean2?.gift,
                                                    42,
                                                    me.msgUser
                                                ), false
                                            )
                                        }
                                    }
                                }
                            } else {
                                UserManager.get()?.let {
                                    sendSysMsg(
                                        10,
                                        it,
                                        msg
                                    ) { it2 ->
                                        viewModel?.setMsg(it2)
                                    }
                                }
                            }
                        } else {
                            if (SPUtil.get("live_id", "") == roomId) {
                                Member.getMe(roomId) {
                                    it?.let { me ->
                                        if (bean2?.gift?.tag.pk() != "盲盒") {
                                            LogCat.i("setMsg --> viewModel?.setMsg")
                                            viewModel?.setMsg(MsgBean("", bean2?.gift, 42, me.msgUser), false)
                                        }
                                    }
                                }
                            }
                        }

                    }
                }
                .setCallBackResetGift {
                    lastGiftReset?.let {
                        setLastGift(false, it)
                    }
                }
                .show(mActivity.supportFragmentManager, "dialog")
        }
    }

    private fun getData() {
        mActivity.lifecycleScope.launch {
            val localGiftList = async {
                loadGiftList()
            }
            val gs = localGiftList.await()
            // Only code 1 is accepted. Otherwise giftList stays unset, and showGiftDialog opens
            // nothing.
            val giftL = if (gs.code == 1) gs else null
            giftL?.apply {
                giftList.value = this.data
                giftList.value?.let { list ->
                    // First paid gift of the first tab becomes the default gift
                    val giftBean = if (list.size > 1) {
                        list[0].gift_list.firstOrNull {
                            it.price > 0
                        }
                    } else {
                        null
                    }


                    giftBean?.apply {
                        val msgGift = MsgGift(
                            dynamic_gift_file_format.pk(),
                            gift_image_format.pk(),
                            gift_name.pk(),
                            activity_type,
                            1,
                            id,
                            price,
                            pc_gift_json_format.pk(),
                            pc_dynamic_gift_file_format.pk(),
                            mActivity.roomInfo.value?.anchor?.nickname.pk(),
                            tag,
                            source_gift_name.pk(),
                            is_lottery
                        )
                        // Kept so the dialog's reset callback can restore this default as the last
                        // gift.
                        lastGiftReset = msgGift
                        setLastGift(false, msgGift)
                        // The bag tab is added with an empty list, and only when a default gift
                        // was found.
                        list.add(
                            GiftListBean(
                                ArrayList(),
                                0,
                                "",
                                mActivity.getString(R.string._bag)
                            )
                        )
                    }
                    // Bag gifts are requested whenever the gift list loaded, even if no default
                    // gift was found.
                    MApplication.userInfoModel.getBagGift(1)
                }
            }
        }

    }

    private fun HorizontalScrollPortraitLiveManager.giftExchangeDialog() {
        val bean = UserManager.get()
        bean?.divide_gift_info?.let {
            // Type 1 opens the native exchange dialog and type 2 opens a web page. Any other type,
            // or no divide_gift_info, only shows a toast.
            if (it.type == 1) {
                giftExchangeDialog(mActivity, "礼物兑换") {
                }
            } else if (it.type == 2) {
                // The user's token is appended directly to the h5 address.
                val url = it.h5 + UserManager.get()?.token
                val dialog = WebDialogAll.newInstance(
                    url,
                    it.width,
                    it.height,
                    "",
                    0
                )
                dialog.show(mActivity.supportFragmentManager, "giftExchangeDialog")
            } else {
                toast("未开放功能")
            }
        } ?: toast("未开放功能")
    }

    override fun onPause() {
    }

    override fun onResume() {
    }
}
