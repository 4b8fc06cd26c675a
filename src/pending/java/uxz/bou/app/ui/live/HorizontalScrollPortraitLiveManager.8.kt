package uxz.bou.app.ui.live

import androidx.lifecycle.Observer
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.drake.logcat.LogCat
import com.drake.tooltip.toast
import com.pelsafen.extension.gone
import com.pelsafen.extension.invisible
import com.pelsafen.extension.onClick
import com.pelsafen.extension.toast
import com.pelsafen.extension.visible
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.launch
import per.goweii.layer.dialog.DialogLayer
import uxz.bou.app.MApplication
import uxz.bou.app.api.MsgGift
import uxz.bou.app.api.PkUser
import uxz.bou.app.api.roomInfoApi
import uxz.bou.app.bean.UserBean
import uxz.bou.app.databinding.LayoutLivePortraitViewBinding
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.dialog.showTipsDialog
import uxz.bou.app.utils.MUtils
import uxz.bou.app.utils.Tool
import uxz.bou.app.utils.startPk
import uxz.bou.app.widght.live.pk.SeatView2
import kotlin.Pair

class HorizontalScrollPortraitLiveManager(val mActivity: RoomActivity) :
    LiveHandler {
    internal var viewModel: RoomViewModel? = null
    internal var mBinding: LayoutLivePortraitViewBinding? = null
    private var showGiftPkDialog: DialogLayer? = null

    fun setSeatPkUser(it: Pair<Int, PkUser>) {
        mBinding?.seatView2?.setPkUser(it)
        // A userId of -1 still updates the seat, but no video is mixed for it.
        if (it.second.userId != -1) {
            mBinding?.seatView2?.mixVideo(2)
        }
    }


    /**
     *  根据 PK 状态设置按钮和 zx 视图
     *  -1、2  隐藏按钮，显示 zx
     *  0      显示 开始/离开 按钮
     *  1      隐藏按钮和 zx
     *  3      显示 结束 按钮
     */

    private fun setPkBtnStatus(bitStatus: Int) {
        val pkSort = Tool.pkSort
        val startUserId: Int = Tool.startUserId
        val mine = UserManager.get()

        LogCat.i("setPkBtnStatus  bitStatus:" + bitStatus + "  pkSort:" + pkSort + "  startUserId:" + startUserId + "  " + (mine?.id == Tool.startUserId))
        /**
         * 显示不同 Pk状态按钮
         */
        mBinding?.apply {
            when (bitStatus) {
                -1 -> {//隐藏按钮，显示 zx
                    tvPkState.text = ""
                    tvPkState.invisible()
                    zx.visible()
                    zx2.visible()

                }
                2 -> {//隐藏按钮，显示 zx
                    tvPkState.text = ""
                    tvPkState.invisible()
                    zx.visible()
                    zx2.visible()
                }
                3 -> {//显示 结束 按钮，隐藏 zx
                    // Passing 0 makes visibility depend on Tool.pkSort instead of the stored
                    // win_status.
                    showCancelPk(0)
                    zx.gone()
                    zx2.gone()
                }
                1 -> {//隐藏按钮和 zx
                    tvPkState.text = ""
                    tvPkState.invisible()
                    zx.gone()
                    zx2.gone()
                }
                0 -> {//显示 开始/离开 按钮
                    if (UserManager.get()?.id == Tool.startUserId) {//当前是PK主播
                        tvPkState.text = "开始"
                    } else {
                        tvPkState.text = "离开"
                    }
                    tvPkState.visible()
                    zx.gone()
                    zx2.gone()
                }

            }
            // The listener is replaced on every call, so only the latest one is active.
            tvPkState.onClick(2000) {
                LogCat.i("setPkBtnStatus_onClick " + bitStatus + "  " + (UserManager.get()?.id == Tool.startUserId))
                // Branches on the activity's current PK state when tapped, not on the bitStatus
                // this listener was set up with, so taps follow later state changes.
                when (mActivity.pkState.value) {
                    0 -> {//开始 或 离开
                        if (UserManager.get()?.id == Tool.startUserId) {//开始时 的处理

                            startPk(mActivity) {
                                setPkState(1)
                            }
                        } else {//离开时 处理
                            mActivity.showTipsDialog(
                                "确定离开PK？"
                            ) {
                                mActivity.lifecycleScope.launch {
                                    getData()
                                }
                            }
                        }
                    }
                    3 -> {//点击 结束
                        mActivity.lifecycleScope.launch {
                            getData()
                        }
                    }
                }


            }
        }


    }


    /**
     *   显示撤销PK
     */
    private fun showCancelPk(isStart: Int = 1) {
        // With isStart 1 the button shows only when win_status is "1" or "2"; the default "-1"
        // hides it. Otherwise it shows only for pkSort 0 or 1.
        mBinding?.apply {
            if (isStart == 1) {
                LogCat.i("WIN_STATUS=" + SPUtil.get("win_status", "-1"))
                if (SPUtil.get("win_status", "-1").equals("2")
                    || SPUtil.get("win_status", "-1").equals("1")
                ) {
                    tvPkState.visible()
                } else {
                    tvPkState.invisible()
                }
            } else if (Tool.pkSort == 0 || Tool.pkSort == 1) {
                tvPkState.visible()
            } else {
                tvPkState.invisible()
            }
            // The text is set even when the button stays hidden.
            tvPkState.text = "结束"
        }

    }

    /**
     * PK结束
     */
    internal fun setPkOver(it: Boolean) {
        LogCat.i("监听pk结束消息 postOverPk :   " + it)
        //刷新房间信息和段位榜
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            // The room info and ranking are replaced only when the response code is 1; otherwise
            // both keep their old values.
            roomInfoApi(SPUtil.get("live_id", "")).takeIf { it.code == 1 }?.data?.let { data ->
                mActivity.rankContent.emit(data.qualifying_info)
                mActivity.roomInfo.value = data
            }
        }

        // This runs at once, without waiting for the refresh above.
        if (viewModel != null) {
            viewModel!!.outRoomSetting(2)
        }
    }

    /**
     * 监听关闭直播间事件，跳转到对方直播间
     */
    private fun initEventDataBusListener() {
        Tool.bus.with("CLOSE_LIVE_ROOM", UserBean::class.java)
            .observe(mActivity, Observer {
                // Null events are ignored.
                if (it != null) {
                    Tool.bus.removeCloseLiveRoom()
                    jump2UserLiveRoom(it.id, it.live_id.toString())
                }
            })
    }

    //-----------------------------------------------  小番薯 开始

    private var fsGift: MsgGift? = null


    private fun toTd() {
        val num = mBinding?.fsNum?.text.toString()
        // fsNum must hold an integer; counts below 1 stop here with a toast.
        if (num.toInt() < 1) {
            "小番薯数量不足，无法赠送".toast()
            return
        }
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            // The count is lowered before the gift is sent and whatever the send returns, e.g. "3"
            // becomes 2.
            mActivity.fsNum.emit(num.toInt() - 1)
        }
        fsGift?.let { sendLastGift(true, it) { b, i -> } }//发送小番薯

    }


    private fun sendLastGift(
        isBag: Boolean,
        lastGift: MsgGift,
        callBack: (Boolean, Int) -> Unit
    ) {
        // Sends only outside youth mode, and only after the user is confirmed in the live_id
        // group; a refused check sends nothing and shows no message.
        if (MUtils.isNoYoung()) {

            MApplication.imMsgModel.checkUserInGroup(
                SPUtil.get("live_id", "")
            ) { isCanSend, reason ->
                if (isCanSend) {
                    setCanSendGroupMeg(true)
                    viewModel?.sendGift(isBag, lastGift, callBack)
                }
            }

        } else {
            mActivity.toast("当前为青少年模式，请解除青少年模式后操作")
        }
    }


    /**
     * 关闭送礼PK弹窗
     */
    fun closeShowGiftPkDialog() {
        showGiftPkDialog?.dismiss()
    }
    //-----------------------------------------------  小番薯 结束
}
