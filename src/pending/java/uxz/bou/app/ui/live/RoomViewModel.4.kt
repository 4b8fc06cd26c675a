package uxz.bou.app.ui.live

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import com.drake.logcat.LogCat
import com.drake.tooltip.toast
import com.google.gson.Gson
import com.pelsafen.ext.showTipDialog
import com.pelsafen.extension.checkInt
import com.pelsafen.extension.pk
import com.pelsafen.extension.unescapeJson
import com.pelsafen.utils.GsonUtil
import com.pelsafen.utils.SPUtil
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import kotlinx.coroutines.launch
import per.goweii.layer.dialog.DialogLayer
import uxz.bou.app.MApplication
import uxz.bou.app.api.MsgBean
import uxz.bou.app.api.MsgCloseLiveBean
import uxz.bou.app.api.PkAgreeBean
import uxz.bou.app.api.PkMessageBean
import uxz.bou.app.api.PkTeamList
import uxz.bou.app.api.PkUpBean
import uxz.bou.app.api.PkUser
import uxz.bou.app.api.getWheatBean
import uxz.bou.app.api.wheatUpBean
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.dialog.showPkTipDialog
import uxz.bou.app.utils.MUtils
import uxz.bou.app.utils.Member
import uxz.bou.app.utils.Tool
import uxz.bou.app.utils.connect2OtherRoom
import uxz.bou.app.utils.encrypt

// This part of RoomViewModel handles incoming PK messages: it dispatches on
// the message type and updates the PK users, the PK dialog and the seats.
// Members declared in other parts are listed below.
//
// fun setMsg(bean: MsgBean, z: Boolean)
// private fun closeRoom(content: String, type: Int)
// private fun setStopRemoteView(userId: String, liveId: String)
// private fun resetPkState()
// fun toOutPk(isStartId: Boolean, isFrom7: Boolean)
// fun send35ToGroupMsg(type: Int)
// fun setPkMatched()
class RoomViewModel(val mActivity: RoomActivity) : ViewModel() {
    /**
     * lateinit: it must be assigned before any PK message is handled, or access throws.
     */
    lateinit var pkHandler: HorizontalScrollPortraitLiveManager
    /**
     * At most one invite dialog is kept; a new invite dismisses the shown one first.
     */
    private var showPkTipDialogs: DialogLayer? = null
    /**
     * The user list from the latest type 1 invite, reused by type 3 to re-broadcast seats.
     */
    private var pkMessageBeans = ArrayList<PkUser>()

    /**
     * PK消息模块
     */
    fun setPkMsg(m: MsgBean) {
        // Only the room owner handles PK messages; everyone else just logs them, except type 12,
        // which every viewer handles. A null roomInfo counts as "not the owner".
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
                    // A creator who is already in a PK, or has the PK panel showing, auto-declines
                    // with type 3. The sender handles that as a rejection.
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
                        // The parsed list is stored both here and in the shared PK data.
                        val bean = GsonUtil.json2Obj(m.msgStr, PkMessageBean::class.java)
                        pkMessageBeans.clear()
                        pkMessageBeans.addAll(bean.list)
                        Tool.resetPkUserList(bean.list)
                        // live_data.list must be non-null after the reset, or !! throws.
                        MUtils.orderPkUserList(Tool.pkUserData.live_data?.list!!)
                        // Replaces any invite dialog that is still showing, so only the newest
                        // invite can be answered.
                        if (showPkTipDialogs != null && showPkTipDialogs?.isShown == true) {
                            showPkTipDialogs?.dismiss()
                            showPkTipDialogs = null
                        }
                        showPkTipDialogs = mActivity.showPkTipDialog(
                            m.user?.nickname.pk(),
                            bean.pk_type.toString(),
                            bean.pkDuration
                        ) {
                            // Checked again when the user answers, since the PK state may have
                            // changed while the dialog was open. && binds tighter than ||, so this
                            // reads as: not the creator, or (pkState <= -1 and the PK panel is
                            // hidden).
                            if (!Tool.isCreate() || mActivity.pkState.value!! <= -1 && pkHandler.llPk?.visibility != View.VISIBLE) {
                                if (Tool.pkUserData.live_data?.list?.isEmpty() == true) {
                                    toast("PK已被关闭")
                                } else {
                                    if (it) {
                                        pkHandler.closeShowGiftPkDialog()
                                        Tool.pkUserData.pk_mode = bean.mode
                                        Tool.pkUserData.pk_mode = bean.mode
                                        Tool.pkTime = bean.pkDuration
                                        // The current user must be in the invite list; first
                                        // throws otherwise.
                                        Tool.pkUserData.live_data?.list?.first { it.userId == UserManager.get()?.id }?.come =
                                            true
                                        mActivity.pkType.value = bean.pk_type
                                        // The inviter becomes the starter. Type 2 compares this
                                        // with the current user to decide who drives seat updates.
                                        Tool.startUserId = m.user?.id.checkInt()
                                        // Accepting replies with type 2, carrying this room's
                                        // live_id and the user id.
                                        sendPkMsg(2, null, PkAgreeBean(
                                            SPUtil.get("live_id", ""),
                                            UserManager.get()?.id.checkInt()
                                        ), null, m.user?.id.toString()) {
                                        }
                                        pkHandler.setPkState(0)
                                    } else {
                                        // Declining empties the shared PK list, so later type 2
                                        // and type 7 messages return early at their empty-list
                                        // checks.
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
                    if (Tool.pkUserData.live_data?.list?.isEmpty() == true) {
                        return
                    }
                    // Type 2: an invitee accepted. Only the starter registers them; anyone else
                    // answers with type 11 ("PK already started").
                    val bean = GsonUtil.json2Obj(m.msgStr, PkAgreeBean::class.java)
                    /**
                     * 房主判断
                     */
                    if (UserManager.get()
                            ?.let { Tool.startUserId == it.id } == true
                    ) {
                        mActivity.lifecycleScope.launch {
                            val liveId =
                                Tool.pkUserData.live_data?.list!![0].strRoomId.toString().pk()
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
                                // The server response replaces the local PK data. pk_mode and
                                // pk_duration are converted with toInt, which throws on
                                // non-numeric text.
                                it.data?.let { data ->
                                    Tool.pkUserData.live_data = data.live_data
                                    Tool.pkUserData.pk_mode = data.pk_mode.toInt()
                                    Tool.pkUserData.live_ids = data.live_ids
                                    Tool.pkUserData.pk_duration = data.pk_duration.toInt()
                                    // pkIds must mirror live_ids, because type 3 edits pkIds by
                                    // splitting it on commas.
                                    Tool.pkIds = data.live_ids
                                    Tool.pkUserData.live_data?.list?.forEachIndexed { index, user ->
                                        pkHandler.setSeatPkUser(Pair(index, user))
                                    }
                                }
                                // Runs even when the response carried no data, broadcasting the
                                // current list with the accepting user's id.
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
                                // strRoomId must be numeric; toInt throws otherwise.
                                connect2OtherRoom(
                                    bean.userId.toString(),
                                    bean.strRoomId.toInt(),
                                    mActivity
                                )

                                // Message 33 is sent only from the callback of message 36, so it
                                // always follows 36.
                                Member.getMe(SPUtil.get("live_id", "")) { mMember ->
                                    mMember?.let {
                                        sendSysMsg(
                                            36,
                                            it,
                                            GsonUtil.obj2Json(Tool.pkUserData)
                                        ) { it1 ->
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
                    // The toast is shown only when the rejecter has a nickname.
                    if (!m.user?.nickname.isNullOrBlank()) toast("${
                        m.user?.nickname ?: "null"
                    }拒绝了您的PK邀请")
                    LogCat.i("RoomViewModel_setPkMsg_3_0 roomIdStr:${Tool.pkIds}")
                    var index = -1
                    // Any exception in this block is swallowed. If it fails before indexOf, index
                    // stays -1 and the message is ignored.
                    runCatching {
                        var roomIdStr = ""
                        // pkIds is a comma-separated list of live ids. For example, "11,22,33"
                        // with is_live 22 gives index 1 and pkIds "11,33".
                        val arr = Tool.pkIds.split(",").toMutableList()
                        index = arr.indexOf(
                            m.user?.is_live.toString()
                        )
                        arr.remove(m.user?.is_live.toString())
                        arr.forEach {
                            roomIdStr += "$it,"
                        }
                        // When the only id is removed, roomIdStr stays empty and pkIds keeps its
                        // old value.
                        if (roomIdStr.isNotBlank()) {
                            Tool.pkIds = roomIdStr.substring(0, roomIdStr.length - 1)
                        }
                    }
                    LogCat.i("RoomViewModel_setPkMsg_3  $index roomIdStr:${Tool.pkIds}")
                    if (index == -1) return
                    // The rejecter is cleared in both the invite copy and the shared list.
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
                            // "-1" is sent as the joining user id, and the invite copy is sent as
                            // the list.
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
                    val bean = GsonUtil.json2Obj(m.msgStr, PkUpBean::class.java)
                    // Type 4: the received list replaces the local PK users before the seats are
                    // rebuilt.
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
                    // Each other participant who has come gets a room connection and a seat at
                    // their list index.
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
                    // Only a type 4 sent by the starter makes this side push messages 35, 36 and
                    // 33. m.user must be non-null here, or !! throws.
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
                            ) { it1 ->
                                setMsg(it1)
                                sendSysMsg(33, UserManager.get()!!, "") {}
                            }
                        }
                    }
                }
                5 -> {
                    // Type 5: a participant left. An empty payload is ignored.
                    if (m.msgStr.isNullOrEmpty()) {
                        return
                    }
                    val bean = GsonUtil.json2Obj(m.msgStr, PkAgreeBean::class.java)
                    setStopRemoteView(bean.userId.toString(), bean.strRoomId.toString())
                    // If the starter leaves, the whole PK ends.
                    if (bean.userId == Tool.startUserId) {
                        toOutPk(isStartId = true, isFrom7 = true)
                        return
                    }
                    val bIndex = Tool.pkUserData.live_data?.list!!.indexOfFirst {
                        it.userId == bean.userId
                    }
                    if (bIndex == -1) return
                    Tool.setPkUserDataEmpty(Tool.pkUserData.live_data?.list!![bIndex])
                    pkHandler.setSeatPkUser(Pair(bIndex, Tool.pkUserData.live_data?.list!![bIndex]))
                    pkHandler.mix()
                    // Entries whose userId is -1 are not notified.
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
                    ) { it1 ->
                        setMsg(it1)
                        sendSysMsg(33, UserManager.get()!!, "") {}
                    }
                }
                6, 9 -> {
                    // Type 6 and type 9 mark a match; the sender becomes the starter. m.user must
                    // be non-null.
                    Tool.startUserId = m.user!!.id
                    pkHandler.hideTimeView()
                    setPkMatched()
                }
                7 -> {
                    val bean = GsonUtil.json2Obj(m.msgStr, PkAgreeBean::class.java)
                    if (mActivity.pkState.value == 0) {
                        if (Tool.pkUserData.live_data?.list?.isEmpty() == true) {
                            return
                        }
                        if (bean.userId == Tool.startUserId) {
                            toOutPk(isStartId = true, isFrom7 = true)
                        } else {
                            Tool.pkUserData.live_data?.list?.let { list ->
                                val bIndex = list.indexOfFirst {
                                    it.userId == bean.userId
                                }
                                if (bIndex == -1) return
                                // The leaver's entry is replaced with a new empty entry rather
                                // than cleared in place.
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
                                // 35 is sent before 36, and 33 goes out from the callback of 36.
                                send35ToGroupMsg(1)
                                sendSysMsg(
                                    36,
                                    UserManager.get()!!,
                                    roomJson
                                ) { it1 ->
                                    setMsg(it1)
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
                // The forced-offline dialog is always shown; seats are cleared only in states 0
                // and 3.
                10 -> {
                    mActivity.showTipDialog(
                        "PK人员离开，${m.user?.nickname ?: "null"}涉嫌违规已被强制下播。",
                        cancelable = false
                    )
                    if (mActivity.pkState.value == 0 || mActivity.pkState.value == 3) {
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
                            ) { it1 ->
                                setMsg(it1)
                                sendSysMsg(33, UserManager.get()!!, "") {}
                            }
                        }
                    }
                }
                11 -> {
                    toast("该PK已开始，您无法加入")
                    resetPkState()
                }
                12 -> {
                    // The raw payload goes to both the page and the message bus.
                    pkHandler.callJs(m.msgStr.pk(), 12)
                    MApplication.messageFlowBus.sendMessageStream(m.msgStr.pk())
                }
                30 -> {
                    // Type 30 is ignored while Tool.pkId is empty.
                    if (Tool.pkId == "") return
                    val bean = GsonUtil.json2Obj(m.msgStr.pk(), PkTeamList::class.java)
                    // The message is relayed to the room group, and the sent copy is handled
                    // through setMsg.
                    sendGroupMsg(
                        GsonUtil.obj2Json(m),
                        30,
                        SPUtil.get("live_id", "")
                    ) {
                        setMsg(it)
                    }
                    // The team list is reordered to follow the room's live_ids before it is
                    // displayed.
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
                    // Only a nonce that differs from the one saved under LIVE_NONCE closes the
                    // room; a matching nonce is ignored.
                    if (bean.nonce != SPUtil.get("LIVE_NONCE", "")) {
                        closeRoom(bean.msg.pk("您已经开播了"), 50)
                    }
                }
            }
        }
        // Runs for every message, including ones that were only logged. Branches above that return
        // early leave the sender's conversation unread.
        V2TIMManager.getMessageManager().markC2CMessageAsRead(
            m.user?.id.toString(),
            object : V2TIMCallback {
                override fun onSuccess() {}

                override fun onError(code: Int, desc: String?) {}
            })
    }

}
