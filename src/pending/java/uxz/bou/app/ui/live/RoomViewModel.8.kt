package uxz.bou.app.ui.live

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.drake.tooltip.toast
import com.pelsafen.extension.getSysTime
import com.pelsafen.extension.pk
import com.pelsafen.extension.start
import com.pelsafen.extension.toast
import com.pelsafen.utils.SPUtil
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMManager
import java.util.ArrayList
import kotlinx.coroutines.launch
import uxz.bou.app.api.RoomInfoBean
import uxz.bou.app.bean.LiveToUserInfo
import uxz.bou.app.bean.UserBean
import uxz.bou.app.compose.ui.ChatActivity
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.dialog.showListDialog
import uxz.bou.app.utils.Tool

class RoomViewModel(private val mActivity: RoomActivity) : ViewModel() {
    lateinit var pkHandler: HorizontalScrollPortraitLiveManager

    var trueNum = 0
    private var peopleNum1 = 0

    // The displayed viewer count gets a random base on the first call or when forced.
    private fun upPeopleNum(num: Int, isFirst: Boolean = false) {
        // The range starts at 300, so after the first call peopleNum1 is never 0 again. Later
        // calls only update trueNum unless isFirst is set.
        if (peopleNum1 == 0 || isFirst) {
            trueNum = num
            peopleNum1 = (300..1500).random()
        } else {
            trueNum = num
        }
    }

    fun getGangConvene(callback: (Int) -> Unit) {
        viewModelScope.launch {
            val resultList = model.getList<GangConveneBean> { }
            callback(resultList.size)
        }
    }

    private var groupListener: V2TIMGroupListener? = null
    fun removeGroupListener() {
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
        if (action != 44) {
            when (action) {
                0 -> {
                    if (member != null) {
                        showUserManage(act, info?.user_info!!)
                    }
                }

                1 -> pkHandler.clickSend("${info?.user_info?.id},${info?.user_info?.nickname}")

                2 -> {
                    // Sending gifts is refused while youth mode (YOUNG_OPEN == 1) is on.
                    if (SPUtil.get(Tool.YOUNG_OPEN, 0) == 1) {
                        "当前为青少年模式，请解除青少年模式后操作".toast()
                        return
                    }
                    // Outside a live room the gift goes to live id "0".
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
                    // Anchors may not switch rooms. Switching to the room whose id is stored under
                    // "live_id" is refused too.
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

                // The user's info is fetched first, because its room_number is needed to re-enter
                // the room in watch mode.
                5 -> mActivity.lifecycleScope.launch {
                    val bean = model.getLiveToUserInfo { id = info?.user_info?.id }
                    mActivity.initRoom(
                        RoomIntent(
                            info?.user_info?.live_id.toString(),
                            RoomIntent.ENTER_ROOM_WATCH,
                            room_id = bean.room_number.toString(),
                            user_info = bean.user_info
                        )
                    )
                }

                6 -> pkHandler.showPwView(info?.user_info?.live_id.toString())

                else -> {}
            }
        } else {
            // A system message is sent only when a member is given.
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
        val isMaster = value != null && value.user_id == UserManager.get()!!.id
        // The room owner always gets block, kick and the admin toggle. Others can only block or
        // kick members who are neither admins nor have guard_info.
        if (isMaster) {
            list.add("拉黑")
            // is_speak is compared with the current time divided by 1000; a later value means the
            // member is still muted.
            val now = getSysTime() / 1000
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
        activity.showListDialog(array) { dialog, item ->
            when (item) {
                "取消管理员" -> setAdmin(user.id, 0)

                "设为管理员" -> setAdmin(user.id, 1)

                "拉黑" -> {
                    setUserBlack(user)
                    dialog.dismiss()
                }

                "踢出" -> {
                    // The list dialog stays open here, because setKick may still show its own
                    // duration picker or refuse the kick.
                    setKick(user)
                    return@showListDialog
                }

                "取消禁言" -> {
                    noSpeak(user.id, 0)
                    dialog.dismiss()
                }

                "本场禁言" -> {
                    // A refused mute keeps the dialog open so another action can be picked.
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
        // Super admins, admins and three-VIP users are refused here, before any dialog or request.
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
            val arrayList = arrayListOf<String>()
            arrayList.add("踢出30分钟")
            mActivity.showListDialog(arrayList) { dialog, str ->
                var that = -1L
                if (str != "踢出") {
                    // The only entry offered is "踢出30分钟", so this check always passes and the
                    // expiry is now plus 1800 seconds (30 minutes), e.g. now 1000 gives 2800.
                    that = getSysTime() / 1000 + 1800
                }
                mActivity.lifecycleScope.launch {
                    model.getKickDate { iuid = user.id;action = 2;blackExpire = that }
                }
            }
        } else {
            // Anyone other than the room owner gets no duration choice; the kick is sent with an
            // expiry of -1.
            mActivity.lifecycleScope.launch {
                model.getKickDate { iuid = user.id;action = 2;blackExpire = -1L }
            }
        }
    }

    private fun setUserBlack(user: UserBean) {
        mActivity.lifecycleScope.launch {
            model.getAppLivePrivateBlackListAdd {
                black_uid = user.id
                showLoading()
            }
        }
    }

    private fun setAdmin(userId: Int, type: Int) {
        mActivity.lifecycleScope.launch {
            model.getAppLiveAdminApply {
                user_uid = userId
                is_manage = type
                showLoading()
            }
        }
    }

    fun setNotice(act: AppCompatActivity, string: String) {
        // The notice is posted before the save request is started, so the screen shows it whatever
        // the request returns.
        notice.postValue(string)
        mActivity.lifecycleScope.launch {
            model.getAppLiveSaveNotice {
                notice = string
                room_number = mActivity.roomInfo.value?.room_id
                showLoading()
            }
        }
    }

}
