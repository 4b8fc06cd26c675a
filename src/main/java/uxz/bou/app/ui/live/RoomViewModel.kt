/*
 * Turns incoming room IM messages and one-to-one PK messages into UI changes, updates to the
 * shared Tool, Member and SPUtil state, and further outgoing messages for one live room. setMsg
 * switches on the room message type and setPkMsg on the PK message type. Many branches send a
 * group or system message and feed its result straight back into setMsg, so one event often passes
 * through the dispatcher twice. PK progress lives in Tool.pkUserData, Tool.startUserId, Tool.pkId
 * and Tool.pkIds, which toOutPk, outRoomSetting and closeRoom tear down. userJoinGroup registers
 * the group listener that removeGroupListener detaches, and the rest serves user cards and admin
 * menus.
 */
package uxz.bou.app.ui.live

import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.drake.logcat.LogCat
import com.drake.tooltip.toast
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.gyf.immersionbar.ImmersionBar
import com.pelsafen.ext.showTipDialog
import com.pelsafen.extension.checkInt
import com.pelsafen.extension.getSysTime
import com.pelsafen.extension.hindProgress
import com.pelsafen.extension.pk
import com.pelsafen.extension.start
import com.pelsafen.extension.toast
import com.pelsafen.extension.unescapeJson
import com.pelsafen.utils.GsonUtil
import com.pelsafen.utils.SPUtil
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.json.JSONObject
import per.goweii.layer.dialog.DialogLayer
import uxz.bou.app.MApplication
import uxz.bou.app.api.CpHeaderImBean
import uxz.bou.app.api.GameGiftData
import uxz.bou.app.api.GameTypeData
import uxz.bou.app.api.MsgBean
import uxz.bou.app.api.MsgCloseLiveBean
import uxz.bou.app.api.MsgGift
import uxz.bou.app.api.PkAgreeBean
import uxz.bou.app.api.PkMessageBean
import uxz.bou.app.api.PkTeamList
import uxz.bou.app.api.PkUpBean
import uxz.bou.app.api.PkUser
import uxz.bou.app.api.PlayBean
import uxz.bou.app.api.PlayGiftBean
import uxz.bou.app.api.RedShow
import uxz.bou.app.api.RoomInfoBean
import uxz.bou.app.api.SendRedBean
import uxz.bou.app.api.XpdBean
import uxz.bou.app.api.downloadFile
import uxz.bou.app.api.getLiveToUserInfo
import uxz.bou.app.api.getRoomInfo
import uxz.bou.app.api.getWheatBean
import uxz.bou.app.api.liveUserInfoApi
import uxz.bou.app.api.roomInfoApi
import uxz.bou.app.api.signApi
import uxz.bou.app.api.userInfoApi
import uxz.bou.app.api.wheatUpBean
import uxz.bou.app.bean.IMMessage4
import uxz.bou.app.bean.LiveToUserInfo
import uxz.bou.app.bean.TopViewBean
import uxz.bou.app.bean.UGoPurchaseBean
import uxz.bou.app.bean.UserBean
import uxz.bou.app.compose.ui.ChatActivity
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.dialog.gift.UsePkPropCardModel
import uxz.bou.app.ui.dialog.pkOverDialogNew
import uxz.bou.app.ui.dialog.showListDialog
import uxz.bou.app.ui.dialog.showPkTipDialog
import uxz.bou.app.ui.dialog.showRedDialog
import uxz.bou.app.ui.dialog.showUserInfoDialog
import uxz.bou.app.ui.dialog.showUserInfoDialog2
import uxz.bou.app.ui.dialog.signDialog
import uxz.bou.app.utils.LiveDataBus
import uxz.bou.app.utils.MUtils
import uxz.bou.app.utils.Member
import uxz.bou.app.utils.Tool
import uxz.bou.app.utils.connect2OtherRoom
import uxz.bou.app.utils.encrypt
import uxz.bou.app.utils.getLocalDateNow
import uxz.bou.app.utils.orderPkTeams
import uxz.bou.app.utils.orderPkTeams2
import uxz.bou.app.utils.playGift
import uxz.bou.app.utils.setPkUserDataEmpty

/**
 * Relies on RoomActivity state; pkHandler must be the manager of the room this model serves.
 */
class RoomViewModel(val mActivity: RoomActivity, internal var pkHandler: HorizontalScrollPortraitLiveManager) : ViewModel() {
    /**
     * Time of the last accepted tap in showUser. Starting at 0 lets the first tap through, and
     * taps rejected by the 2000 ms check do not update it.
     */
    var lastClickTime :Long = 0

    /**
     * Posted true by message type 23 and by onMemberLeave when the room owner leaves the group.
     * Nothing here sets it back to false.
     */
    val isClose by lazy { MutableLiveData(false) }
    /**
     * Posted true when a type 20 or type 22 message names the current user.
     */
    val isBlank by lazy { MutableLiveData(false) }
    /**
     * Filled by userJoinGroup with the room's live_notice or a welcome default, and by setNotice
     * with the text passed in.
     */
    val notice by lazy { MutableLiveData("") }
    /**
     * Receives whatever playGift passes to its callback: mount entrances, the follow animation and
     * animated gifts. Unlike the flags above, it starts with no value.
     */
    val gift by lazy { MutableLiveData<PlayGiftBean>() }
    /**
     * Set by onMsgListener and detached by removeGroupListener. Only the most recently registered
     * listener is held here.
     */
    private var groupListener: V2TIMGroupListener? = null
    /**
     * The sign-in dialog last shown. showSignDialog dismisses it before opening a new one, so two
     * never stack.
     */
    private var signDialogs :DialogLayer? = null

  /**
   * The PK invitation dialog built for PK message type 1. A new invitation dismisses one that is
   * still shown and replaces this reference.
   */
  var showPkTipDialogs: DialogLayer? = null
    /**
     * Zero until the first upPeopleNum call, then a random base between 300 and 1500. Later calls
     * keep that base unless isFirst is passed.
     */
    private var peopleNum1 = 0
    /**
     * The last real member count handed to upPeopleNum.
     */
    var trueNum = 0

    /**
     * Participants of the last PK invitation that was shown. PK type 3 passes the refusing user's
     * entry to Tool.setPkUserDataEmpty and sends this list to the others.
     */
    private var pkMessageBeans = ArrayList<PkUser>()
    private var immersionBar: ImmersionBar? = null
    private var gson: Gson = Gson()

    // 小礼物播放的计时器
    internal  val hashMap: HashMap<Int, CountDownTimer>? = HashMap()
    internal  val hashMapState: HashMap<Int, Boolean>? = HashMap()
    private lateinit var countDown: CountDownTimer

    // Emits the message to the activity's shared flow on the process-wide lifecycle scope
    internal fun postMsgData(m: MsgBean) {
        // Launching on the process-wide lifecycle scope means the emit is not cancelled when
        // mActivity is destroyed. Each call starts its own coroutine.
        ProcessLifecycleOwner.get().lifecycleScope.launch { mActivity.msgData.emit(m) }
    }

    /**
     * Dispatches a room message by m.type. isFromIm is read only by type 42, to tell apart an own
     * gift echoed back by IM. After the when, the C2C conversation with m.user is marked read.
     * Branches that return early skip that step: type 2 with no user, a stealth join, a failed
     * mount, and own IM gifts whose give_type is not 3.
     */
    fun setMsg(m: MsgBean, isFromIm: Boolean = false) {
        LogCat.d("RoomViewModel_setMsg ${m.type} \n ${GsonUtil.obj2Json(m)}")
        when (m.type) {
            // These types go to the chat flow unchanged.
            0, 43, 51, 53, 200 -> {
                postMsgData(m)
            }

            // The sender is the affected member. If that is the current user, roleType becomes 1
            // and a type 3 system line is posted once the own member record is found. The member's
            // is_admin becomes 0 either way, and m.user!! throws when the message has no user.
            5 -> {
                val bean = UserManager.get()
                val isSelf = m.user?.id == bean?.id.checkInt()
                if (isSelf) {
                    Tool.roleType = 1
                    Member.getMe(SPUtil.get("live_id", "")) {
                        postMsgData(MsgBean("您的管理员权限已变更", null, 3, it?.getMsgUser()))
                    }
                }
                Member.getMember(m.user!!.id, SPUtil.get("live_id", "")) {
                    it?.is_admin = 0
                }
            }

            // Mirror of type 5: the current user gets roleType 3 and the member's is_admin becomes
            // 1.
            3 -> {
                val bean = UserManager.get()
                if (m.user != null && m.user!!.id == bean?.id.checkInt()) {
                    Tool.roleType = 3
                    Member.getMe(SPUtil.get("live_id", "")) {
                        postMsgData(MsgBean("您的管理员权限已变更", null, 3, it?.getMsgUser()))
                    }
                }
                Member.getMember(m.user!!.id, SPUtil.get("live_id", "")) {
                    it?.is_admin = 1
                }
            }

            6 -> {
                // Nothing happens when the sender has no avatar_format.
                m.user?.avatar_format?.let {
                    pkHandler.setDv(
                        it,
                        m.msgStr.pk()
                    )
                }
            }

            12 -> {
                postMsgData(m)
                // This room fetches the red packet only when the packet's source_live_id equals
                // the stored live_id.
                val bean = GsonUtil.json2Obj<SendRedBean>(m.msgStr, SendRedBean::class.java)
                if (bean.source_live_id == SPUtil.get("live_id", "")) {
                    pkHandler.getRed()
                }
            }

            13 -> {
                // msgStr holds a list, and each entry whose user_id equals the current user's id
                // opens its own dialog, so two matching entries open two dialogs.
                // UserManager.get()?.id!! throws when no user is logged in.
                val json = GsonUtil.json2List<RedShow>(m.msgStr, RedShow::class.java)
                for (redShow in json) {
                    if (redShow.user_id == UserManager.get()?.id!!) {
                        mActivity.showRedDialog(redShow.amount.toString())
                    }
                }
            }

            35 -> {
                // Handled only on the viewer side and only for the body "0", which
                // send35ToGroupMsg(0) produces. Any other body, such as the "1" sent when PK seats
                // change, is ignored here.
                if (!Tool.isCreate() && m.msgStr == "0") {
                    Tool.pkUserData.live_data?.list?.clear()
                    Tool.pkUserData.pk_mode = 0
                    pkHandler.setPkState(-1)
                }
            }

            2 -> {
                // A join without a user returns before the read marking at the end of setMsg.
                if (m.user == null) return
                if (m.user?.is_robot == 1) {
                    setRobot(m)
                } else {
                    // A failure while storing the member is swallowed, so the join line and the
                    // notice still appear.
                    runCatching {
                        Member.setMember(m.user?.getUser())
                    }
                    postMsgData(MsgBean(m.msgStr, null, 2, m.user, "", ""))
                    pkHandler.setNotice3(m.user!!)
                    val isMe = m.user != null && m.user!!.id == UserManager.get()!!.id
                    // Another user joined, so the count is refreshed. A viewer whose room owner
                    // just came back also resumes playback.
                    if (!isMe) {
                        upPeopleNum(Member.allNum)
                        if (m.user?.id == mActivity.roomInfo.value?.user_id && !Tool.isCreate()) {
                            mActivity.resumePlay()
                        }
                    } else {
                        // The current user's own join echo clears the play views and forces a
                        // fresh random base in upPeopleNum.
                        pkHandler.clearPlayViewList()
                        upPeopleNum(Member.allNum, true)
                    }
                    // Stealthy users enter without any entrance effect
                    if (m.user?.live_stealth == 1) return
                    // Join effects are on unless the JOIN_SHOW setting was turned off.
                    val joinShow = SPUtil.get(Tool.JOIN_SHOW, true)
                    if (m.user?.use_mount_info != null && joinShow) {
                        val mountInfo = m.user?.use_mount_info?.mount_info
                        var zj: PlayBean? = null
                        // A null mount_info makes the !! throw, which leaves zj null and ends the
                        // branch.
                        try {
                            zj = PlayBean(
                                mountInfo!!.dynamic_file_format,
                                mountInfo.image_format,
                                mountInfo.mount_name
                            )
                        } catch (e: Exception) {
                        }
                        if (zj == null) return
                        // This one mount draws the anchor's avatar into the effect, so the avatar
                        // file must exist locally before setBindAvatar2 runs.
                        if ("比翼双飞" == mountInfo?.mount_name) {
                            // This mount needs the anchor's avatar, which is downloaded once and cached
                            val s = mActivity.roomInfo.value?.anchor?.avatar_format.pk("avatar123456789")
                            // The local file name is the last 8 characters of the avatar string
                            // with slashes removed. For "img/ab12/cd.png" the cut gives
                            // "2/cd.png", stored as "2cd.png". A string shorter than 8 characters
                            // makes substring throw.
                            val header = s.substring(s.length - 8, s.length).replace("/", "")
                            Tool.HEADER1 = header
                            // A boolean keyed by that file name marks a finished download. The
                            // first join downloads into Tool.HEADER1 and sets the flag; later
                            // joins bind straight away.
                            if (!SPUtil.get(header, false)) {
                                mActivity.lifecycleScope.launch {
                                    downloadFile(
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
                            // Every other mount plays as an ordinary entrance effect.
                            playGift(zj, mActivity) { gift.postValue(it) }
                        }
                    }
                }
            }

            7 -> {
                pkHandler.setNotice(m.msgStr.pk())
            }

            8 -> {
                // A JSON body with gift_name becomes a one-line gift notice. Only the sender
                // nickname is cut, to its first 6 characters, so "abcdefgh" shows as "abcdef". Any
                // other body goes to setNotice4 as it is.
                if (m.msgStr.pk().contains("gift_name")) {
                    val bean = GsonUtil.json2Obj<XpdBean>(m.msgStr.pk(), XpdBean::class.java)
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
                // Same as type 8, but the sender nickname is cut to 3 characters and the gift's
                // live_id goes along. A plain body is passed with an empty live id.
                if (m.msgStr.pk().contains("gift_name")) {
                    val bean = GsonUtil.json2Obj<XpdBean>(m.msgStr.pk(), XpdBean::class.java)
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
                // JSONObject throws on a body that is not a JSON object, and nothing in setMsg
                // catches it.
                val jsonObject = JSONObject(m.msgStr.pk())
                // Class types 86 to 89 and 97 all reach setNotice4 with the raw body. Type 96
                // shows only its content field, and other class types show nothing.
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
                // Whatever the class_type, the body is also parsed as UGoPurchaseBean and posted
                // on the CATCH_DOLL bus.
                val bean = m.msgStr.let {
                    GsonUtil.json2Obj<UGoPurchaseBean>(it, UGoPurchaseBean::class.java)
                }
                LiveDataBus.get().with("CATCH_DOLL").postValue(bean)
            }

            4 -> {
                // Parse failures are only logged. On success the leaver is removed and the count
                // is refreshed with isFirst false.
                try {
                    val message = GsonUtil.json2Obj<IMMessage4>(m.msgStr, IMMessage4::class.java)
                    LogCat.i("用户离开房间")
                    Member.removeMember(message.data.leave_user_id)
                    upPeopleNum(Member.allNum, false)
                } catch (e: Exception) {
                    LogCat.i("setMsg_4 ${e.message}")
                }
            }

            11 -> {
                // The passed message is changed in place to type 444 before it is posted, so a
                // caller still holding it sees the new type.
                m.type = 444
                postMsgData(m)
            }

            15 -> {
                // Only the room owner sees this warning. A missing roomInfo value or a logged-out
                // user throws at the !!.
                if (mActivity.roomInfo.value!!.user_id == UserManager.get()?.id!!) {
                    mActivity.showTipDialog(
                        m.msgStr.pk(),
                        "违规提醒",
                        false
                    ) {
                    }
                }
            }

            16 -> {
                // Runs only on the host side. Each other PK participant is told of the shutdown:
                // type 7 when in pkState 2 or when this host started the PK, and type 10 in every
                // case. An active PK is then ended through the API, an unstarted one first
                // releases this host's seat, and with no PK list the room closes at once.
                if (Tool.isCreate()) {
                    val liveData = Tool.pkUserData.live_data
                    if (liveData?.list != null && liveData.list!!.isNotEmpty()) {
                        Tool.pkUserData.live_data?.list?.forEach {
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
                        // A non-empty pkId means a PK is under way. It is ended with
                        // postOverPkApi(3), and the room closes without waiting for that call.
                        if (Tool.pkId.isNotEmpty()) {
                            mActivity.mRoomInfoViewModel.postOverPkApi(3)
                            closeRoom(m.msgStr.pk())
                        } else {
                            // The starter releases seat 0. A joined host releases its saved
                            // PK_POSITION seat and also sends type 5 to the starter. In both cases
                            // closeRoom waits for the API callback.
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
                        closeRoom(m.msgStr.pk())
                    }
                }
            }

            17 -> {
                pkHandler.loadRealLove()
                // The message is posted in all three outcomes, and only after the user info
                // request returns.
                mActivity.lifecycleScope.launch {
                    LogCat.i("UserManager.get()  " + GsonUtil.obj2Json(UserManager.get()))
                    val baseBean = liveUserInfoApi(
                        SPUtil.get("live_id", ""),
                        (UserManager.get()?.id).toString(),
                        2
                    )
                    if (baseBean.data != null) {
                        val bean1 = baseBean.data
                        // Two separate member lookups write fans_level and fans_name. A response
                        // without fans_info posts the message unchanged.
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
                // The follow line is posted, the follow animation plays, and the follower's member
                // record gets is_sh set to the current live_id.
                postMsgData(m)
                playGift(
                    PlayBean(
                        Tool.VIDEO_OPEN_FOLLOW,
                        "",
                        "openFollow"
                    )
                    , mActivity
                ) { gift.postValue(it) }
                Member.getMember(m.user?.id.checkInt(), SPUtil.get("live_id", "")) {
                    it?.is_sh = SPUtil.get("live_id", "")

                }
            }

            19 -> {
                // Owner-only warning, with the same !! behaviour as type 15.
                if (mActivity.roomInfo.value!!.user_id == UserManager.get()?.id!!) {
                    mActivity.showTipDialog(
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
                // The body must be numeric, since toInt throws otherwise. showUserManage later
                // compares is_speak against the current time in seconds, so the value is read
                // there as an end time.
                val speak = m.msgStr.pk("0").toInt()
                if (m.user?.id == UserManager.get()?.id.checkInt()) {
                    if (speak != 0) {
                        toast("您已被禁言")
                    } else {
                        toast("您已取消禁言")
                    }
                }
                // Only muting is shown in chat. Unmuting reaches only the affected user's toast.
                if (speak != 0) {
                    postMsgData(m)
                }
                Member.getMember(m.user?.id.checkInt(), SPUtil.get("live_id", "")) {
                    it?.is_speak = speak
                }
            }

            22 -> {
                // A kick shows a toast to the kicked user and posts isBlank, the same flag a
                // blacklist uses.
                val isSelf = m.user?.id == UserManager.get()?.id.checkInt()
                if (isSelf) {
                    toast("您已被踢出房间")
                    isBlank.postValue(true)
                }
            }

            23 -> {
                // closeRoom also ends here, since it sends a type 23 group message and feeds the
                // result back into setMsg.
                isClose.postValue(true)
            }

            30 -> {
                // showPkOverDialog is called right after orderPkTeams starts, not from its
                // callback. It reads win_status from SPUtil rather than from this message.
                mActivity.orderPkTeams(m.msgStr.toString()) {
                    pkHandler.upSeek(it.pk_team_list)
                }
                showPkOverDialog()
            }

            31 -> {
                mActivity.orderPkTeams(m.msgStr.toString()) {
                    pkHandler.upSeek(it.pk_team_list)
                    val propInfo = it.prop_info
                    // A team update that carries prop_info also sends the prop type, user and live
                    // id to the prop-card listeners. Errors from that send are swallowed.
                    if (propInfo != null) {
                        try {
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
                // Viewers reload room info and resume playback; the host ignores both types.
                if (!Tool.isCreate()) {
                    mActivity.mRoomInfoViewModel.getRoomInfo()
                    mActivity.resumePlay()
                }
            }

            36 -> {
                // The full PK state arrives here, so the PK type is forced to 1 and the seats move
                // to state 0.
                orderPkTeams2(m.msgStr.pk())
                mActivity.pkType.value = 1
                pkHandler.setPkState(0)
            }

            42 -> {
                // Gifts are played only when GIFT_SHOW is on and the message has a gift; otherwise
                // the message is just posted.
                if (SPUtil.get(Tool.GIFT_SHOW, true) && m.gift != null) {
                    LogCat.i(
                        "m.gift.gift_num   ${m.gift.gift_num}  ${m.user?.id}  ${UserManager.get()?.id}  " +
                                "${m.user?.id == UserManager.get()?.id && isFromIm}  " +
                                "${m.gift.dynamic_gift_file_format.isNotBlank()}"
                    )
                    // The sender's own gift was already played locally, only re-play animated ones
                    if (m.user?.id == UserManager.get()?.id && isFromIm) {
                        // Example: an own IM echo with is_animation 1 and give_type 1 plays the
                        // animation once and returns, so nothing is posted to chat and nothing is
                        // marked read. With give_type 3 the flow continues and plays the same file
                        // again below if it is not blank.
                        if (m.gift.is_animation == 1 && m.gift.dynamic_gift_file_format.isNotBlank()) {
                            playGift(
                                PlayBean(
                                    m.gift.dynamic_gift_file_format.pk(),
                                    "",
                                    m.gift.gift_name + m.gift.gift_num
                                ), mActivity
                            ) { gift.postValue(it) }
                        }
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
                    // After the chat line, give_type 3 adds a type 444 line and give_type 2 adds a
                    // type 14 line naming source_gift_name. Other give types add nothing.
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
                // Any exception while parsing or handling this type is swallowed.
                try {
                    val bean = GsonUtil.json2Obj<TopViewBean>(m.msgStr.pk(), TopViewBean::class.java)
                    // Type 2 is an admin change for the current user in this room. Status 0 gives
                    // roleType 1 and is_admin 0, and any other status gives roleType 3 and
                    // is_admin 1. The content is then posted as a 444 line.
                    if (bean.type == 2 && bean.live_id.toString() == SPUtil.get("live_id", "")
                        && bean.user_id == UserManager.get()?.id
                    ) {
                        LogCat.i("json2List   " + GsonUtil.obj2Json(bean))
                        if (bean.status == 0) {
                            Tool.roleType = 1
                            Member.getMe(SPUtil.get("live_id", "")) {
                                it?.is_admin = 0
                            }
                        } else {
                            Tool.roleType = 3
                            Member.getMe(SPUtil.get("live_id", "")) {
                                it?.is_admin = 1
                            }
                        }
                        postMsgData(MsgBean(bean.content.pk(), null, 444, m.user, "", "", 0L, 0))
                    } else if (bean.type == 4) {
                        m.msgStr?.let { pkHandler.setRvLiveMember(it) }
                    } else if (bean.type == 5) {
                        val bean1 = MsgBean(bean.content.pk(), null, 50, m.user, "", "", 0L, 0)
                        // With is_animation 1, the fans badge is reloaded and written into the own
                        // member record after the user info request. The chat line is posted
                        // without waiting for that request.
                        if (bean.is_animation == 1) {
                            pkHandler.loadRealLove()
                            mActivity.lifecycleScope.launch {
                                val data = liveUserInfoApi(
                                    SPUtil.get("live_id", ""),
                                    (UserManager.get()?.id).toString(),
                                    2
                                ).data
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
                        // Any other type updates the top view, including a type 2 meant for
                        // another user or room.
                        m.msgStr?.let { pkHandler.setTopView(it) }
                    }
                } catch (e: Exception) {
                }
            }

            54 -> {
                // Room info is reloaded for everyone; only the host also hides the time view.
                mActivity.mRoomInfoViewModel.getRoomInfo()
                if (Tool.isCreate()) {
                    pkHandler.hideTimeView()
                }
            }

            71 -> {
                LogCat.i("m.msgStr.pk()   " + GsonUtil.obj2Json(m.msgStr.pk()))
                // Only number and JSON syntax errors are caught, and either one leaves bean null
                // so nothing is shown. Only activity_type 1 sets the header image.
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
                            // Each copy keeps the original type and user, and only msgStr is
                            // swapped for one gift's data. A list of three gifts therefore posts
                            // three messages.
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
        // m.user?.id.toString() yields "null" when the message has no user. Both callbacks ignore
        // the result.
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

  /**关闭房间 content提示内容*/
  private fun closeRoom(content: String, type: Int = 0) {

    // TRTC is closed first, then the local PK type and counters are reset before any dialog
    // appears.
    MUtils.closeTrtc(true)
    LogCat.i("RoomViewModel_pkUserData.pk_mode=1  1 ")
    mActivity.pkType.value = 1
    //释放pk状态
    Tool.setPkNum(2)
    Tool.resetPkUserData()

    // Only type 0 sends the type 23 group message. That send runs inside Member.getMe's callback,
    // so it may finish after the dialog opens. Closing from PK message 50 only changes the title,
    // and either way the dialog's confirm finishes the activity.
    val title: String = if (type == 0) {
      val live_id = SPUtil.get("live_id", "")
      Member.getMe(live_id) {
        var msg = MsgBean(
          "",
          null,
          23,
          it?.getMsgUser()
        )
        val msgStr = GsonUtil.obj2Json(msg)
        val live_id = SPUtil.get("live_id", "")
        sendGroupMsg(msgStr, 2, live_id) {
          setMsg(it)
        }

      }
      "违规下播提醒"
    } else {
      "您已在其他端开启直播"

    }
    mActivity.showTipDialog(
      content,
      title, false,
    ) {
      mActivity.finish()
    }
  }

  /**显示pk 结果弹窗*/
  private fun showPkOverDialog() {
    LogCat.i("showPkOverDialog " + SPUtil.get("win_status", "-1"))

    // "0" shows (1,2), "1" shows (2,1) and "2" shows (1,1). The default "-1" or any other stored
    // value shows no dialog.
    when (SPUtil.get("win_status", "-1")) {
      "0" -> {
        mActivity.pkOverDialogNew(1,2)

      }
      "1" -> {
        mActivity.pkOverDialogNew(2,1)

      }
      "2" -> {
        mActivity.pkOverDialogNew(1,1)

      }
    }
  }

  /**设置机器人 */
  private fun setRobot(m: MsgBean) {
    kotlin.runCatching {
      //设置成员
      Member.setMember(m.user!!.getUser())
    }.onFailure {
      LogCat.i("setRobot " + it.message)
    }
    //公屏消息
    postMsgData(MsgBean(m.msgStr, null, 2, m.user, "", ""))
    //设置公告
    pkHandler.setNotice3(m.user!!)

    //设置在线人数
    val members = Member.getMembers()
    // With 50 or more members, the first robot found in the list is removed instead of refreshing
    // the count. That robot may be the one that just joined, and trueNum stays as it was.
    if (members.size >= 50) {

      var ro = members.find { it.is_robot == 1 }
      ro?.apply {

        //移除一个机器人
        Member.removeMember(id)
      }
    } else {
      upPeopleNum(Member.allNum)

    }

  }

  fun isShowPkTipDialogs(): Boolean {
    // True only while the last invitation dialog exists and is shown.
    return showPkTipDialogs != null && showPkTipDialogs!!.isShown

  }

  private fun setBindAvatar2(zj: PlayBean, joinUserId: String) {
    // Runs on the activity scope, so the avatar binding is cancelled if the activity is destroyed
    // first. The join user's new_id goes along.
    mActivity.lifecycleScope.launch {
      bindAvatar2(this, joinUserId, zj)
    }
  }

    /**
     * PK消息模块
     */
    fun setPkMsg(m: MsgBean) {
        // Non-owners only log PK messages, except type 12, which everyone handles. The read
        // marking at the end runs either way.
        if (!(mActivity.roomInfo.value?.let { it.user_id == UserManager.get()!!.id } == true) && m.type != 12) {
            LogCat.i(GsonUtil.obj2Json(m))
        } else {
            LogCat.i(
                "RoomViewModel_setPkMsg  ${m.type} " +
                        "startUserId:${Tool.startUserId} " +
                        "pkIds:${Tool.pkIds} " +
                        "pkState:${mActivity.pkState.value} " +
                        "\n ${GsonUtil.obj2Json(m)}"
            )
            when (m.type) {
                1 -> {
                    // A host that is not idle, meaning pkState above -1 or the PK panel visible,
                    // refuses a new invitation at once with type 3.
                    if (Tool.isCreate() && !(mActivity.pkState.value!! <= -1 && pkHandler.llPk?.visibility != View.VISIBLE)) {
                        sendPkMsg(
                            3,
                            null,
                            null,
                            null,
                            m.user?.id.toString()
                        ) {}
                        return
                    } else {
                        val bean = GsonUtil.json2Obj(m.msgStr, PkMessageBean::class.java)
                        // The invitation's list replaces both pkMessageBeans and Tool's PK list
                        // before the dialog opens, so the dialog callback sees this invitation's
                        // seats.
                        pkMessageBeans.clear()
                        pkMessageBeans.addAll(bean.list)
                        Tool.resetPkUserList(bean.list)
                        MUtils.orderPkUserList(Tool.pkUserData.live_data?.list!!)
                        if (showPkTipDialogs != null && showPkTipDialogs?.isShown == true) {
                            showPkTipDialogs?.dismiss()
                            showPkTipDialogs = null
                        }
                        showPkTipDialogs = mActivity.showPkTipDialog(
                            m.user?.nickname.pk(),
                            bean.pk_type.toString(),
                            bean.pkDuration
                        ) {
                            // Rechecked when the user answers, because the state can change while
                            // the dialog is open. && binds tighter than ||, so a non-host always
                            // passes and a host passes only while idle.
                            if (!Tool.isCreate() || mActivity.pkState.value!! <= -1 && pkHandler.llPk?.visibility != View.VISIBLE) {
                                // An empty list here means another message emptied it while the
                                // dialog was up.
                                if (Tool.pkUserData.live_data?.list?.isEmpty() == true) {
                                    toast("PK已被关闭")
                                } else {
                                    if (it) {
                                        pkHandler.closeShowGiftPkDialog()
                                        Tool.pkUserData.pk_mode = bean.mode
                                        Tool.pkUserData.pk_mode = bean.mode
                                        Tool.pkTime = bean.pkDuration
                                        // first throws if the current user is not in the list. The
                                        // own entry is marked as joined before the agreement is
                                        // sent to the inviter, who becomes startUserId.
                                        Tool.pkUserData.live_data?.list?.first { it.userId == UserManager.get()?.id }?.come =
                                            true
                                        mActivity.pkType.value = bean.pk_type
                                        Tool.startUserId = m.user?.id.checkInt()
                                        sendPkMsg(2, null, PkAgreeBean(
                                            SPUtil.get("live_id", ""),
                                            UserManager.get()?.id.checkInt()
                                        ), null, m.user?.id.toString()) {
                                        }
                                        pkHandler.setPkState(0)
                                    } else {
                                        // A refusal empties the local list and answers with type
                                        // 3.
                                        Tool.pkUserData.live_data?.list?.clear()
                                        sendPkMsg(
                                            3,
                                            null,
                                            null,
                                            null,
                                            m.user?.id.toString()
                                        ) {}
                                    }
                                }
                            } else {
                                sendPkMsg(
                                    3,
                                    null,
                                    null,
                                    null,
                                    m.user?.id.toString()
                                ) {}
                            }
                        }
                        showPkTipDialogs?.show()
                    }
                }
                2 -> {
                    // An agreement that arrives after the local list was emptied is ignored and
                    // returns before the read marking.
                    if (Tool.pkUserData.live_data?.list?.isEmpty() == true) {
                        return
                    }
                    val bean = GsonUtil.json2Obj(m.msgStr, PkAgreeBean::class.java)
                    /**
                     * 房主判断
                     */
                    if (UserManager.get()
                            ?.let { Tool.startUserId == it.id } == true
                    ) {
                        // Only the PK starter seats people. Anyone else answers type 11, which in
                        // the receiver's setPkMsg shows a toast and resets its PK state.
                        mActivity.lifecycleScope.launch {
                            val liveId =
                                Tool.pkUserData.live_data?.list!![0].strRoomId.toString().pk()
                            // The seat index is the agreeing user's position in the list: with
                            // [starter, A, B], an agreement from B gives index 2. An unknown user
                            // ends the coroutine.
                            val index =
                                Tool.pkUserData.live_data?.list!!.indexOfFirst { it.userId == bean.userId }
                            if (index == -1) return@launch
                            val pkUser = Tool.pkUserData.live_data?.list!![index]
                            pkUser.come = true
                            val data = GsonUtil.obj2Json(pkUser).unescapeJson()
                            mActivity.mRoomInfoViewModel.postLiveWheatApi(
                                3,
                                index,
                                encrypt(data),
                                liveId,
                                encrypt(data),
                                Tool.pkUserData.pk_mode,
                                Tool.pkTime
                            ) {
                                // The server's answer replaces the local PK data and redraws every
                                // seat before the new list is sent to the others.
                                it.data?.let { data ->
                                    Tool.pkUserData.live_data = data.live_data
                                    Tool.pkUserData.pk_mode = data.pk_mode.toInt()
                                    Tool.pkUserData.live_ids = data.live_ids
                                    Tool.pkUserData.pk_duration = data.pk_duration.toInt()
                                    Tool.pkIds = data.live_ids
                                    Tool.pkUserData.live_data?.list?.forEachIndexed { index, user ->
                                        pkHandler.setSeatPkUser(Pair(index, user))
                                    }
                                }
                                Tool.pkUserData.live_data?.list?.forEach { user ->
                                    if (user.userId != UserManager.get()!!.id) {
                                        sendPkMsg(
                                            4,
                                            null,
                                            null,
                                            PkUpBean(
                                                Tool.pkUserData.pk_mode.checkInt(),
                                                bean.userId.toString(),
                                                Tool.pkUserData.live_data?.list!!,
                                                SPUtil.get("live_wheat_id", "0").toString()
                                            ),
                                            user.userId.toString()
                                        ) {}
                                    }
                                }
                                // The starter then connects to the new user's room. It announces
                                // the PK state with a type 36 system message, followed by type 33
                                // once that send completes.
                                connect2OtherRoom(
                                    bean.userId.toString(),
                                    bean.strRoomId.toInt(),
                                    mActivity
                                )

                                Member.getMe(SPUtil.get("live_id", "")) { mMember ->
                                    mMember?.let {
                                        sendSysMsg(
                                            36,
                                            it,
                                            GsonUtil.obj2Json(Tool.pkUserData)
                                        ) { msg ->
                                            sendSysMsg(33, UserManager.get()!!, "") {}
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        sendPkMsg(11, null, null, null, m.user?.id.toString()) {}
                    }
                }
                3 -> {
                    // The toast appears only when the refusing user has a nickname.
                    if (!m.user?.nickname.isNullOrBlank()) toast("${
                        m.user?.nickname ?: "null"
                    }拒绝了您的PK邀请")
                    LogCat.i("RoomViewModel_setPkMsg_3_0 roomIdStr:${Tool.pkIds}")
                    var index = -1
                    runCatching {
                        var roomIdStr = ""
                        // The refusing user's is_live value is removed from the comma-separated
                        // pkIds. "101,102,103" minus "102" gives index 1 and "101,103". If it was
                        // the only id, the rebuilt string is empty and pkIds keeps its old value.
                        val arr = Tool.pkIds.split(",").toMutableList()
                        index = arr.indexOf(
                            m.user?.is_live.toString()
                        )
                        arr.remove(m.user?.is_live.toString())
                        arr.forEach {
                            roomIdStr += "$it,"
                        }
                        if (roomIdStr.isNotBlank()) {
                            Tool.pkIds = roomIdStr.substring(0, roomIdStr.length - 1)
                        }
                    }
                    LogCat.i("RoomViewModel_setPkMsg_3  $index roomIdStr:${Tool.pkIds}")
                    // An id not found in pkIds, or a failure in the block above, ends here without
                    // touching the seats.
                    if (index == -1) return
                    // The refusing user's entry is passed to Tool.setPkUserDataEmpty in both
                    // lists. Every other user in the invitation list then gets that list in a type
                    // 4 message.
                    pkMessageBeans.firstOrNull { it.userId == m.user?.id }?.let {
                        Tool.setPkUserDataEmpty(it)
                    }
                    Tool.pkUserData.live_data?.list?.firstOrNull {
                        it.userId == m.user?.id
                    }?.let {
                        Tool.setPkUserDataEmpty(it)
                    }
                    LogCat.i("RoomViewModel_setPkMsg_3_1  ${GsonUtil.obj2Json(Tool.pkUserData)}")
                    pkMessageBeans.forEach {
                        if (UserManager.get()
                                ?.let { bean -> it.userId == bean.id } != true
                        ) {
                            sendPkMsg(
                                4,
                                null,
                                null,
                                PkUpBean(
                                    Tool.pkUserData.pk_mode.checkInt(),
                                    "-1",
                                    pkMessageBeans,
                                    SPUtil.get("live_wheat_id", "0").toString()
                                ),
                                it.userId.toString()
                            ) {}
                        }
                    }
                }
                4 -> {
                    // The sender's list becomes the local PK list, and live_wheat_id is reset to
                    // "0" in SPUtil.
                    val bean = GsonUtil.json2Obj(m.msgStr, PkUpBean::class.java)
                    Tool.resetPkUserList(bean.list)
                    MUtils.orderPkUserList(Tool.pkUserData.live_data?.list!!)
                    SPUtil.set("live_wheat_id", "0")
                    LogCat.i("RoomViewModel_setPkMsg_4  ${GsonUtil.obj2Json(Tool.pkUserData)}")
                    /**
                     * 房主判断
                     */
                    if (Tool.startUserId == -1 || Tool.pkUserData.live_data?.list!!.firstOrNull {
                            it.userId == UserManager.get()!!.id
                        }?.come == false) return
                    // Each other participant already marked as joined gets its stream connected
                    // and its seat drawn.
                    Tool.pkUserData.live_data?.list?.forEachIndexed { index, user ->
                        if (UserManager.get()
                                ?.let { it.id == user.userId } != true && user.come == true
                        ) {
                            connect2OtherRoom(
                                user.userId.toString(),
                                user.strRoomId,
                                mActivity
                            )
                            pkHandler.setSeatPkUser(Pair(index, user))
                        }
                    }
                    // Only an update from the starter goes on to broadcast 35 with "1" and the
                    // type 36 and 33 system messages. m.user!! throws when the sender is missing.
                    if (Tool.startUserId != m.user?.id!!) {
                        return
                    }
                    send35ToGroupMsg(1)
                    val bean1 = wheatUpBean(Tool.pkUserData.live_data?.list!!)
                    val bean2 = getWheatBean(
                        -1,
                        bean1,
                        "",
                        Tool.pkUserData.pk_mode,
                        Tool.pkTime
                    )
                    Member.getMe(SPUtil.get("live_id", "")) { mMember ->
                        mMember?.let {
                            sendSysMsg(
                                36,
                                it,
                                GsonUtil.obj2Json(bean2)
                            ) { msg ->
                                setMsg(msg)
                                sendSysMsg(33, UserManager.get()!!, "") {}
                            }
                        }
                    }
                }
                5 -> {
                    // An empty body is dropped before the read marking.
                    if (m.msgStr.isNullOrEmpty()) {
                        return
                    }
                    val bean = GsonUtil.json2Obj(m.msgStr, PkAgreeBean::class.java)
                    setStopRemoteView(bean.userId.toString(), bean.strRoomId.toString())
                    // When the leaver is the starter, the PK ends locally through toOutPk with
                    // both flags set, which with a non-empty list goes to outRoomSetting(6).
                    if (bean.userId == Tool.startUserId) {
                        toOutPk(isStartId = true, isFrom7 = true)
                        return
                    }
                    val bIndex = Tool.pkUserData.live_data?.list!!.indexOfFirst {
                        it.userId == bean.userId
                    }
                    if (bIndex == -1) return
                    // Otherwise the leaver's entry is passed to Tool.setPkUserDataEmpty, redrawn
                    // and the mix refreshed. Every entry whose userId is not -1 is sent type 7
                    // naming the leaver, and the new seats are announced with system messages 36
                    // and 33.
                    Tool.setPkUserDataEmpty(Tool.pkUserData.live_data?.list!![bIndex])
                    pkHandler.setSeatPkUser(Pair(bIndex, Tool.pkUserData.live_data?.list!![bIndex]))
                    pkHandler.mix()
                    Tool.pkUserData.live_data?.list?.forEach {
                        if (it.userId != -1) {
                            sendPkMsg(
                                7,
                                null,
                                PkAgreeBean(
                                    SPUtil.get("live_id", ""),
                                    bean.userId
                                ),
                                null,
                                it.userId.toString()
                            ) {

                            }
                        }
                    }
                    val bean1 = wheatUpBean(Tool.pkUserData.live_data?.list!!)
                    val bean2 = getWheatBean(
                        -1,
                        bean1,
                        "",
                        Tool.pkUserData.pk_mode,
                        Tool.pkTime
                    )
                    sendSysMsg(
                        36,
                        UserManager.get()!!,
                        GsonUtil.obj2Json(bean2)
                    ) { msg ->
                        setMsg(msg)
                        sendSysMsg(33, UserManager.get()!!, "") {}
                    }
                }
                6, 9 -> {
                    // The sender becomes startUserId before setPkMatched loads the matched room
                    // info.
                    Tool.startUserId = m.user!!.id
                    pkHandler.hideTimeView()
                    setPkMatched()
                }
                7 -> {
                    val bean = GsonUtil.json2Obj(m.msgStr, PkAgreeBean::class.java)
                    // In pkState 0 the leaver is handled seat by seat. Any state other than 0 or 1
                    // ends the PK locally, and state 1 ignores the message.
                    if (mActivity.pkState.value == 0) {
                        if (Tool.pkUserData.live_data?.list?.isEmpty() == true) {
                            return
                        }
                        // The starter leaving ends the PK for this host too.
                        if (bean.userId == Tool.startUserId) {
                            toOutPk(isStartId = true, isFrom7 = true)
                        } else {
                            Tool.pkUserData.live_data?.list?.let { list ->
                                val bIndex = list.indexOfFirst {
                                    it.userId == bean.userId
                                }
                                // return inside this inline let leaves setPkMsg, so an unknown
                                // leaver also skips the read marking.
                                if (bIndex == -1) return
                                // The seat is replaced with the result of
                                // Tool.setPkUserDataEmpty() called with no argument, whereas type
                                // 5 passes the existing entry.
                                list[bIndex] = Tool.setPkUserDataEmpty()

                                pkHandler.setSeatPkUser(Pair(bIndex, list[bIndex]))
                                pkHandler.mix()

                                val bean1 = wheatUpBean(list)

                                val roomJson = GsonUtil.obj2Json(
                                    getWheatBean(
                                        -1,
                                        bean1,
                                        "",
                                        Tool.pkUserData.pk_mode,
                                        Tool.pkTime
                                    )
                                )
                                // Viewers receive a 35 with "1" and then the seat state through
                                // system messages 36 and 33. The leaver's stream is stopped last.
                                send35ToGroupMsg(1)
                                sendSysMsg(
                                    36,
                                    UserManager.get()!!,
                                    roomJson
                                ) { msg ->
                                    setMsg(msg)
                                    sendSysMsg(33, UserManager.get()!!, "") {}
                                }
                                setStopRemoteView(bean.userId.toString(), bean.strRoomId.toString())
                            }
                        }
                    } else if (mActivity.pkState.value != 1) {
                        toOutPk(isStartId = true, isFrom7 = true)
                    }
                }
                8 -> {
                    toast("${
                        m.user?.nickname ?: "null"
                    }的PK人数已满，无法加入")
                }
                10 -> {
                    // The dialog shows in every PK state; seats are changed only in pkState 0 or
                    // 3.
                    mActivity.showTipDialog(
                        "PK人员离开，${m.user?.nickname ?: "null"}涉嫌违规已被强制下播。",
                        outClick = false
                    )
                    if (mActivity.pkState.value == 0 || mActivity.pkState.value == 3) {
                        // The !! throws when there is no list; an empty list just returns.
                        if (Tool.pkUserData.live_data?.list!!.isEmpty()) {
                            return
                        }
                        if (m.user?.id == Tool.startUserId) {
                            toOutPk(isStartId = true, isFrom7 = true)
                        } else {
                            setStopRemoteView(m.user?.id.toString(), m.user?.live_id.toString())
                            val bIndex =
                                Tool.pkUserData.live_data?.list!!.indexOfFirst { it.userId == m.user?.id }
                            if (bIndex == -1) return
                            // Unlike type 7, the seat is not redrawn with setSeatPkUser; only the
                            // mix is refreshed before the announcement.
                            Tool.pkUserData.live_data?.list!![bIndex] = Tool.setPkUserDataEmpty()

                            pkHandler.mix()

                            val bean1 = wheatUpBean(Tool.pkUserData.live_data?.list!!)
                            val roomJson = GsonUtil.obj2Json(
                                getWheatBean(
                                    -1,
                                    bean1,
                                    "",
                                    Tool.pkUserData.pk_mode,
                                    Tool.pkTime
                                )
                            )
                            sendSysMsg(
                                36,
                                UserManager.get()!!,
                                roomJson
                            ) { msg ->
                                setMsg(msg)
                                sendSysMsg(33, UserManager.get()!!, "") {}
                            }
                        }
                    }
                }
                11 -> {
                    toast("该PK已开始，您无法加入")
                    // The rejected joiner hides the PK panel and returns to pkState -1.
                    resetPkState()
                }
                12 -> {
                    // The body goes both to the web view and to the message flow bus.
                    pkHandler.callJs(m.msgStr.pk(), 12)
                    MApplication.messageFlowBus.sendMessageStream(m.msgStr.pk())
                }
                30 -> {
                    // The team update is dropped when no PK is running.
                    if (Tool.pkId == "") return
                    val bean = GsonUtil.json2Obj(m.msgStr.pk(), PkTeamList::class.java)
                    // The same message is rebroadcast to the room as group type 30 and fed back
                    // into setMsg, which orders the teams and runs showPkOverDialog.
                    sendGroupMsg(
                        GsonUtil.obj2Json(m),
                        30,
                        SPUtil.get("live_id", "")
                    ) {
                        setMsg(it)
                    }
                    // When room info holds live_ids, the team list is reordered by them before the
                    // progress bars are updated.
                    bean?.pk_team_list?.let {
                        val newList = ArrayList(it)
                        mActivity.roomInfo.value?.live_pk_info?.live_ids?.let { liveIds ->
                            bean.pk_team_list = MUtils.orderPkGiftList(
                                liveIds,
                                newList
                            )
                        }
                    }
                    LogCat.i(
                        "RoomViewModel_setPkMsg_30  \n ${GsonUtil.obj2Json(bean)} "
                    )
                    when (Tool.pkUserData.pk_mode) {
                        1, 5, 6, 7, 8, 10, 11 ->
                            pkHandler.upSeek(
                                bean.pk_team_list
                            )
                        else -> pkHandler.upSeek(
                            bean.pk_team_list
                        )
                    }
                }
                50 -> {
                    val bean = Gson().fromJson(m.msgStr.pk(), MsgCloseLiveBean::class.java)
                    // A nonce different from the stored LIVE_NONCE closes the room with type 50.
                    // That uses the second dialog title and sends no type 23 message.
                    if (bean.nonce != SPUtil.get("LIVE_NONCE", "")) {
                        closeRoom(bean.msg.pk("您已经开播了"), 50)
                    }
                }
            }
        }
        V2TIMManager.getMessageManager().markC2CMessageAsRead(
            m.user?.id.toString(),
            object : V2TIMCallback {
                override fun onSuccess() {}

                override fun onError(code: Int, desc: String?) {}
            })
    }

    /**
     * 停止远端view流
     */
    private fun setStopRemoteView(userId: String?, liveId: String) {
        LogCat.i("setStopRemoteView  $userId  $liveId  ${Tool.isCreate()}  ${Tool.LIVE_STREAMING_PLATFORM}")
            // Streams are stopped only for other users, only on the host side, and only for
            // platforms 1 and 2.
            if (userId!=(UserManager.get()?.id).toString()){
                if (Tool.isCreate()) {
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
            // Hides the PK panel and sets pkState -1 without clearing Tool's PK data.
            pkHandler.hidePk()
            pkHandler.setPkState(-1)
    }

    /**
     * 某个用户加入群聊
     */
    fun userJoinGroup() {
        LogCat.i("userJoinGroup joinGroup id ${SPUtil.get("live_id", "")}")

        // Listener setup errors are swallowed, so the notices and the entry message still go out.
        try {
            onMsgListener()
        }catch (e:Exception){

        }
        notice.postValue(mActivity.roomInfo.value?.live_notice.pk("欢迎来到我的直播间"))
        // open_notice 2 also pushes the room notice into myNotice.
        if (mActivity.roomInfo.value?.open_notice==2){
            mActivity.lifecycleScope.launch {
                // 使用流派处理

                    mActivity.myNotice.emit(mActivity.roomInfo.value?.notice.pk("欢迎来到我的直播间"))

            }

        }
        // Once meIn reports the entry, the entry message goes to the group as type 4 and is fed
        // back into setMsg. The sign dialog is checked 3 seconds later, and not at all if
        // pkHandler.handler is null.
        MApplication.imMsgModel.meIn(mActivity) { it, myUser ->
            val model = Gson().toJson(it)
            sendGroupMsg(model, 4, SPUtil.get("live_id", "")) {
                setMsg(it)
            }
            pkHandler.handler?.postDelayed({
                showSignDialog(myUser)
            },3000L)

        }
    }

    /**
     * 弹出签到
     */
    private fun showSignDialog(myUser: UserBean) {
        // Only users with a fans level are asked. The API must return code 1 and sigin_stutus 0.
        if (!myUser.fans_level.isNullOrEmpty()) {
            mActivity.lifecycleScope.launch {
                val re = signApi(SPUtil.get("live_id", ""))
                val ret = if (re.code == 1) re else return@launch
                ret.also {
                    if (it.data?.sigin_stutus == 0) {

                        // A SHOW_SIGN value equal to today's date suppresses the dialog. This
                        // method reads that value but does not write it.
                        val sigin = SPUtil.get("SHOW_SIGN", "-1")
                        if (sigin != "-1" && getLocalDateNow() == sigin) {
                            return@launch
                        }
                        signDialogs?.dismiss()
                        signDialogs = mActivity.signDialog()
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
        // UserManager.get()!! in this log line throws when no user is logged in.
        LogCat.i("OutPk  1  pkMode=${Tool.pkUserData.pk_mode} pkState=${mActivity.pkState.value} startUserId=${Tool.startUserId} id=${UserManager.get()!!.id}   ${Tool.pkUserData.live_data?.list?.size}")

        // The first path is for the starter or pkState 2. A null list passes this check like a
        // non-empty one; an empty list does nothing.
        if (isStartId || mActivity.pkState.value == 2) {
            if (Tool.pkUserData.live_data?.list?.isEmpty() != true) {

                // When the call does not come from a leave message, a joined host outside state 2
                // leaves with outRoomSetting(5). The starter outside state 2 closes the PK through
                // the API and then calls outRoomSetting(3). In state 2 it leaves with
                // outRoomSetting(4).
                if (!isFrom7) {   //本身  再邀请他人PK时
                    LogCat.i("OutPk  3 ${Tool.pkUserData.pk_mode}")
                    if (mActivity.pkState.value != 2) {       //主播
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
                                callback = {
                                    outRoomSetting(3)                         //退出pk   （接口关闭PK）
                                }
                            )
                        } else {    //普通用户关闭pk
                            outRoomSetting(4)                                  //退出pk 接关闭pk
                        }
                    } else {   //娱乐模式中   关闭自己pk
                        outRoomSetting(4)                                             //退出pk
                    }

                    // outRoomSetting(5) returns before this point, and outRoomSetting(4) has
                    // already sent type 7 and emptied the list. This loop therefore has entries
                    // only on the starter's API path, while that call's callback has not yet run.
                    Tool.pkUserData.live_data?.list?.forEach {
                        if (it.userId != UserManager.get()!!.id) {
                            sendPkMsg(
                                7,
                                null,
                                PkAgreeBean(
                                    strRoomId = SPUtil.get("live_id", ""),
                                    userId = checkInt(UserManager.get()?.id)
                                ),
                                null,
                                it.userId.toString()
                            ) {
                            }
                        }
                    }

                } else {  //邀请他人时
                    // When the call comes from a leave message, the PK is dropped without
                    // notifying anyone.
                    outRoomSetting(6)   //退出PK
                }
            }
        } else {
                LogCat.i("OutPk  2")
                // The second path is for a room owner who joined someone else's PK; others return
                // here.
                if (mActivity.roomInfo.value?.let { it.user_id == UserManager.get()!!.id } != true) {
                    return
                }

                // The starter is told with type 5, and only after that send succeeds is this
                // host's seat released. A missing own entry stops there.
                sendPkMsg(
                    5,
                    null,
                    PkAgreeBean(
                        strRoomId = SPUtil.get("live_id", ""),
                        userId = UserManager.get()!!.id
                    ),
                    null,
                    Tool.startUserId.toString().pk()
                ) {
                    Tool.pkUserData.live_data?.list!!.indexOfFirst { it.userId == UserManager.get()!!.id }
                        .apply {
                        if (this == -1) return@sendPkMsg
                        val mBean = Tool.pkUserData.live_data?.list!![this]
                        // The room id sent is the first seat's, and the seat index comes from
                        // PK_POSITION rather than from the found index.
                        val strRoomId= Tool.pkUserData.live_data?.list!![0].strRoomId.toString().pk()
                        val model = GsonUtil.obj2Json(mBean).unescapeJson()
                        LogCat.i("liveWheatApi 0   $this")

                        // After the server releases the seat, the list is emptied and viewers get
                        // 35 with "0", which clears their PK. TRTC then closes and the PK panel
                        // resets.
                        mActivity.mRoomInfoViewModel.postLiveWheatApi(
                            2,
                            SPUtil.get(Tool.PK_POSITION, 0),
                            encrypt(model),
                            "${strRoomId}",
                            "",
                            Tool.pkUserData.pk_mode,
                            Tool.pkTime,
                            callback = {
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

    fun followHost() {
        // Follows the PK starter in Tool.liveId, not the room owner from roomInfo.
        MUtils.followUser(Tool.startUserId.toString(), Tool.liveId,1) {
            if (it) {

                // Only non-owners announce the follow. The type 11 system message comes back
                // through setMsg as a 444 chat line.
                if (mActivity.roomInfo.value?.user_id != UserManager.get()?.id) {
                    Member.getMe(SPUtil.get("live_id", "")) { me ->
                        if (me != null) sendSysMsg(11, me, "${me.nickname}关注了主播") { setMsg(it) }
                    }
                }
                pkHandler.setIsFollow(true)
            }
        }
    }

    fun outRoomSetting(
        type: Int
    ) {
        LogCat.i("OutPk  4  type=$type pkMode=${Tool.pkUserData.pk_mode} pkState=${mActivity.pkState.value}")
        // Every other user in the list is sent type 7 naming the current user, except when type is
        // 6. The list and the PK globals are cleared afterwards.
        Tool.pkUserData.live_data?.list?.forEach {
            if (it.userId != UserManager.get()?.id) {// type 6 does not notify the other PK users
                if (type != 6) {
                    sendPkMsg(
                        7,
                        null,
                        UserManager.get()?.let { user ->
                            PkAgreeBean(
                                Tool.startUserId.toString(),
                                user.id
                            )
                        },
                        null,
                        it.userId.toString()
                    ) {

                    }
                }
            }
        }
        // With the list empty, PK types 2, 7 and 10 return early for any late message.
        Tool.pkUserData.live_data?.list?.clear()

        Tool.startUserId = -1
        Tool.pkUserData.pk_mode = 0
        Tool.pkId = ""
        Tool.pkIds = ""
        LogCat.i("OutPk  10   user_id = ${mActivity.roomInfo.value?.user_id}  id=${UserManager.get()?.id}")
        // the host's own room, or pk state 2
        if (mActivity.roomInfo.value?.user_id == UserManager.get()?.id || mActivity.pkState.value == 2) {
            // sendOutRoom35 and sendOutRoom33 are started side by side and never awaited,
            // so setPkState(-1) and the lines after it run before either has finished.
            mActivity.lifecycleScope.launch {
                async { sendOutRoom35(this@RoomViewModel) }
                async { sendOutRoom33(this@RoomViewModel) }
            }
            // pkState is set to -1 only on the owner or state-2 path. Others keep their state
            // while TRTC closes and the seats reset.
            pkHandler.setPkState(-1)
        }
        LogCat.i("OutPk  8 ${Tool.pkUserData.pk_mode}")
        MUtils.closeTrtc(false)
        pkHandler.setSeat()
        pkHandler.hidePk()
    }

    fun send33ToGroupMsg() {
        // msgStr "0" is sent with message type 33 under group type 6. The echo through setMsg
        // makes viewers reload room info and resume playback.
        val msgBean = MsgBean(
            "0",
            null,
            33,
            UserManager.get()!!.getMsgUser()
        )
        val json = Gson().toJson(msgBean)
        sendGroupMsg(json, 6, SPUtil.get("live_id", "")) {
            setMsg(it)
        }
    }

    internal fun send35ToGroupMsg(type: Int) {
        // type becomes the body: 0 makes viewers clear their PK, and 1 leaves them unchanged.
        val msgBean = MsgBean(
            type.toString(),
            null,
            35,
            UserManager.get()!!.getMsgUser()
        )
        val json = Gson().toJson(msgBean)
        sendGroupMsg(json, 35, SPUtil.get("live_id", "")) {
            setMsg(it)
        }
    }

    private fun onMsgListener() {
        // Only onMemberLeave does work here; onMemberEnter just calls super.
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
                // A null roomInfo counts as not the owner, so the leaver is just removed. member!!
                // and userID!! throw on null, and toInt throws on a non-numeric ID.
                val self = roomInfo != null
                        && member!!.userID!!.pk("0").toInt() == roomInfo.user_id

                // The owner leaving posts isClose and skips the member count.
                if (self) {
                    isClose.postValue(true)
                    return
                }
                Member.removeMember(member!!.userID!!.pk("0").toInt())
                upPeopleNum(Member.allNum)
            }
        }

        V2TIMManager.getInstance().addGroupListener(groupListener)

    }

    fun sendUpPk(pkStatus: Int = -1) {
        mActivity.lifecycleScope.launch {

            // Room info is fetched with type 7, and anything but code 1 does nothing.
            // qualifying_info is emitted even when there are no teams.
            val result = roomInfoApi(SPUtil.get("live_id", ""), 7)
            if (result.code == 1) {
                val realResult = result.data
                if (realResult != null) {
                    val pkTeams = realResult.live_pk_info?.pk_team_list
                    if (pkTeams != null) {
                        val pkTeamList = PkTeamList(pkTeams, "", null)
                        // When pkStatus is given, win_status carries it and no one-to-one messages
                        // are sent. For example, sendUpPk(1) sends only the group message, with
                        // win_status "1".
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
                            // With the default -1, every participant in every team other than the
                            // current user gets the type 30 message directly.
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
                        // Only the room owner broadcasts to the group. The echo goes through
                        // setMsg type 30, which redraws the bars and runs showPkOverDialog.
                        if (realResult.user_id == UserManager.get()!!.id) {
                            sendGroupMsg(msgBean, 30, SPUtil.get("live_id", "")) {
                                setMsg(it)
                            }
                        }

                    }
                    mActivity.rankContent.emit(realResult.qualifying_info)
                }
            }

        }
    }

    // 设置PK匹配并获取信息 
    fun setPkMatched() {
        mActivity.lifecycleScope.launch {
            // 预获取PK房间信息，结果不等待
            async {
                getRoomInfo(mutableMapOf<String, Any>())
            }
            // Only this second request's result is used. When its code is not 1, nothing changes
            // and pkState stays as it was.
            val res = async {
                getRoomInfo(mutableMapOf<String, Any>())
            }.await()
            (res.takeIf { it.code == 1 })?.data?.let { info ->
                MUtils.orderData(info)
                // 设置PK信息
                info.live_pk_info?.let {
                    // PK id, type and mode come from live_pk_info. roomInfo is replaced, and then
                    // pkState moves to 1.
                    Tool.setPkId(it.id.toString())
                    mActivity.pkType.emit(it.pk_type)
                    Tool.pkUserData.pk_mode = it.pk_mode
                }
                mActivity.roomInfo.value = info
                this@RoomViewModel.pkHandler.setPkState(1)
            }
        }
    }

    fun sendGift(isBag: Boolean,gift: MsgGift,callBack:(Boolean,Int)-> Unit){
        mActivity.lifecycleScope.launch {
            // A new IntRef starting at 0 is passed on each call, and the coroutine lives on the
            // activity scope.
            sendGiftAndNotify(this, isBag, gift, Ref.IntRef(), SPUtil.get("live_id", ""), this@RoomViewModel, callBack)
        }
    }

    fun noSpeak(id:Int,isSpeak:Int){
        mActivity.lifecycleScope.launch {
            // Launched on the activity scope. isSpeak 0 lifts a mute and 1 sets one, as
            // showAdminSetting passes them.
            setNoSpeak(id, isSpeak, this@RoomViewModel)
        }
    }

    fun showUser(act: AppCompatActivity, userId: String, userBean: UserBean?,currentRoomId: String,isBoss:Boolean,live_stealth:Int = 0, callback:(Int, item: String) ->Unit){
        // 检查点击间隔是否小于2秒
        if (System.currentTimeMillis() - lastClickTime < 2000) {
            return
        }
        // 更新上次点击时间
        lastClickTime = System.currentTimeMillis()
        mActivity.lifecycleScope.launch {
            // The same arguments are passed in a different order to the suspending overload.
            showUser(this, act, userBean, userId, isBoss, currentRoomId, callback, live_stealth)
        }
    }

    internal suspend fun CoroutineScope.extracted(
        member: UserBean?,
        userId: String,
        isBoss: Boolean,
        currentRoomId: String,
        act: AppCompatActivity,
        callback:(Int, item: String) ->Unit
    ) {
        var item = member
        // A missing member is fetched only for a positive id. userId.toInt throws on non-numeric
        // text when item is null.
        if (item == null && userId.toInt()>0){
            item =  userInfoApi(userId.toInt()).data

        }
        LogCat.i("showUser ${item?.is_robot} msgType:$msgType${GsonUtil.obj2Json(item)}")

        // 机器人资料只展示，不请求直播间用户信息
        if (item?.is_robot != 0 && !isBoss) {
            // item?.is_robot != 0 is also true for a null item, so an unknown user gets this
            // display-only card too, unless isBoss is set.
            act.showUserInfoDialog(act, 1, null, item, isBoss, checkInt(Tool.roleType), SPUtil.get("live_id", ""), currentRoomId) {
            }
            hindProgress()
            return
        }

        val res = getLiveToUserInfo(userId,currentRoomId)
        val info = res.data

        info?.user_info?.live_id?.let {
            //防止回调空 赋值
            item?.live_id = it
        }

        // For a stealthy member viewed by someone else, when msgType is not 0, 1 or 42, only the
        // limited card opens and msgType resets to -1.
        if (!(msgType == 0 || msgType == 1 || msgType == 42) &&( UserManager.get()?.id !=  info?.user_info?.id )&& (item?.live_stealth ==1)){
            item?.let { act.showUserInfoDialog2(it.id) }
            msgType = -1
            hindProgress()
            return
        }
        // The chosen card code is mapped before handleUserMenu: gift (0) becomes 2, manage (4)
        // becomes 0, and followed (5) becomes -1, which does nothing. A code above 6 would fall
        // outside the array.
        act.showUserInfoDialog(act,0, info, info?.user_info, isBoss, checkInt(Tool.roleType),  info?.user_info?.live_id.toString(),currentRoomId) {
            type ->
            // The card's codes (gift 0, chat 1, @ 2, 去看Ta 3, manage 4, followed 5, rank 6) in handleUserMenu's numbering.
            handleUserMenu(item, act, info, true, callback, intArrayOf(2, 3, 1, 4, 0, -1, 6)[type])
            msgType = -1
        }
        // msgType is reset here as well, because the card callback runs only when the user picks
        // an action.
        msgType = -1
        hindProgress()
    }

    // The displayed viewer count gets a random base on the first call or when forced.
    private fun upPeopleNum(num: Int, isFirst: Boolean = false) {
        // Example: a first call with 12 gives trueNum 12 and a base such as 800; a later call with
        // 15 sets trueNum to 15 and keeps 800.
        if (peopleNum1 == 0 || isFirst) {
            trueNum = num
            peopleNum1 = (300..1500).random()
        } else {
            trueNum = num
        }
    }

    fun getGangConvene(callback: (Int) -> Unit) {
        // Unlike the other helpers, this runs on viewModelScope, so it is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch {
            loadGangConvene(this, callback)
        }
    }

    fun removeGroupListener() {
        // Does nothing when onMsgListener never ran.
        groupListener?.let {
            V2TIMManager.getInstance().removeGroupListener(it)
        }
    }

    // Handles an action picked from a user's info card; 44 sends a system message about the member.
    private fun handleUserMenu(
        member: UserBean?,
        act: AppCompatActivity,
        info: LiveToUserInfo?,
        isLive: Boolean,
        callback: (Int, String) -> Unit,
        action: Int
    ) {
        // The only caller passes values from 0 to 6 or -1, so 44 is not reached from it. Action 44
        // posts a type 20 system message for the member through setMsg.
        if (action != 44) {
            when (action) {
                0 -> {
                    if (member != null) {
                        // info.user_info!! throws when the card came without user_info, even
                        // though member was checked.
                        showUserManage(act, info?.user_info!!)
                    }
                }

                // The @ text is built as "id,nickname".
                1 -> pkHandler.clickSend("${info?.user_info?.id},${info?.user_info?.nickname}")

                2 -> {
                    // Gifting is blocked while youth mode is on.
                    if (SPUtil.get(Tool.YOUNG_OPEN, 0) == 1) {
                        "当前为青少年模式，请解除青少年模式后操作".toast()
                        return
                    }
                    pkHandler.showGift(
                        if (isLive) info?.user_info?.live_id.toString() else "0",
                        info?.user_info?.id.toString(),
                        info?.user_info?.nickname.pk()
                    )
                }

                3 -> act.start(ChatActivity::class.java) {
                    putExtra("USER_ID", info?.user_info?.id.toString())
                }

                4 -> {
                    // A host cannot leave for another room, and the current room is refused.
                    // Otherwise the caller receives 4 and the target live_id.
                    if (Tool.isCreate()) {
                        "主播不可跳转其他直播间".toast()
                        return
                    }
                    if (SPUtil.get("live_id", "") == info?.user_info?.live_id.toString()) {
                        "已在同一个直播间".toast()
                        return
                    }
                    callback(4, info?.user_info?.live_id.toString())
                }

                5 -> pkHandler.jump2UserLiveRoom(info?.user_info?.id.checkInt(), info?.user_info?.live_id.toString())

                6 -> pkHandler.showPwView(info?.user_info?.live_id.toString())

                else -> {}
            }
        } else {
            if (member != null) {
                sendSysMsg(20, member, "-1") {
                    setMsg(it)
                }
            }
        }
    }

    private fun showUserManage(activity: AppCompatActivity, member: UserBean) {
        val list = ArrayList<String>()
        val value: RoomInfoBean? = mActivity.roomInfo.value
        // The owner's menu has four entries. Others get the mute toggle, plus blacklist and kick
        // only for targets that are neither admin nor guard.
        val isMaster = value != null && value.user_id == UserManager.get()!!.id
        if (isMaster) {
            list.add("拉黑")
            val now = getSysTime() / 1000
            // is_speak is compared to the current time in seconds. With now 5000, an is_speak of
            // 6800 offers unmute and an is_speak of 0 offers mute.
            if (member.is_speak > now) {
                list.add("取消禁言")
            } else {
                list.add("本场禁言")
            }
            if (member.is_admin == 1) {
                list.add("取消管理员")
            } else {
                list.add("设为管理员")
            }
            list.add("踢出")
            showAdminSetting(activity, list, member)
        } else {
            val now = getSysTime() / 1000
            if (member.is_speak > now) {
                list.add("取消禁言")
            } else {
                list.add("本场禁言")
            }
            if (member.is_admin != 1 && member.guard_info == null) {
                list.add("拉黑")
                list.add("踢出")
            }
            showAdminSetting(activity, list, member)
        }
    }

    private fun showAdminSetting(activity: AppCompatActivity, array: ArrayList<String>, user: UserBean) {
        // Items are matched by their exact labels, so a label changed in showUserManage must also
        // change here. The admin entries leave the dialog open, and mute is refused for super
        // admins and admins.
        activity.showListDialog(array) { dialog, item ->
            when (item) {
                "取消管理员" -> setAdmin(user.id, 0)

                "设为管理员" -> setAdmin(user.id, 1)

                "拉黑" -> {
                    setUserBlack(user)
                    dialog.dismiss()
                }

                "踢出" -> {
                    // Kick returns without dismissing this list; setKick decides what follows.
                    setKick(user)
                    return@showListDialog
                }

                "取消禁言" -> {
                    noSpeak(user.id, 0)
                    dialog.dismiss()
                }

                "本场禁言" -> {
                    if (user.is_super == 1) {
                        activity.toast("超管无法禁言")
                        return@showListDialog
                    }
                    if (user.is_admin == 1) {
                        activity.toast("无法禁言管理")
                        return@showListDialog
                    }
                    noSpeak(user.id, 1)
                    dialog.dismiss()
                }
            }
        }
    }

    private fun setKick(user: UserBean) {
        // Refusals are checked in order: is_super, then is_admin, then is_three_vip.
        if (user.is_super == 1) {
            "超管无法踢出".toast()
            return
        }
        if (user.is_admin == 1) {
            "无法踢出管理".toast()
            return
        }
        if (user.is_three_vip == 1) {
            "无法踢出VIP".toast()
            return
        }
        val value: RoomInfoBean? = mActivity.roomInfo.value
        val isMaster = value != null && value.user_id == UserManager.get()!!.id
        if (isMaster) {
            // The owner's list holds only the 30-minute label, which differs from the plain kick
            // label, so that becomes now plus 1800 seconds; at now 1000 the kick lasts until 2800.
            // Non-owners pass -1.
            val arrayList = arrayListOf<String>()
            arrayList.add("踢出30分钟")
            mActivity.showListDialog(arrayList) { dialog, str ->
                var that = -1L
                if (str != "踢出") {
                    that = getSysTime() / 1000 + 1800
                }
                mActivity.lifecycleScope.launch {
                    SetKickInnerCoroutine(user, that, this@RoomViewModel).run(this)
                }
            }
        } else {
            mActivity.lifecycleScope.launch {
                SetKickInnerCoroutine(user, -1L, this@RoomViewModel).run(this)
            }
        }
    }

    private fun setUserBlack(user: UserBean) {
        // Calls the suspending setUserBlack overload that takes a scope, not this method again.
        mActivity.lifecycleScope.launch {
            setUserBlack(this, user)
        }
    }

    private fun setAdmin(userId: Int, type: Int) {
        mActivity.lifecycleScope.launch {
            // SetAdminAction is invoked as a function with the coroutine scope. type 1 grants and
            // 0 revokes, as showAdminSetting passes them.
            SetAdminAction(userId, type, this@RoomViewModel)(this)
        }
    }

    fun setNotice(act: AppCompatActivity, string: String) {
        // The new text is posted right away, before SetNoticeCoroutine runs, so it shows
        // regardless of that coroutine's outcome.
        notice.postValue(string)
        mActivity.lifecycleScope.launch {
            SetNoticeCoroutine(string, this@RoomViewModel, act).run(this)
        }
    }

}
