package uxz.bou.app.ui.live

import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import com.drake.logcat.LogCat
import com.google.gson.Gson
import com.pelsafen.extension.checkInt
import com.pelsafen.extension.pk
import com.pelsafen.extension.unescapeJson
import com.pelsafen.utils.GsonUtil
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.launch
import per.goweii.layer.dialog.DialogLayer
import uxz.bou.app.MApplication
import uxz.bou.app.api.PkAgreeBean
import uxz.bou.app.api.signApi
import uxz.bou.app.bean.UserBean
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.dialog.signDialog
import uxz.bou.app.utils.MUtils
import uxz.bou.app.utils.Tool
import uxz.bou.app.utils.encrypt
import uxz.bou.app.utils.getLocalDateNow

/**
 * Relies on RoomActivity state; pkHandler is lateinit, so it must be assigned before userJoinGroup
 * or toOutPk run.
 */
class RoomViewModel(val mActivity: RoomActivity) : ViewModel() {

    private var signDialogs: DialogLayer? = null

    lateinit var pkHandler: HorizontalScrollPortraitLiveManager

    /**
     * 停止远端view流
     */
    private fun setStopRemoteView(userId: String?, liveId: String) {
        LogCat.i("setStopRemoteView  $userId  $liveId  ${Tool.isCreate()}  ${Tool.LIVE_STREAMING_PLATFORM}")
            // The local user is skipped. If UserManager.get() is null, the comparison is against
            // the text "null".
            if (userId!=(UserManager.get()?.id).toString()){
                if (Tool.isCreate()) {
                    // Only platforms 1 and 2 stop the view through cloud1; any other value does
                    // nothing.
                    if (Tool.LIVE_STREAMING_PLATFORM == 1 || Tool.LIVE_STREAMING_PLATFORM == 2) {
                        Tool.cloud1.stopRemoteView(userId)
                    }
                }
            }
    }

    /**
     * 重置PK状态
     */
    private fun resetPkState() {
        LogCat.i("RoomViewModel_pkUserData.pk_mode=1  4 ")
            pkHandler.hidePk()
            pkHandler.setPkState(-1)
    }

    /**
     * 某个用户加入群聊
     */
    fun userJoinGroup() {
        LogCat.i("userJoinGroup joinGroup id ${SPUtil.get("live_id", "")}")

        // Failures here are swallowed so the notice and the join message still go out.
        try {
            onMsgListener()
        }catch (e:Exception){

        }
        notice.postValue(mActivity.roomInfo.value?.live_notice.pk("欢迎来到我的直播间"))
        // emit suspends, so it runs inside the activity's lifecycleScope.
        if (mActivity.roomInfo.value?.open_notice==2){
            mActivity.lifecycleScope.launch {
                // 使用流派处理

                    mActivity.myNotice.emit(mActivity.roomInfo.value?.notice.pk("欢迎来到我的直播间"))


            }

        }
        MApplication.imMsgModel.meIn(mActivity) { it, myUser ->
            val model = Gson().toJson(it)
            sendGroupMsg(model, 4, SPUtil.get("live_id", "")) {
                setMsg(it)
            }
            // The sign check waits 3000 ms; if handler is null, no dialog is ever shown.
            pkHandler.handler?.postDelayed({
                showSignDialog(myUser)
            },3000L)

        }
    }

    /**
     * 弹出签到
     */
    private fun showSignDialog(myUser: UserBean) {
        // Only users with a fans_level get the sign check.
        if (!myUser.fans_level.isNullOrEmpty()) {
            mActivity.lifecycleScope.launch {
                val re = signApi(this, SPUtil.get("live_id", ""))
                // Any code other than 1 ends the check silently.
                val ret = if (re.code == 1) re else return@launch
                ret.also {
                    if (it.data?.sigin_stutus == 0) {

                        val sigin = SPUtil.get("SHOW_SIGN", "-1")
                        // No dialog when SHOW_SIGN already holds today's date; the default "-1"
                        // means no date was stored.
                        if (sigin != "-1" && getLocalDateNow() == sigin) {
                            return@launch
                        }
                        // The earlier dialog is dismissed first so only one stays open.
                        signDialogs?.dismiss()
                        signDialogs = signDialog(mActivity)
                            signDialogs?.show()


                    }
                }
            }
        }
    }

    /**
     * 关闭或切换PK
     */
    fun toOutPk(isStartId: Boolean = false, isFrom7: Boolean = false) {
        LogCat.i("OutPk  1  pkMode=${Tool.pkUserData.pk_mode} pkState=${mActivity.pkState.value} startUserId=${Tool.startUserId} id=${UserManager.get()!!.id}   ${Tool.pkUserData.live_data?.list?.size}")

        // Otherwise the else branch asks the PK starter to close with a type 5 message.
        if (isStartId || mActivity.pkState.value == 2) {
            // This is also true when the list is null, because isEmpty() != true.
            if (Tool.pkUserData.live_data?.list?.isEmpty() != true) {

                if (!isFrom7) {   //本身  再邀请他人PK时
                    LogCat.i("OutPk  3 ${Tool.pkUserData.pk_mode}")
                    if (mActivity.pkState.value != 2) {       //主播
                        // A non-creator outside state 2 exits with setting 5 and notifies nobody.
                        if (!(UserManager.get() != null && Tool.startUserId == UserManager.get()!!.id)) {   //非主播用户
                            outRoomSetting(5)//主播排位中
                            return
                        }
                    }
                    if (mActivity.pkState.value != 2) {   //排位中  关闭pk
                        if (UserManager.get() != null && Tool.startUserId == UserManager.get()!!.id) {   //创建者用户

                            mActivity.mRoomInfoViewModel.postLiveWheatApi(
                                2,
                                0,
                                "",
                                "${UserManager.get()?.live_id}",
                                "",
                                Tool.pkUserData.pk_mode,
                                1,      //关闭pk
                                false,
                                onSuccess = {
                                    outRoomSetting(3)                         //退出pk   （接口关闭PK）
                                }
                            )
                        } else {    //普通用户关闭pk
                            outRoomSetting(4)                                  //退出pk 接关闭pk
                        }
                    } else {   //娱乐模式中   关闭自己pk
                        outRoomSetting(4)                                             //退出pk
                    }

                    // Every other participant gets a type 7 message carrying this user's id.
                    Tool.pkUserData.live_data?.list?.forEach {
                        if (it.userId != UserManager.get()!!.id) {
                            sendPkMsg(
                                7,
                                null,
                                PkAgreeBean(
                                    liveId = SPUtil.get("live_id", ""),
                                    toUserId = checkInt(UserManager.get()?.id)
                                ),
                                null,
                                it.userId.toString()
                            ) {
                            }
                        }
                    }

                } else {  //邀请他人时
                    // This path sends no type 7 messages of its own.
                    outRoomSetting(6)   //退出PK
                }
            }
        } else {
                LogCat.i("OutPk  2")
                // Only the room owner goes on; a null roomInfo also returns.
                if (mActivity.roomInfo.value?.let { it.user_id == UserManager.get()!!.id } != true) {
                    return
                }

                sendPkMsg(
                    5,
                    null,
                    PkAgreeBean(
                        liveId = SPUtil.get("live_id", ""),
                        toUserId = UserManager.get()!!.id
                    ),
                    null,
                    Tool.startUserId.toString().pk()
                ) {
                    Tool.pkUserData.live_data?.list!!.indexOfFirst { it.userId == UserManager.get()!!.id }
                        .apply {
                        // -1 means this user has no entry, so nothing is posted.
                        if (this == -1) return@sendPkMsg
                        val mBean = Tool.pkUserData.live_data?.list!![this]
                        // The room id always comes from the first entry.
                        val strRoomId= Tool.pkUserData.live_data?.list!![0].strRoomId.toString().pk()
                        // This user's entry is serialized, unescaped, then passed through encrypt.
                        val model = GsonUtil.obj2Json(mBean).unescapeJson()
                        LogCat.i("liveWheatApi 0   $this")

                        mActivity.mRoomInfoViewModel.postLiveWheatApi(
                            2,
                            SPUtil.get(Tool.PK_POSITION, 0),
                            encrypt(model),
                            "${strRoomId}",
                            "",
                            Tool.pkUserData.pk_mode,
                            Tool.pkTime,
                            onSuccess = {
                            Tool.pkUserData.live_data?.list!!.clear()
                            send35ToGroupMsg(0)
                                MUtils.closeTrtc(false)
                            LogCat.i("OutPk  7 ${Tool.pkUserData.pk_mode}")
                                pkHandler.setSeat()
                            pkHandler.hidePk()
                        }
                        )
                    }
                }

        }
    }


}
