package uxz.bou.app.ui.live

import android.os.CountDownTimer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import com.drake.logcat.LogCat
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.pelsafen.extension.pk
import com.pelsafen.utils.GsonUtil
import com.pelsafen.utils.SPUtil
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import uxz.bou.app.api.MsgBean
import uxz.bou.app.api.PkAgreeBean
import uxz.bou.app.api.PkTeamList
import uxz.bou.app.api.roomInfoApi
import uxz.bou.app.model.UserManager
import uxz.bou.app.utils.MUtils
import uxz.bou.app.utils.Member
import uxz.bou.app.utils.Tool

class RoomViewModel(val mActivity: RoomActivity) : ViewModel() {

    private var immersionBar: ImmersionBar? = null
    private var gson: Gson = Gson()

    private var groupListener: V2TIMGroupListener? = null

    private var honorList = mutableListOf<HonorUserBean>()

    // 小礼物播放的计时器
    internal  val hashMap: HashMap<Int, CountDownTimer>? = HashMap()
    internal  val hashMapState: HashMap<Int, Boolean>? = HashMap()

    private lateinit var countDown: CountDownTimer

    internal lateinit var pkHandler: HorizontalScrollPortraitLiveManager

    fun followHost() {
        MUtils.followUser(Tool.startUserId.toString(), Tool.liveId,1) {
            if (it) {

                // The public follow message is only sent when the viewer is not the host; the
                // follow state is set on any successful follow.
                if (mActivity.roomInfo.value?.user_id != UserManager.get()?.id) {
                    gsonSendPublicMsg(GsonUitls.instance.fmh, null)
                }
                mActivity.setIsFollow(true)
            }
        }
    }

    fun outRoomSetting(
        type: Int
    ) {
        LogCat.i("OutPk  4  type=$type pkMode=${Tool.pkUserData.pk_mode} pkState=${mActivity.pkState.value}")
        Tool.pkUserData.live_data?.list?.forEach {
            // Every other user in the PK list gets message 7 with this user's id, except when type
            // is 6. The current user is always skipped.
            if (it.userId != UserManager.get()?.id) {// type 6 does not notify the other PK users
                if (type != 6) {
                    sendPkMsg(
                        7,
                        null,
                        UserManager.get()?.let { it1 ->
                            PkAgreeBean(
                                Tool.startUserId.toString(),
                                it1.id
                            )
                        },
                        null,
                        it.userId.toString()
                    ) {

                    }
                }
            }
        }
        // The list is cleared only after the loop, because the loop reads it to find who to
        // notify.
        Tool.pkUserData.live_data?.list?.clear()

        // These resets must stay after the loop, since PkAgreeBean reads Tool.startUserId while it
        // is still set.
        Tool.startUserId = -1
        Tool.pkUserData.pk_mode = 0
        Tool.pkId = ""
        Tool.pkIds = ""
        LogCat.i("OutPk  10   user_id = ${mActivity.roomInfo.value?.user_id}  id=${UserManager.get()?.id}")
        // the host's own room, or pk state 2
        if (mActivity.roomInfo.value?.user_id == UserManager.get()?.id || mActivity.pkState.value == 2) {
            // outRoomSettingOne and outRoomSettingTwo are started side by side and never awaited,
            // so setPkState(-1) and the lines after it run before either has finished.
            mActivity.lifecycleScope.launch {
                async { outRoomSettingOne() }
                async { outRoomSettingTwo() }
            }
            pkHandler.setPkState(-1)
        }
        LogCat.i("OutPk  8 ${Tool.pkUserData.pk_mode}")
        MUtils.closeTrtc(false)
        pkHandler.setSeat()
        pkHandler.hidePk()
    }

    fun send33ToGroupMsg() {
        val msgBean = MsgBean(
            "0",
            null,
            33,
            UserManager.get()!!.msgUser
        )
        val json = Gson().toJson(msgBean)
        sendGroupMsg(json, 6, SPUtil.get("live_id", "")) {
            setMsg(it)
        }
    }

    internal fun send35ToGroupMsg(type: Int) {
        val msgBean = MsgBean(
            type.toString(),
            null,
            35,
            UserManager.get()!!.msgUser
        )
        val json = Gson().toJson(msgBean)
        sendGroupMsg(json, 35, SPUtil.get("live_id", "")) {
            setMsg(it)
        }
    }

    private fun onMsgListener() {
        groupListener = object : V2TIMGroupListener() {
            override fun onMemberEnter(
                groupID: String?,
                memberList: MutableList<V2TIMGroupMemberInfo>?
            ) {
                super.onMemberEnter(groupID, memberList)
            }

            override fun onMemberLeave(groupID: String?, member: V2TIMGroupMemberInfo?) {
                super.onMemberLeave(groupID, member)


                val roomInfo = mActivity.roomInfo.value
                val self = roomInfo != null
                        && member!!.userID!!.pk("0").toInt() == roomInfo.user_id

                // When the member who leaves is the room's owner, the room is marked closed and
                // the count is left as it is. With roomInfo still null, every leave is treated as
                // an ordinary member.
                if (self) {
                    isClose().postValue(true)
                    return
                }
                Member.removeMember(member!!.userID!!.pk("0").toInt())
                upPeopleNum(Member.getAllNum())
            }
        }

        V2TIMManager.getInstance().addGroupListener(groupListener)

    }

    fun sendUpPk(pkStatus: Int = -1) {
        mActivity.lifecycleScope.launch {

            val result = roomInfoApi(this, SPUtil.get("live_id", ""), 7)
            if (result.code == 1) {
                val realResult = result.data
                if (realResult != null) {
                    val pkTeams = realResult.live_pk_info?.pk_team_list
                    if (pkTeams != null) {
                        val pkTeamList = PkTeamList(pkTeams, "", null)
                        // A pkStatus of -1 means no result: win_status is left unset and each PK
                        // participant except this user also gets a direct message 30.
                        if (pkStatus != -1) {
                            pkTeamList.win_status = pkStatus.toString()
                        }
                        if (pkStatus == -1) {
                            val json = GsonUtil.obj2Json(pkTeamList)
                            val msgBean = GsonUtil.obj2Json(
                                MsgBean(
                                    json,
                                    null,
                                    30,
                                    null,
                                    "",
                                    ""
                                )
                            )
                            pkTeams.forEach { teamList ->
                                teamList.live_ids.forEach { content ->
                                    if (content.user_id != UserManager.get()?.id) {

                                        MUtils.sendUserMsg(msgBean, content.user_id.toString())
                                    }
                                }
                            }
                        }

                        val json = GsonUtil.obj2Json(pkTeamList)

                        val msgBean = GsonUtil.obj2Json(
                            MsgBean(
                                json,
                                null,
                                30,
                                null,
                                "",
                                ""
                            )
                        )
                        // Only the room's owner broadcasts the team list to the group, so viewers
                        // who call this send no group message.
                        if (realResult.user_id == UserManager.get()!!.id) {
                            sendGroupMsg(msgBean, 30, SPUtil.get("live_id", "")) {
                                setMsg(it)
                            }
                        }

                    }
                    // The ranking is emitted whenever data is present, even when there are no PK
                    // teams.
                    mActivity.rankContent.emit(realResult.qualifying_info)
                }
            }

        }
    }

}
