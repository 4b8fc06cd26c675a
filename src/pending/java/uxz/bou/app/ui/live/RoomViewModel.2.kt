package uxz.bou.app.ui.live

import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import com.drake.logcat.LogCat
import com.drake.tooltip.toast
import com.google.gson.JsonSyntaxException
import com.pelsafen.ext.showTipDialog
import com.pelsafen.extension.checkInt
import com.pelsafen.extension.pk
import com.pelsafen.utils.GsonUtil
import com.pelsafen.utils.SPUtil
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import kotlinx.coroutines.launch
import org.json.JSONObject
import uxz.bou.app.MApplication
import uxz.bou.app.api.BaseBean
import uxz.bou.app.api.CpHeaderImBean
import uxz.bou.app.api.GameGiftData
import uxz.bou.app.api.GameTypeData
import uxz.bou.app.api.LiveUserBean
import uxz.bou.app.api.MsgBean
import uxz.bou.app.api.PkAgreeBean
import uxz.bou.app.api.PlayBean
import uxz.bou.app.api.RedShow
import uxz.bou.app.api.SendRedBean
import uxz.bou.app.api.XpdBean
import uxz.bou.app.api.downloadFile
import uxz.bou.app.api.liveUserInfoApi
import uxz.bou.app.bean.IMMessage4
import uxz.bou.app.bean.TopViewBean
import uxz.bou.app.bean.UGoPurchaseBean
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.dialog.gift.UsePkPropCardModel
import uxz.bou.app.ui.dialog.showRedDialog
import uxz.bou.app.utils.LiveDataBus
import uxz.bou.app.utils.Member
import uxz.bou.app.utils.Tool
import uxz.bou.app.utils.orderPkTeams
import uxz.bou.app.utils.orderPkTeams2
import uxz.bou.app.utils.playGift

// This file shows part of the RoomViewModel class: how incoming room messages are dispatched.
// Members declared in other parts that this code uses:
// val isClose: MutableLiveData<Boolean>
// val isBlank: MutableLiveData<Boolean>
// val gift: MutableLiveData<PlayGiftBean>
// fun postMsgData(m: MsgBean)
// fun setBindAvatar2(zj: PlayBean, joinUserId: String)
// fun closeRoom(s: String, i: Int) (the second parameter has a default)
// fun showPkOverDialog()
// fun setRobot(m: MsgBean)
// fun upPeopleNum(num: Int, isFirst: Boolean) (isFirst has a default)
class RoomViewModel constructor(
    val mActivity: RoomActivity,
) : ViewModel() {

    /**
     * Must be assigned before setMsg runs, because most branches call it and lateinit throws when
     * it is unset.
     */
    lateinit var pkHandler: HorizontalScrollPortraitLiveManager

    fun setMsg(m: MsgBean, isFromIm: Boolean) {
        LogCat.d("RoomViewModel_setMsg ${m.type} \n ${GsonUtil.obj2Json(m)}")
        when (m.type) {
            0, 43, 51, 53, 200 -> {
                postMsgData(m)
            }

            5 -> {
                val bean = UserManager.get()
                // The user id is compared with the checkInt form of the current user's id.
                val a = m.user?.id == bean?.id.checkInt()
                if (a) {
                    // roleType 1 goes with admin 0 in this branch. Type 3 pairs roleType 3 with
                    // admin 1.
                    Tool.roleType = 1
                    Member.getMe(SPUtil.get("live_id", "")) {
                        postMsgData(MsgBean("您的管理员权限已变更", null, 3, it?.msgUser))
                    }
                }
                // m.user must be non-null here. The member entry named by the message is updated
                // even when that member is the current user.
                Member.getMember(m.user!!.id, SPUtil.get("live_id", "")) {
                    it?.set_admin(0)
                }
            }

            3 -> {
                val bean = UserManager.get()
                if (m.user != null && m.user!!.id == bean?.id.checkInt()) {
                    Tool.roleType = 3
                    Member.getMe(SPUtil.get("live_id", "")) {
                        postMsgData(MsgBean("您的管理员权限已变更", null, 3, it?.msgUser))
                    }
                }
                // This runs even when m.user is null, and the !! throws in that case.
                Member.getMember(m.user!!.id, SPUtil.get("live_id", "")) {
                    it?.set_admin(1)
                }
            }

            6 -> {
                // setDv runs only when the user has an avatar_format.
                m.user?.avatar_format?.let {
                    pkHandler.setDv(
                        it,
                        m.msgStr.pk()
                    )
                }
            }

            12 -> {
                postMsgData(m)
                // Every client posts the message. Only the room that matches source_live_id
                // fetches the red packet.
                val bean = GsonUtil.json2Obj<SendRedBean>(m.msgStr, SendRedBean::class.java)
                if (bean.source_live_id == SPUtil.get("live_id", "")) {
                    pkHandler.getRed()
                }
            }

            13 -> {
                val json = GsonUtil.json2List<RedShow>(m.msgStr, RedShow::class.java)
                for (redShow in json) {
                    // A dialog opens for each entry that names the current user. Throws if no user
                    // is logged in.
                    if (redShow.user_id == UserManager.get()?.id!!) {
                        showRedDialog(mActivity, redShow.amount.toString())
                    }
                }
            }

            35 -> {
                // Only viewers reset the PK on "0". The team list is cleared, pk_mode goes to 0
                // and the PK state to -1.
                if (!Tool.isCreate() && m.msgStr == "0") {
                    Tool.pkUserData.live_data?.list?.clear()
                    Tool.pkUserData.pk_mode = 0
                    pkHandler.setPkState(-1)
                }
            }

            2 -> {
                if (m.user == null) return
                if (m.user?.is_robot == 1) {
                    setRobot(m)
                } else {
                    // If setMember fails, the error is swallowed and the entrance message is still
                    // posted.
                    runCatching {
                        Member.setMember(m.user?.user)
                    }
                    postMsgData(MsgBean(m.msgStr, null, 2, m.user, "", ""))
                    pkHandler.setNotice3(m.user!!)
                    // Throws if no user is logged in.
                    val isMe = m.user != null && m.user!!.id == UserManager.get()!!.id
                    if (!isMe) {
                        upPeopleNum(Member.allNum)
                        // Another user entering who is the room's owner makes a viewer resume
                        // playback.
                        if (m.user?.id == mActivity.roomInfo.value?.user_id && !Tool.isCreate()) {
                            mActivity.resumePlay()
                        }
                    } else {
                        // This user's own entrance clears the play views and counts people with
                        // isFirst set to true.
                        pkHandler.clearPlayViewList()
                        upPeopleNum(Member.allNum, true)
                    }
                    // Stealthy users enter without any entrance effect
                    if (m.user?.live_stealth == 1) return
                    // The entrance effect shows by default unless JOIN_SHOW is set to false.
                    val joinShow = SPUtil.get(Tool.JOIN_SHOW, true)
                    if (m.user?.use_mount_info != null && joinShow) {
                        val mountInfo = m.user?.use_mount_info?.mount_info
                        var zj: PlayBean? = null
                        try {
                            zj = PlayBean(
                                mountInfo!!.dynamic_file_format,
                                mountInfo.image_format,
                                mountInfo.mount_name
                            )
                        } catch (e: Exception) {
                        }
                        // This return leaves setMsg entirely, so the C2C read mark at the end is
                        // skipped. The same happens with the early returns for a missing user and
                        // for stealth entrances.
                        if (zj == null) return
                        // "比翼双飞" is shown through setBindAvatar2. Every other mount plays as a
                        // gift animation.
                        if ("比翼双飞" == mountInfo?.mount_name) {
                            // This mount needs the anchor's avatar, which is downloaded once and cached
                            val s = mActivity.roomInfo.value?.anchor?.avatar_format.pk("avatar123456789")
                            // Takes the last 8 characters of the anchor avatar URL, with slashes
                            // removed, as the cache key and file name. For example, "x/ab/cd.png"
                            // gives "b/cd.png", which becomes "bcd.png". The fallback
                            // "avatar123456789" has 15 characters, so a missing avatar gives
                            // "23456789" and cannot make the substring call throw.
                            val header = s.substring(s.length - 8, s.length).replace("/", "")
                            Tool.HEADER1 = header
                            // The flag is set only inside the download callback. If a download
                            // does not finish, the next entrance downloads the file again.
                            if (!SPUtil.get(header, false)) {
                                mActivity.lifecycleScope.launch {
                                    downloadFile(
                                        this,
                                        mActivity,
                                        Tool.HEADER1,
                                        mActivity.roomInfo.value?.anchor?.avatar_format.pk()
                                    ) {
                                        SPUtil.set(header, true)
                                        setBindAvatar2(zj, m.user?.new_id.toString())
                                    }
                                }
                            } else {
                                setBindAvatar2(zj, m.user?.new_id.toString())
                            }
                        } else {
                            playGift(zj, mActivity) { gift.postValue(it) }
                        }
                    }
                }
            }

            7 -> {
                pkHandler.setNotice(m.msgStr.pk())
            }

            8 -> {
                if (m.msgStr.pk().contains("gift_name")) {
                    val bean = GsonUtil.json2Obj<XpdBean>(m.msgStr.pk(), XpdBean::class.java)
                    // The sender name is cut to 6 characters. For example, "ABCDEFGH" becomes
                    // "ABCDEF". The receiver name is shown in full either way.
                    pkHandler.setNotice2(
                        (if (bean.source_nickname.length > 6) bean.source_nickname.substring(
                            0,
                            6
                        ) else bean.source_nickname) +
                                "送给" +
                                (if (bean.give_nickname.length > 6) bean.give_nickname else bean.give_nickname) +
                                " ${bean.gift_name}x${bean.gift_num}"
                    )
                } else {
                    pkHandler.setNotice4(m.msgStr.pk())
                }
            }

            9 -> {
                if (m.msgStr.pk().contains("gift_name")) {
                    val bean = GsonUtil.json2Obj<XpdBean>(m.msgStr.pk(), XpdBean::class.java)
                    // The sender name is cut to 3 characters and the live id goes along. Plain
                    // text goes out with an empty live id.
                    pkHandler.setNotice1(
                        (if (bean.source_nickname.length > 3) bean.source_nickname.substring(
                            0,
                            3
                        ) else bean.source_nickname) +
                                "送给" +
                                (if (bean.give_nickname.length > 3) bean.give_nickname else bean.give_nickname) +
                                " ${bean.gift_name}x${bean.gift_num}", bean.live_id.pk()
                    )
                } else {
                    pkHandler.setNotice1(m.msgStr.pk(), "")
                }
            }

            10 -> {
                postMsgData(m)
                if (m.msgStr.pk().contains("等级")) {
                    mActivity.lifecycleScope.launch {
                    }
                }
            }

            100 -> {
                // JSONObject throws on text that is not a JSON object, and nothing in this branch
                // catches it.
                val jsonObject = JSONObject(m.msgStr.pk())
                when (jsonObject.optInt("class_type")) {
                    97 -> {
                        pkHandler.setNotice4(m.msgStr.pk())
                    }

                    96 -> {
                        pkHandler.setNotice5(
                            jsonObject.optString("content")
                        )
                    }

                    86, 88 -> {
                        pkHandler.setNotice4(m.msgStr.pk())
                    }

                    87, 89 -> {
                        pkHandler.setNotice4(m.msgStr.pk())
                    }
                }
                // Every type 100 message reaches this point, whatever its class_type. It is always
                // parsed as UGoPurchaseBean and posted to "CATCH_DOLL".
                val bean = m.msgStr.let {
                    GsonUtil.json2Obj<UGoPurchaseBean>(it, UGoPurchaseBean::class.java)
                }
                LiveDataBus.get().with("CATCH_DOLL").postValue(bean)
            }

            4 -> {
                try {
                    // A leave message that fails to parse is only logged. The member list and the
                    // people count stay as they were.
                    val message = GsonUtil.json2Obj<IMMessage4>(m.msgStr, IMMessage4::class.java)
                    LogCat.i("用户离开房间")
                    Member.removeMember(message.data.leave_user_id)
                    upPeopleNum(Member.allNum, false)
                } catch (e: Exception) {
                    LogCat.i("setMsg_4 ${e.message}")
                }
            }

            11 -> {
                // This changes the type on the caller's own MsgBean before posting it.
                m.type = 444
                postMsgData(m)
            }

            15 -> {
                // Only the anchor sees the violation dialog. roomInfo must already be loaded, or
                // the !! throws.
                if (mActivity.roomInfo.value!!.user_id == UserManager.get()?.id!!) {
                    showTipDialog(
                        mActivity,
                        m.msgStr.pk(),
                        "违规提醒",
                        false
                    ) {
                    }
                }
            }

            16 -> {
                // Only the room creator acts on type 16. Viewers ignore it.
                if (Tool.isCreate()) {
                    val liveData = Tool.pkUserData.live_data
                    if (liveData?.list != null && liveData.list!!.isNotEmpty()) {
                        Tool.pkUserData.live_data?.list?.forEach {
                            // Message 10 goes to every other participant in the PK list. Message 7
                            // is sent only when pkState is 2 or when this user started the PK.
                            if (it.userId != UserManager.get()!!.id) {
                                if (mActivity.pkState.value == 2 || UserManager.get()!!.id == Tool.startUserId) {
                                    sendPkMsg(
                                        7, null,
                                        PkAgreeBean(
                                            SPUtil.get("live_id", ""), UserManager.get()!!.id
                                        ), null,
                                        it.userId.toString()
                                    ) {
                                    }
                                }
                                sendPkMsg(
                                    10, null,
                                    null, null,
                                    it.userId.toString()
                                ) {
                                }
                            }
                        }
                        // With a PK id, the PK is ended with code 3 and the room closes at once.
                        // Without one, the room closes only in the callback of the leave-wheat
                        // request.
                        if (Tool.pkId.isNotEmpty()) {
                            mActivity.mRoomInfoViewModel.postOverPkApi(3)
                            closeRoom(m.msgStr.pk())
                        } else {
                            // The PK starter leaves position 0. Every other participant leaves its
                            // stored PK_POSITION and also sends message 5 to the starter.
                            if (UserManager.get()?.id == Tool.startUserId) {
                                mActivity.mRoomInfoViewModel.postLiveWheatApi(
                                    2,
                                    0,
                                    "",
                                    UserManager.get()?.live_id?.toString().pk(),
                                    "",
                                    Tool.pkUserData.pk_mode,
                                    1,
                                ) {
                                    closeRoom(m.msgStr.pk())
                                }
                            } else {
                                mActivity.mRoomInfoViewModel.postLiveWheatApi(
                                    2,
                                    SPUtil.get(Tool.PK_POSITION, 0),
                                    "",
                                    UserManager.get()?.live_id?.toString().pk(),
                                    "",
                                    Tool.pkUserData.pk_mode,
                                    1,
                                ) {
                                    closeRoom(m.msgStr.pk())
                                }
                                sendPkMsg(
                                    5, null,
                                    PkAgreeBean(
                                        SPUtil.get("live_id", ""), UserManager.get()!!.id
                                    ), null,
                                    Tool.startUserId.toString().pk()
                                ) {
                                }
                            }
                        }
                    } else {
                        // With no PK participants, the room closes right away.
                        closeRoom(m.msgStr.pk())
                    }
                }
            }

            17 -> {
                pkHandler.loadRealLove()
                // The message is posted in all three outcomes, and only after the user info
                // request returns. The result is cast to BaseBean, which throws ClassCastException
                // for any other type.
                mActivity.lifecycleScope.launch {
                    LogCat.i("UserManager.get()  " + GsonUtil.obj2Json(UserManager.get()))
                    val baseBean = liveUserInfoApi(
                        this,
                        SPUtil.get("live_id", ""),
                        (UserManager.get()?.id).toString(),
                        2
                    ) as BaseBean
                    if (baseBean.data != null) {
                        val bean1 = baseBean.data as LiveUserBean?
                        if (bean1?.fans_info != null) {
                            Member.getMember(
                                UserManager.get()?.id.checkInt(),
                                SPUtil.get("live_id", "")
                            ) {
                                it?.fans_level = bean1.fans_info?.image_format.pk()
                            }
                            Member.getMember(
                                UserManager.get()?.id.checkInt(),
                                SPUtil.get("live_id", "")
                            ) {
                                it?.fans_name = mActivity.roomInfo.value?.love_name.pk()

                            }
                            postMsgData(m)
                        } else {
                            postMsgData(m)
                        }
                    } else {
                        postMsgData(m)
                    }
                }
            }

            18 -> {
                postMsgData(m)
                playGift(
                    PlayBean(
                        Tool.VIDEO_OPEN_FOLLOW,
                        "",
                        "openFollow"
                    )
                    , mActivity
                ) { gift.postValue(it) }
                // The follower's member entry is marked with the current live id.
                Member.getMember(m.user?.id.checkInt(), SPUtil.get("live_id", "")) {
                    it?.set_sh(SPUtil.get("live_id", ""))

                }
            }

            19 -> {
                // Only the anchor is told to restart the stream. roomInfo must be loaded.
                if (mActivity.roomInfo.value!!.user_id == UserManager.get()?.id!!) {
                    showTipDialog(
                        mActivity,
                        "直播视频异常，请重新开播",
                        "直播异常提醒",
                        false
                    ) {}
                }
            }

            20 -> {
                //拉黑
                if (m.user?.id == UserManager.get()?.id.checkInt()) {
                    toast("您已被房主拉黑")
                    isBlank.postValue(true)
                }
            }

            21 -> {
                // A missing msgStr counts as "0". Text that is not a number makes toInt throw, and
                // nothing here catches it. Any non-zero value means muted.
                val speak = m.msgStr.pk("0").toInt()
                if (m.user?.id == UserManager.get()?.id.checkInt()) {
                    if (speak != 0) {
                        toast("您已被禁言")
                    } else {
                        toast("您已取消禁言")
                    }
                }
                // Only a mute is posted to chat. An unmute produces just the toast, and only for
                // the affected user.
                if (speak != 0) {
                    postMsgData(m)
                }
                Member.getMember(m.user?.id.checkInt(), SPUtil.get("live_id", "")) {
                    it?.set_speak(speak)
                }
            }

            22 -> {
                // Only the kicked user reacts.
                val mm = m.user?.id == UserManager.get()?.id.checkInt()
                if (mm) {
                    toast("您已被踢出房间")
                    isBlank.postValue(true)
                }
            }

            23 -> {
                isClose.postValue(true)
            }

            30 -> {
                orderPkTeams(mActivity, m.msgStr.toString()) {
                    pkHandler.upSeek(it.pk_team_list)
                }
                showPkOverDialog()
            }

            31 -> {
                orderPkTeams(mActivity, m.msgStr.toString()) {
                    pkHandler.upSeek(it.pk_team_list)
                    val propInfo = it.prop_info
                    if (propInfo != null) {
                        try {
                            // Any failure while forwarding the prop card is swallowed. The first
                            // two arguments are always 0 and -1.
                            MApplication.messageFlowBus.sendPropType(
                                UsePkPropCardModel(
                                    0, -1,
                                    propInfo.prop_type, propInfo.use_user_id,
                                    propInfo.live_id.toString()
                                )
                            )
                        } catch (e: Exception) {
                        }
                    }
                }
            }

            33, 34 -> {
                // Only viewers reload the room info and resume playback.
                if (!Tool.isCreate()) {
                    mActivity.mRoomInfoViewModel.getRoomInfo()
                    mActivity.resumePlay()
                }
            }

            // Teams are ordered first, then pkType is set to 1 and the PK state to 0.
            36 -> {
                orderPkTeams2(m.msgStr.pk())
                mActivity.pkType.value = 1
                pkHandler.setPkState(0)
            }

            42 -> {
                // When gift display is off or the message has no gift, only the chat line is
                // posted.
                if (SPUtil.get(Tool.GIFT_SHOW, true) && m.gift != null) {
                    LogCat.i(
                        "m.gift.gift_num   ${m.gift.gift_num}  ${m.user?.id}  ${UserManager.get()?.id}  " +
                                "${m.user?.id == UserManager.get()?.id && isFromIm}  " +
                                "${m.gift.dynamic_gift_file_format.isNotBlank()}"
                    )
                    // The sender's own gift was already played locally, only re-play animated ones
                    if (m.user?.id == UserManager.get()?.id && isFromIm) {
                        // A gift from this user arriving through IM replays its animation only
                        // when is_animation is 1 and a dynamic file exists.
                        if (m.gift.is_animation == 1 && m.gift.dynamic_gift_file_format.isNotBlank()) {
                            playGift(
                                PlayBean(
                                    m.gift.dynamic_gift_file_format.pk(),
                                    "",
                                    m.gift.gift_name + m.gift.gift_num
                                ), mActivity
                            ) { gift.postValue(it) }
                        }
                        // For the sender's own IM echo, only give_type 3 continues. Any other type
                        // returns before the chat post and before the read mark at the end.
                        if (m.gift.give_type != 3) return
                    }
                    if (m.gift.dynamic_gift_file_format.isNotBlank()) {
                        playGift(
                            PlayBean(
                                m.gift.dynamic_gift_file_format.pk(),
                                "",
                                m.gift.gift_name + m.gift.gift_num
                            ), mActivity
                        ) { gift.postValue(it) }
                    }
                    postMsgData(m)
                    // give_type 2 adds a type 14 "抽中" line and give_type 3 adds a type 444 "开启"
                    // line. Any other give_type posts only the original message.
                    if (m.gift.give_type != 2) {
                        if (m.gift.give_type == 3) {
                            postMsgData(
                                MsgBean(
                                    "恭喜${m.user?.nickname}开启${m.gift.source_gift_name}，获得${m.gift.gift_name}x${m.gift.gift_num}",
                                    null, 444, m.user, "", "", 0L, 0
                                )
                            )
                        }
                    } else {
                        postMsgData(
                            MsgBean(
                                "恭喜${m.user?.nickname}抽中${m.gift.source_gift_name}，获得${m.gift.gift_name}x${m.gift.gift_num}",
                                null, 14, m.user, "", "", 0L, 0
                            )
                        )
                    }
                } else {
                    postMsgData(m)
                }
            }

            50 -> {
                try {
                    val bean = GsonUtil.json2Obj<TopViewBean>(m.msgStr.pk(), TopViewBean::class.java)
                    // The admin toggle applies only when the message names this room and the
                    // current user. Any exception in this branch is swallowed.
                    if (bean.type == 2 && bean.live_id.toString() == SPUtil.get("live_id", "")
                        && bean.user_id == UserManager.get()?.id
                    ) {
                        LogCat.i("json2List   " + GsonUtil.obj2Json(bean))
                        // Status 0 revokes the role: roleType 1 and admin 0. Any other status
                        // grants it: roleType 3 and admin 1.
                        if (bean.status == 0) {
                            Tool.roleType = 1
                            Member.getMe(SPUtil.get("live_id", "")) {
                                it?.set_admin(0)
                            }
                        } else {
                            Tool.roleType = 3
                            Member.getMe(SPUtil.get("live_id", "")) {
                                it?.set_admin(1)
                            }
                        }
                        postMsgData(MsgBean(bean.content.pk(), null, 444, m.user, "", "", 0L, 0))
                    } else if (bean.type == 4) {
                        m.msgStr?.let { pkHandler.setRvLiveMember(it) }
                    } else if (bean.type == 5) {
                        val bean1 = MsgBean(bean.content.pk(), null, 50, m.user, "", "", 0L, 0)
                        if (bean.is_animation == 1) {
                            pkHandler.loadRealLove()
                            // After the request, fans level and fans name are refreshed for the
                            // current user. The chat line below is posted without waiting for this
                            // request.
                            mActivity.lifecycleScope.launch {
                                val data = (liveUserInfoApi(
                                    this,
                                    SPUtil.get("live_id", ""),
                                    (UserManager.get()?.id).toString(),
                                    2
                                ) as BaseBean).data as LiveUserBean?
                                data?.fans_info?.let { fansInfo ->
                                    Member.getMember(
                                        UserManager.get()?.id.checkInt(),
                                        SPUtil.get("live_id", "")
                                    ) {
                                        it?.fans_level = fansInfo.image_format.pk()
                                        it?.fans_name = mActivity.roomInfo.value?.love_name.pk()
                                    }
                                }
                            }
                        }
                        postMsgData(bean1)
                    } else {
                        m.msgStr?.let { pkHandler.setTopView(it) }
                    }
                } catch (e: Exception) {
                }
            }

            54 -> {
                mActivity.mRoomInfoViewModel.getRoomInfo()
                // Only the creator hides the time view after the room info reloads.
                if (Tool.isCreate()) {
                    pkHandler.hideTimeView()
                }
            }

            71 -> {
                LogCat.i("m.msgStr.pk()   " + GsonUtil.obj2Json(m.msgStr.pk()))
                // JSON and number parse errors give null, so nothing is shown. Only activity_type
                // 1 updates the CP header.
                val bean = try {
                    GsonUtil.json2Obj<CpHeaderImBean>(m.msgStr.pk(), CpHeaderImBean::class.java)
                } catch (e: NumberFormatException) {
                    LogCat.i("RoomViewModel NumberFormatException: ${e.message}")
                    null
                } catch (e: JsonSyntaxException) {
                    LogCat.i("RoomViewModel JsonSyntaxException: ${e.message}")
                    null
                }
                if (bean != null && bean.activity_type == 1) {
                    bean.data?.let { pkHandler.setCpHeaderImg(it) }
                }
            }

            72 -> {
                LogCat.i("m.msgStr.pk()   " + GsonUtil.obj2Json(m.msgStr.pk()))
                try {
                    val data = GsonUtil.json2Obj<GameTypeData>(m.msgStr.pk(), GameTypeData::class.java)
                    // Each won gift becomes its own chat message
                    data?.gift_list?.let { giftList ->
                        for (giftData in giftList) {
                            // Each gift is posted as a copy of m with its own msgStr, and m itself
                            // is left unchanged. For example, a gift_list with 3 entries posts 3
                            // messages.
                            val bean = m.copy()
                            bean.msgStr = GsonUtil.obj2Json(
                                GameGiftData(
                                    giftData.gift_name,
                                    giftData.gift_image,
                                    giftData.num,
                                    data.game_icon,
                                    data.nickname,
                                    data.lottery_log_id,
                                    data.user_id,
                                    data.game_id,
                                    data.msg_type,
                                    data.draw_num
                                )
                            )
                            postMsgData(bean)
                        }
                    }
                } catch (e: NumberFormatException) {
                    LogCat.i("RoomViewModel NumberFormatException: ${e.message}")
                } catch (e: JsonSyntaxException) {
                    LogCat.i("RoomViewModel JsonSyntaxException: ${e.message}")
                }
            }

            else -> {
            }
        }
        // Runs after every branch that does not return early. The peer is whatever m.user?.id
        // turns into as a string. Both callbacks ignore the result.
        V2TIMManager.getMessageManager().markC2CMessageAsRead(
            m.user?.id.toString(),
            object : V2TIMCallback {
                override fun onSuccess() {
                }

                override fun onError(code: Int, desc: String?) {
                }
            }
        )
    }
}
