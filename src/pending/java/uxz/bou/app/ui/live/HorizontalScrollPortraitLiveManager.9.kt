package uxz.bou.app.ui.live

import android.content.Intent
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.drake.logcat.LogCat
import com.google.gson.Gson
import com.pelsafen.extension.checkInt
import com.pelsafen.extension.hideKeyboard
import com.pelsafen.extension.pk
import com.pelsafen.extension.toast
import com.pelsafen.extension.unescapeJson
import com.pelsafen.extension.visible
import com.pelsafen.utils.GsonUtil
import com.pelsafen.utils.SPUtil
import java.io.Serializable
import per.goweii.layer.dialog.DialogLayer
import uxz.bou.app.MApplication
import uxz.bou.app.api.MsgBean
import uxz.bou.app.api.PkMessageBean
import uxz.bou.app.api.PkUser
import uxz.bou.app.api.wheatUpBean
import uxz.bou.app.databinding.LayoutLivePortraitViewBinding
import uxz.bou.app.dialog.showTitleDialog
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.dialog.liveManageDialog
import uxz.bou.app.ui.dialog.liveMoreDialog
import uxz.bou.app.ui.dialog.liveMoreUDialog
import uxz.bou.app.ui.dialog.showAppShareDialog
import uxz.bou.app.ui.dialog.showBgDialog
import uxz.bou.app.ui.dialog.showBlackDialog
import uxz.bou.app.ui.dialog.showGlDialog
import uxz.bou.app.ui.dialog.showKickoutDialog
import uxz.bou.app.ui.dialog.showLiveGgDialog
import uxz.bou.app.ui.dialog.showManagerDialog
import uxz.bou.app.ui.dialog.txDialog
import uxz.bou.app.ui.dialog.showGiftPkDialog
import uxz.bou.app.ui.find.TipOffActivity
import uxz.bou.app.utils.encrypt
import uxz.bou.app.utils.MUtils
import uxz.bou.app.utils.Tool

class HorizontalScrollPortraitLiveManager(private val mActivity: RoomActivity )  : LiveHandler {

    var mBinding: LayoutLivePortraitViewBinding? = null

    private var showGiftPkDialog: DialogLayer? = null

    var viewModel: RoomViewModel? = null

    /**
     * 点击更多
     */
    private fun toMore() {
        //主播的操作
        if (mActivity.roomInfo.value?.user_id == UserManager.get()?.id  ) {
            mActivity.liveMoreDialog { pos ->
                when (pos) {
                    "游戏" -> showGameDialog()
                    "美颜" -> faceUnityRoot?.visible()
                    "发红包" -> showRedDialog()
                    "集结令" -> showAssemblyOrder()
                    "拉黑管理" -> mActivity.showBlackDialog(UserManager.get()?.id.toString())
                    "特效开关" -> mActivity.txDialog()
                    "禁言管理" -> showNoSpeakDialog()
                    "踢出管理" -> mActivity.showKickoutDialog(SPUtil.get("live_id", ""))
                    "管理员" -> mActivity.showManagerDialog(SPUtil.get("live_id", ""))
                    "礼物兑换" -> giftExchangeDialog(this)
                    "房间管理" -> mActivity.liveManageDialog { pos ->
                        when (pos) {
                            "公聊设置" -> mActivity.showGlDialog()
                            "直播公告" -> mActivity.showLiveGgDialog(
                                viewModel?.notice?.value.pk().isNotEmpty(), viewModel?.notice?.value.pk()
                            ) {
                                mActivity.hideKeyboard(mBinding?.giftLayout)
                                // The keyboard is hidden before the notice is saved.
                                viewModel?.setNotice(mActivity, it)
                            }

                            "标题设置" ->mActivity.showTitleDialog(2) {
                                // Only the title shown on screen changes here.
                                mBinding?.tvName?.text = it
                            }

                            "真爱团修改" ->mActivity.showTitleDialog(1) {
                                // This changes the object held by roomInfo in place; LiveData
                                // observers are not notified by a field change.
                                mActivity.roomInfo.value?.love_name = it
                            }

                            "背景设置" -> mActivity.showBgDialog()
                        }
                    }
                    "pk" -> {
                        // A pkState above -1 means a PK is running, so a new one is refused; the
                        // !! throws if the state was never set.
                        if (mActivity.pkState.value!! > -1) {
                            //pk中
                            mActivity.toast("正在PK，请结束PK后才能开始PK")
                            return@liveMoreDialog
                        }
                        // A visible llPk means a match request is still waiting, so a second
                        // request is blocked.
                        if (llPk?.isVisible == true) {
                            //等待匹配中
                            mActivity.toast("请先结束当前匹配pk")
                            return@liveMoreDialog
                        }
                        // The dialog stays open while the user picks, so the PK state is checked
                        // again when they confirm; pk_duration_range!! throws if roomInfo is not
                        // loaded yet.
                        showGiftPkDialog = mActivity.showGiftPkDialog(
                            SPUtil.get("live_id", "").pk(), mActivity.roomInfo.value?.pk_duration_range!!
                        ) { type, time, type1, num, mode, pkList ->
                            if (mActivity.pkState.value!! > -1) {
                                //pk中
                                mActivity.toast("您已在PK中，无法发起新的PK")
                                return@showGiftPkDialog
                            }
                            // Shared PK data is reset first so participants from an earlier PK are
                            // not carried into the list built below.
                            Tool.resetPkUserData()
                            Tool.pkUserData.pk_mode = mode
                            Tool.pkTime = time
                            Tool.pkNum = num
                            mActivity.pkType.value= type1
                            Tool.pkIds = SPUtil.get("live_id", "") + ","
                            // The ids end up comma-separated with this room first, e.g. own live
                            // id 10 and rooms 21 and 33 give "10,21,33"; an empty pkList leaves a
                            // trailing comma, "10,".
                            pkList.forEachIndexed { index, pkBean ->
                                Tool.pkIds = "${Tool.pkIds}${if (index == pkList.size - 1) pkBean.liveId.toString() else pkBean.liveId.toString() + ","}"
                            }
                            Tool.startUserId = UserManager.get()?.id.checkInt()

                            when (type) {
                                1 -> {
                                    //连线pk（发送连线邀请）
                                    UserManager.get()?.apply {
                                        // The host is added first, ahead of the invitees in pkList
                                        // order, which fits PK_POSITION being set to 0 below; if
                                        // live_data or its list is null the adds are skipped and
                                        // the !! below throws.
                                        Tool.pkUserData.live_data?.list?.add(PkUser(this.id, this.live_id, this.nickname.pk(), this.avatar_format.pk(), status = 0, maintain = true))
                                    }
                                    pkList.forEach { user ->
                                        Tool.pkUserData.live_data?.list?.add(PkUser(user.userId, user.liveId, user.name, user.header))
                                    }
                                    SPUtil.set(Tool.PK_POSITION, 0)   //默认0

                                    LogCat.i("PK_MODE  7 type:${type}  time:${time}  type1:${type1}  num:${num}  ${Tool.pkIds}   ${GsonUtil.obj2Json(
                                        Tool.pkUserData.live_data?.list  )   }" )
                                    // The whole participant list goes to the server as encrypted
                                    // JSON; the invitations and the local PK state changes only
                                    // run inside this callback.
                                    mActivity.mRoomInfoViewModel.postLiveWheatApi(1, 0,"", Tool.pkIds, encrypt(GsonUtil.obj2Json(wheatUpBean(Tool.pkUserData.live_data?.list!!)).unescapeJson()), Tool.pkUserData.pk_mode, Tool.pkTime ) {
                                        pkList.forEach { user ->
                                            sendPkMsg(
                                                1,
                                                PkMessageBean(time, type1, mode, num, user.liveId.toString(), user.userId, Tool.pkUserData.live_data?.list!!),
                                                callBack = { },
                                                userId = user.userId.toString()
                                            )
                                        }
                                        mBinding?.seatView2?.mixVideo(3)
                                        mBinding?.seatView2?.upProgress()
                                        val msgBean = MsgBean("1", null, 35, UserManager.get()?.getMsgUser())
                                        sendSysMsg(33, UserManager.get()!!, "") { }
                                        sendGroupMsg(Gson().toJson(msgBean), 20, SPUtil.get("live_id", "")) { ent ->
                                            viewModel?.setMsg(ent)
                                        }
                                        mActivity.pkType.value = 1
                                        // State 0 makes the pkState check above refuse further PK
                                        // requests.
                                        setPkState(0) //进行中
                                    }
                                }

                                // Unlike type 1, these messages carry this room's live id and the
                                // current user's id rather than each invitee's.
                                6, 9 -> {
                                    //发起pk
                                    viewModel?.setPkMatched()
                                    pkList.forEach { user ->
                                        sendPkMsg(
                                            type,
                                            PkMessageBean(Tool.pkTime, mActivity.pkType.value.checkInt(), Tool.pkUserData.pk_mode.checkInt(), Tool.pkNum, SPUtil.get("live_id", ""), UserManager.get()?.id.checkInt(), Tool.pkUserData.live_data?.list!!),
                                            callBack = { },
                                            userId = user.userId.toString()
                                        )
                                    }
                                }

                                -3, -2 -> {
                                    //匹配pk
                                    setPkMatching(type)
                                }
                            }
                        }
                        showGiftPkDialog?.show()
                    }
                    "翻转" -> {
                        Tool.isFront = !Tool.isFront
                        // The camera flag is flipped once and applied to both cloud1 and the
                        // engine so the two stay on the same camera.
                        Tool.cloud1.deviceManager.switchCamera(Tool.isFront)
                        MApplication.engine?.useFrontCamera(Tool.isFront)
                    }
                    "分享" -> mActivity.showAppShareDialog()
                    "镜像" -> {
                        Tool.isJx = !Tool.isJx
                        MUtils.setParams()
                    }
                }
            }
        }
        else{
            mActivity.liveMoreUDialog { pos ->
                when (pos) {
                    "游戏" ->  showGameDialog()
                    "发红包" -> showRedDialog()
                    "集结令" -> showAssemblyOrder()
                    "拉黑管理" -> mActivity.showBlackDialog(mActivity.roomInfo.value?.user_id.toString())
                    "禁言管理" -> showNoSpeakDialog()
                    "特效开关" -> mActivity.txDialog()
                    "踢出管理" ->  mActivity.showKickoutDialog(SPUtil.get("live_id", ""))
                    "礼物兑换" -> giftExchangeDialog(this)
                    "分享" -> mActivity.showAppShareDialog()
                    "举报" -> mActivity.startActivity(Intent(mActivity, TipOffActivity::class.java).apply { putExtra("REPORT_USER_ID", mActivity.roomInfo.value?.user_id as Serializable?) })

                }
            }
        }
    }

    private var llPk: LinearLayoutCompat? = null

    private var faceUnityRoot: ConstraintLayout? = null


}
