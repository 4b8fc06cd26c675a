package uxz.bou.app.ui.live

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.drake.logcat.LogCat
import com.pelsafen.extension.checkInt
import com.pelsafen.extension.getProgress
import com.pelsafen.extension.hindProgress
import com.pelsafen.extension.load
import com.pelsafen.extension.loadLocalGiftJustOne
import com.pelsafen.extension.gone
import com.pelsafen.extension.pk
import com.pelsafen.extension.toast
import com.pelsafen.extension.visible
import com.pelsafen.utils.GsonUtil
import com.pelsafen.utils.SPUtil
import com.tencent.imsdk.v2.V2TIMManager
import per.goweii.layer.dialog.DialogLayer
import uxz.bou.app.MApplication
import uxz.bou.app.R
import uxz.bou.app.api.MsgBean
import uxz.bou.app.api.PkMessageBean
import uxz.bou.app.api.findFileResource
import uxz.bou.app.databinding.LayoutLivePortraitViewBinding
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.dialog.showFriendListDialog
import uxz.bou.app.ui.dialog.showMessageDialog
import uxz.bou.app.utils.MUtils
import uxz.bou.app.utils.Member
import uxz.bou.app.utils.Tool
import uxz.bou.app.widght.live.RoomAnchorEndView

/**
 * Portrait live-room handler: PK seat management, gift and profile entry points, ending PK and
 * leaving the room.
 */
class HorizontalScrollPortraitLiveManager(private val mActivity: RoomActivity) : LiveHandler {

    var mBinding: LayoutLivePortraitViewBinding? = null
    var viewModel: RoomViewModel? = null
    var tvTime: TextView? = null
    private var scDiaLog: DialogLayer? = null
    private var llPk: LinearLayoutCompat? = null
    private var roomEndView: RoomAnchorEndView? = null

    fun addPKUser(position: Int) {
        Tool.pkUserData.live_data?.list?.let { list ->
            mActivity.showFriendListDialog(1, list) { users ->
                //已在PK列表中的主播不再重复添加
                var added = false
                // Only slots whose user has come count as duplicates, and only the first picked
                // user is checked.
                Tool.pkUserData.live_data?.list?.forEach { user ->
                    if (users[0].userId == user.userId && user.come) {
                        added = true
                    }
                }
                if (added) {
                    mActivity.toast("\u5df2\u6dfb\u52a0\u8be5\u4e3b\u64ad")
                    return@showFriendListDialog
                }
                // An out-of-range position sends nothing. A negative position skips the overwrite
                // but still sends the message.
                if (list.size > position) {
                    if (position >= 0) {
                        try {
                            val user = list[position]
                            // Overwrites the slot in place in the shared Tool.pkUserData list, so
                            // the message below carries the new user.
                            user.userId = users[0].userId
                            user.name = users[0].name
                            user.header = users[0].header
                            user.strRoomId = users[0].strRoomId
                        } catch (e: Exception) {
                        }
                    }
                    LogCat.i("PK_MODE  12  " + GsonUtil.obj2Json(Tool.pkUserData))
                    sendPkMsg(
                        1,
                        PkMessageBean(
                            Tool.pkTime,
                            mActivity.pkType.value.checkInt(),
                            Tool.pkUserData.pk_mode.checkInt(),
                            Tool.pkNum,
                            SPUtil.get("live_id", ""),
                            users[0].userId,
                            list
                        ),
                        null,
                        null,
                        users[0].userId.toString()
                    ) { }
                }
            }
        }
    }

    override fun changeScreen(isLand: Boolean, isNull: Boolean) {
        mActivity.runOnUiThread {
            // Both parameters are ignored; the seat view always gets true and 3.
            mBinding?.seatView2?.changeScreen(true, 3)
        }
    }

    private fun toGift(
        roomId: String = SPUtil.get("live_id", ""),
        userId: Int = mActivity.roomInfo.value?.user_id.checkInt(),
        nickname: String = mActivity.roomInfo.value?.anchor?.nickname.pk()
    ) {
        // The bag-gift refresh runs even when the dialog is refused.
        MApplication.userInfoModel.getBagGift(1)
        // The gift dialog opens only outside youth mode and once room info has loaded.
        if (MUtils.isNoYoung() && SPUtil.get("live_id", "") != null && mActivity.roomInfo.value != null) {
            showGiftDialog(roomId, userId.toString(), nickname)
        } else {
            mActivity.toast("\u5f53\u524d\u4e3a\u9752\u5c11\u5e74\u6a21\u5f0f\uff0c\u8bf7\u89e3\u9664\u9752\u5c11\u5e74\u6a21\u5f0f\u540e\u64cd\u4f5c")
        }
    }

    private fun toTalk() {
        mActivity.runOnUiThread {
            mActivity.showMessageDialog()
        }
    }

    override fun loadRealLove() {
        mActivity.runOnUiThread {
            mBinding?.gifView?.visible()
            MApplication.get().unzipDir?.let { dir ->
                findFileResource(dir, "open_real.gif")?.let { file ->
                    mBinding?.gifView?.let { gifView ->
                        gifView.loadLocalGiftJustOne(file, mBinding?.gifView!!) { }
                    }
                }
            }
        }
    }

    override fun toInfo(userId: Int, live_stealth: Int, isBoss: Boolean) {
        LogCat.d("HorizontalScrollPortraitLiveManager_toInfo  $userId")
        // Non-positive ids are ignored before any lookup.
        if (userId <= 0) return
        viewModel?.showUser(
            mActivity,
            userId.toString(),
            null,
            SPUtil.get("live_id", ""),
            isBoss,
            live_stealth
        ) { i, liveId ->
            if (i == 4) {
                // Only result code 4 from the profile card leaves for that user's room.
                jump2UserLiveRoom(userId, liveId)
            }
        }
    }

    private fun jump2UserLiveRoom(userId: Int, liveId: String) {
        // The current room is finished first and its closing animation suppressed, so the next
        // room opens without a transition.
        mActivity.finish()
        mActivity.overridePendingTransition(0, 0)
        MUtils.enterRoomIn(mActivity, userId, liveId, false, null) { }
    }

    fun overPk() {
        LogCat.i("OutPk_0 ${mActivity.pkState.value} ${Tool.pkUserData.pk_mode}")
        // PK states 0 and 2 leave directly; the flag tells the server whether this user started
        // the PK. State 1 refuses.
        if (mActivity.pkState.value == 0 || mActivity.pkState.value == 2) {
            viewModel?.toOutPk(UserManager.get()?.id == Tool.startUserId)
        } else if (mActivity.pkState.value == 1) {
            mActivity.toast("\u6b63\u5728PK\u4e2d\uff0c\u65e0\u6cd5\u7ed3\u675fPK")
        } else {
            when (Tool.pkUserData.pk_mode) {
                1, 5, 6, 7, 8, 10, 11 -> {
                    // Only pkSort 0 or 1 may end these modes; any other value is refused with a
                    // toast.
                    if (Tool.pkSort != 0 && Tool.pkSort != 1) {
                        mActivity.toast("\u60a8\u6b63\u5728PK\u4e2d\u63a5\u53d7\u60e9\u7f5a\uff0c\u65e0\u6cd5\u7ed3\u675fPK")
                    } else {
                        mActivity.mRoomInfoViewModel.postOverPkApi(0)
                    }
                }

                else -> closePkStatusMethod()
            }
        }
        // Unread counts refresh on every path, including refusals.
        MApplication.imMsgModel.getUnRead()
    }

    fun closePkStatusMethod() {
        if (Tool.pkSort != 0 && Tool.pkSort != 1) {
            mActivity.toast("\u60a8\u6b63\u5728PK\u4e2d\u63a5\u53d7\u60e9\u7f5a\uff0c\u65e0\u6cd5\u7ed3\u675fPK")
            // With pkSort outside 0 and 1, ending is posted (code 1) only once the timer reads the
            // zero string; otherwise the toast repeats.
            if (tvTime?.text.toString() == mActivity.getString(R.string._00_00)) {
                mActivity.mRoomInfoViewModel.postOverPkApi(1)
            } else {
                mActivity.toast("\u60a8\u6b63\u5728PK\u4e2d\u63a5\u53d7\u60e9\u7f5a\uff0c\u65e0\u6cd5\u7ed3\u675fPK")
            }
        } else {
            // Code 2 covers pkSort 0 or 1.
            mActivity.mRoomInfoViewModel.postOverPkApi(2)
        }
    }

    fun outRoom(isBoss: Boolean = false, isZd: Boolean = false) {
        LogCat.i("HorizontalScrollPortraitLiveManager_outRoom \n isBoss=$isBoss  isZd=$isZd")
        mActivity.getProgress()
        // An open PK panel is closed before leaving.
        if (llPk?.visibility == View.VISIBLE) {
            closePp()
        }
        if (isBoss) {
            MApplication.userInfoModel.closeRoomApi(SPUtil.get("live_id", "")) { bean ->
                if (bean != null) {
                    roomEndView = mBinding?.endLiveView?.inflate() as RoomAnchorEndView
                    roomEndView?.setData(bean)
                } else {
                    mActivity.finish()
                }
            }
            Member.getMe(SPUtil.get("live_id", "")) { bean ->
                if (bean != null) {
                    sendGroupMsg(
                        GsonUtil.obj2Json(MsgBean("", null, 23, bean.msgUser)),
                        18,
                        SPUtil.get("live_id", "")
                    ) {
                        viewModel?.setMsg(it)
                    }
                }
            }
            // Trtc closes right after the async close and exit requests start, without waiting for
            // their callbacks.
            MUtils.closeTrtc(true)
        } else {
            if (SPUtil.get("live_id", "") != null && mActivity.roomInfo.value != null) {
                MApplication.userInfoModel.exitRoom(SPUtil.get("live_id", ""))
            }
            try {
                MUtils.closeTrtc(true)
                mActivity.runOnUiThread {
                    // A forced exit finishes the activity. Otherwise the viewer stays on a
                    // closed-room cover.
                    if (isZd) {
                        exitRoom()
                    } else {
                        scDiaLog?.dismiss()
                        gonePk(2)
                        hindProgress()
                        setLiveCloseCover(mActivity.roomInfo.value?.cover_image_format)
                    }
                }
            } catch (e: Exception) {
                // Any failure while closing falls back to a full exit.
                exitRoom()
            }
        }
        // Runs as soon as the requests are sent, not after their callbacks.
        hindProgress()
    }

    private fun setLiveCloseCover(imgStr: String?) {
        LogCat.i("HorizontalScrollPortraitLiveManager_setLiveCloseCover  $imgStr")
        mBinding?.noLive?.visible()
        mActivity.pauseVideo()
        //有封面就显示封面，否则隐藏
        imgStr?.let {
            mBinding?.imNoLive?.load(20, it)
            mBinding?.imNoLive?.visible()
        } ?: mBinding?.imNoLive?.gone()
    }

    private fun exitRoom() {
        // The IM group is quit only when room info was loaded.
        if (mActivity.roomInfo.value != null) {
            V2TIMManager.getInstance().quitGroup(SPUtil.get("live_id", ""), null)
        }
        hindProgress()
        mActivity.finish()
    }
}
