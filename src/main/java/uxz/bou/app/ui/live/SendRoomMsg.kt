/*
 * Sends live-room messages through the IM SDK: one-to-one custom messages for PK events, and group
 * custom messages for the room, each sent as a serialized MsgBean passed through MUtils.addMi. A
 * text send goes through isCanSendText first, which checks group membership, mute time, empty
 * input and a cooldown that depends on grade. If that passes, clickQuickSend fetches a nonce from
 * textApi and sends an MsgMD5Bean with the four-argument sendGroupMsg. The top-level isCanSend and
 * isCanSendGroupMeg are shared across calls: isCanSend holds the start time of the running
 * cooldown, and isCanSendGroupMeg decides whether membership is re-checked before a text send.
 */
package uxz.bou.app.ui.live

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.drake.logcat.LogCat
import com.drake.tooltip.toast
import com.google.gson.Gson
import com.pelsafen.ext.ActivityManager
import com.pelsafen.ext.showTipDialog
import com.pelsafen.extension.checkInt
import com.pelsafen.extension.getNow
import com.pelsafen.extension.getSysTime
import com.pelsafen.extension.start
import com.pelsafen.extension.toast
import com.pelsafen.utils.GsonUtil
import com.pelsafen.utils.SPUtil
import com.pelsafen.utils.UIKit
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlinx.coroutines.launch
import uxz.bou.app.MApplication
import uxz.bou.app.R
import uxz.bou.app.api.MsgBean
import uxz.bou.app.api.MsgMD5Bean
import uxz.bou.app.api.PkAgreeBean
import uxz.bou.app.api.PkMessageBean
import uxz.bou.app.api.PkUpBean
import uxz.bou.app.api.textApi
import uxz.bou.app.bean.UserBean
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.mine.VipActivity
import uxz.bou.app.utils.MUtils
import uxz.bou.app.utils.Member
import uxz.bou.app.utils.Tool

/**
 * Start time, in getNow() units, of the cooldown that is running, or 0 when none is; a delayed
 * post resets it to 0 once the cooldown has passed.
 */
var isCanSend = 0L
/**
 * When false, isCanSendText asks checkUserInGroup about membership before running its other
 * checks.
 */
var isCanSendGroupMeg = true

var msgType = -1

/**
 * 发送pk Msg
 */
fun sendPkMsg(
    type: Int,
    messages: PkMessageBean?,
    message: PkAgreeBean?,
    messageUp: PkUpBean?,
    userId: String,
    callback: () -> Unit
) {
    // Nothing is sent to the id "-1" or to the current user, yet the callback still runs after 100
    // ms, so the caller continues as if the send had succeeded.
    if (userId == "-1" || UserManager.get()?.id.toString() == userId) {
        UIKit.postDelayed({
            callback()
        }, 100)
        return
    }
    var info = ""
    // Only one payload is serialized. If several are non-null, the last one checked wins, in the
    // order messages, message, messageUp; if all are null, info stays empty.
    if (messages != null) {
        info = GsonUtil.obj2Json(messages)
    }
    if (message != null) {
        info = GsonUtil.obj2Json(message)
    }
    if (messageUp != null) {
        info = GsonUtil.obj2Json(messageUp)
    }
    val bean = MsgBean(info, null, type, UserManager.get()?.getMsgUser())
    LogCat.i(
        "RoomViewModel_sendPkMsg   " + type + "  " + userId + "  " + GsonUtil.obj2Json(
            bean
        ) + "}"
    )
    // The callback runs only on success; an error is only logged, so the caller's continuation
    // does not run.
    V2TIMManager.getInstance().sendC2CCustomMessage(MUtils.addMi(Gson().toJson(bean)).toByteArray(),
        userId, object : V2TIMValueCallback<V2TIMMessage?> {
            override fun onSuccess(message: V2TIMMessage?) {
                LogCat.i("=====发送成功  " + type + "===  " + userId)
                callback()
            }

            override fun onError(code: Int, desc: String) {
                LogCat.i("=====发送失败" + type + "===" + code + "===" + desc)
            }
        })
}



fun sendSysMsg(type: Int, user: UserBean, info: String = "", callback: (MsgBean) -> Unit) {
    LogCat.i("RoomViewModel_sendSysMsg   $type")
    val msgBean = MsgBean(info, null, type, user.getMsgUser())
    val s = Gson().toJson(msgBean)
    sendGroupMsg(s, 1, callback)
}

/**
 * 发送群消息
 */
fun sendGroupMsg(messages: String, type: Int, callback: (MsgBean) -> Unit) {
    LogCat.i("RoomViewModel_sendGroupMsg   " + type)
    LogCat.d("RoomViewModel_sendGroupMsg    \n $messages")
    // Type 4 sets group sending back on, and it is also exempt from the youth-mode block and from
    // error toasts.
    if (type == 4) {
        isCanSendGroupMeg = true
    }
    // The top activity supplies both the toast context and the coroutine scope, so it must be an
    // AppCompatActivity.
    val activity = ActivityManager.getInstance().topActivity as AppCompatActivity
    if (SPUtil.get(Tool.YOUNG_OPEN, 0) == 1 && type != 4) {
        activity.toast("青少年模式下不可发送群消息")
        return
    }
    val msg = MUtils.addMi(messages)
    // The room id comes from the stored live_id value, not from a parameter as in the
    // four-argument overload.
    val roomId = SPUtil.get("live_id", "")
    activity.lifecycleScope.launch {
        V2TIMManager.getInstance().sendGroupCustomMessage(msg.toByteArray(), roomId, 2, object :
            V2TIMValueCallback<V2TIMMessage> {
            override fun onSuccess(message: V2TIMMessage?) {
                LogCat.i("sendGroupMsg $roomId ${message?.groupID} " + SPUtil.get("live_id", ""))
                // The callback fires only when the returned group matches the stored room or is
                // "-1". The plain JSON, not the addMi output, is parsed back into a MsgBean, and a
                // parse failure is logged instead of thrown.
                if (message?.groupID == roomId || message?.groupID == "-1") {
                    runCatching {
                        val bean: MsgBean = Gson().fromJson(messages, MsgBean::class.java)
                        callback(bean)
                    }.onFailure {
                        LogCat.i("EventBus监听解析失败消息:  " + it.message)
                    }
                }
            }

            override fun onError(code: Int, desc: String) {
                LogCat.i("EventBus监听 onError  roomId=$roomId $code   $desc")
                if (type != 4) {
                    toast(desc)
                }
            }
        })
    }
}

fun clickQuickSend(
    info: String = "",
    roomId: String, roomUserId: Int,
    mContext: AppCompatActivity, callback: (MsgBean) -> Unit
) {
    // The order is: the gate check, then textApi for a nonce, then the sender's room profile, then
    // a type 17 group message built from all three.
    isCanSendText(mContext, info, roomId, roomUserId) {
        if (!it) return@isCanSendText
        mContext.lifecycleScope.launch {
            val bean = textApi(info)
            if (bean.code == 1) {
                // The nonce is stored and then read straight back into the MsgMD5Bean, with "0"
                // used if nothing is stored.
                SPUtil.set(
                    Tool.NONCE,
                    bean.data?.nonce
                )
                // The time is divided by 1000, the same scaling applied before the comparison with
                // is_speak in isCanSendText.
                val time = getSysTime() / 1000
                Member.getMe(roomId) { me ->
                    me?.let {
                        val md5 = MsgMD5Bean(
                            SPUtil.get(Tool.NONCE, "0") as String,
                            info,
                            null,
                            0,
                            me.getMsgUser(),
                            null,
                            null,
                            time
                        )
                        sendGroupMsg(
                            Gson().toJson(md5), 17,
                            roomId, callback
                        )
                    }
                }

            }
        }
    }
}

fun isCanSendText(
    mContext: AppCompatActivity, message: String?,
    roomId: String, roomUserId: Int, callback: (Boolean) -> Unit
) {
    //判断自己是否在群里
    if (!isCanSendGroupMeg) {
        LogCat.i("HorizontalScrollPortraitLiveManager_clickSend 1 roomId: $roomId")
        // The membership check runs asynchronously and does not block the send. The mute,
        // empty-text and cooldown checks below start at once, whatever it returns.
        MApplication.imMsgModel.checkUserInGroup(roomId
        ) { isInGroup: Boolean, isOK: Boolean ->
            if (isInGroup) {
                val topActivity = ActivityManager.getInstance().topActivity
                if (topActivity != null && topActivity is RoomActivity) {
                    MApplication.imMsgModel.meIn(topActivity) { isCan, user ->
                    }
                }
                LogCat.i("HorizontalScrollPortraitLiveManager_clickSend 5 $message")
                isCanSendGroupMeg = true
                mContext.lifecycleScope.launch {
                    Member.getMember(UserManager.get()?.id!!, roomId) {

                    }
                }
            } else {
                mContext.toast(mContext.getString(R.string.wait_for_tea))
            }
        }
    }
    // All checks below run only if a room profile is returned for the current user; if me is null,
    // the callback is never invoked.
    Member.getMe(roomId) { me ->
        me?.let {
            //判断是否被禁言
            if (getSysTime() / 1000 < checkInt(it.is_speak)) {
                //已被禁言
                toast("您已被禁言")
                callback(false)
                return@getMe
            }
            if (message!!.isEmpty()) {
                toast("消息不能为空")
                callback(false)
                return@getMe
            }
            // Cooldown length in seconds: grade 0 or below gives 10, grades 1 to 10 give 3, and 11
            // or higher give 1; a sender with vip_info gets 0.
            var second = when {
                UserManager.getGradeId() <= 0 -> 10
                UserManager.getGradeId() < 11 -> 3
                else -> 1
            }
            LogCat.i("HorizontalScrollPortraitLiveManager_clickSend 5 $message  $isCanSendGroupMeg")
            if (me.getMsgUser().vip_info != null) second = 0
            // Seconds left in the cooldown. For example, with second = 10 and a cooldown that
            // started 4000 ms ago, 10 - 4000/1000 = 6 seconds remain, so the dialog is shown.
            // Integer division drops any fraction.
            val nowTime = second - (getNow() - isCanSend) / 1000L
            if (isCanSend != 0L && nowTime > 0) {
                mContext.showTipDialog(
                    "普通用户发言需间隔${second}秒,当前还剩${nowTime}秒，开通VIP可与主播无限畅聊哦~",
                    sureText = "去开通",
                ) {
                    mContext.start(VipActivity::class.java)
                }
                callback(false)
            } else {
                LogCat.i("HorizontalScrollPortraitLiveManager_clickSend 6 $message  $isCanSendGroupMeg")
                try {
                    // A cooldown starts only for a user without vip_info, when none is running and
                    // when the user is not roomUserId. The delayed post clears it after second ×
                    // 1000 ms.
                    if (UserManager.get()?.vip_info == null && isCanSend == 0L && !(UserManager.get() != null && roomUserId == UserManager.get()!!.id)) {
                        isCanSend = getNow()
                        UIKit.postDelayed({
                            isCanSend = 0L
                        }, second * 1000L)
                    }
                    callback(true)
                } catch (e: Exception) {
                    LogCat.i("HorizontalScrollPortraitLiveManager_clickSend 7 $message  $isCanSendGroupMeg")
                    callback(false)
                }
            }
        }
    }


}


/**
 * 发送群消息
 */
fun sendGroupMsg(messages: String, type: Int, roomId: String, callback: (MsgBean) -> Unit) {
    // This overload sends to the given roomId and calls back on every success, with no group-id
    // check.
    val msg = MUtils.addMi(messages)
    V2TIMManager.getInstance().sendGroupCustomMessage(msg.toByteArray(), roomId, 2, object :
        V2TIMValueCallback<V2TIMMessage> {
        override fun onSuccess(message: V2TIMMessage?) {
            val bean: MsgBean = Gson().fromJson(messages, MsgBean::class.java)
            callback(bean)
        }

        override fun onError(code: Int, desc: String) {
            LogCat.i("=======发送群聊自定义消息失败== " + type + "  " + code + "==" + desc)
            // On failure, the room is flagged as newly entered and membership is re-checked with
            // the true flag; group sending is switched back on only if the user is still in the
            // group.
            Tool.setNewInRoom(true)
            MApplication.imMsgModel.checkUserInGroup(
                roomId, true
            ) { isInGroup: Boolean, isOK: Boolean ->
                if (isInGroup) {
                    isCanSendGroupMeg = true
                }
            }
        }
    })
}
