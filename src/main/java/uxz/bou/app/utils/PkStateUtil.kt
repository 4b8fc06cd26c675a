/*
 * Starts a multi-room PK and restores PK state from room info. startPk takes the joined rooms from
 * Tool.pkUserData.live_data.list and checks that pk_mode has enough participants. It then groups
 * the room ids into teams and posts them to startPkApi. On success it stores Tool.pkId, posts a
 * system message, notifies the other participants and reloads the room info before calling the
 * callback. setPkConstants copies the PK or wheat state from a RoomInfoBean into the shared Tool
 * fields and the activity's pkType.
 */
package uxz.bou.app.utils

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.drake.logcat.LogCat
import com.drake.tooltip.toast
import com.pelsafen.extension.checkInt
import com.pelsafen.extension.pk
import com.pelsafen.extension.splitList
import com.pelsafen.extension.string
import com.pelsafen.utils.GsonUtil
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.launch
import uxz.bou.app.api.PkAgreeBean
import uxz.bou.app.api.RoomInfoBean
import uxz.bou.app.api.StartPkBean
import uxz.bou.app.api.roomInfoApi
import uxz.bou.app.api.startPkApi
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.live.RoomActivity
import uxz.bou.app.ui.live.sendPkMsg
import uxz.bou.app.ui.live.sendSysMsg

/**
 * Returns early with a toast when too few rooms have joined. The callback runs only when
 * startPkApi returns code 1 and roomInfoApi returns non-null data.
 */
fun startPk(mActivity: RoomActivity, callback: () -> Unit) {
    // pmd keeps list order, and that order decides which team each room is placed in.
    val pmd = arrayListOf<Int>()
    // The !! throws if live_data or its list is null, so both must be set before startPk is
    // called.
    Tool.pkUserData.live_data?.list!!.forEach {
        if (it.strRoomId != -1 && it.come) {
            pmd.add(it.strRoomId)
        }
    }
    LogCat.i("startPk  ${GsonUtil.obj2Json(Tool.pkUserData.live_data?.list!!)}")
    var team = arrayListOf<ArrayList<Int>>()
    // A pk_mode outside 1..11 matches no branch, so team stays empty and the API call still goes
    // ahead.
    when (Tool.pkUserData.pk_mode) {
        1, 2, 3, 4 ->{
            //普通pk模式
            if (Tool.pkUserData.pk_mode == 1 && pmd.size < 2) {
                toast("PK人数不足，无法发起PK")
                return
            }
            if (Tool.pkUserData.pk_mode == 2 && pmd.size < 3) {
                toast("PK人数不足，无法发起PK")
                return
            }
            if (Tool.pkUserData.pk_mode == 3 && pmd.size < 4) {
                toast("PK人数不足，无法发起PK")
                return
            }
            if (Tool.pkUserData.pk_mode == 4 && pmd.size < 6) {
                toast("PK人数不足，无法发起PK")
                return
            }
            // Each room becomes its own team, so pmd [a, b, c] gives [[a], [b], [c]], and any
            // rooms beyond the minimum get teams too.
            for (it in pmd) {
                team.add(arrayListOf<Int>().apply {
                    add(it)
                })
            }
        }

        5, 6, 7 -> {
            //1 vs n
            if (Tool.pkUserData.pk_mode == 5 && pmd.size < 3) {
                toast("PK人数不足，无法发起PK")
                return
            }
            if (Tool.pkUserData.pk_mode == 6 && pmd.size < 4) {
                toast("PK人数不足，无法发起PK")
                return
            }
            if (Tool.pkUserData.pk_mode == 7 && pmd.size < 6) {
                toast("PK人数不足，无法发起PK")
                return
            }
            // The first room stands alone and all the others form one team, so pmd [a, b, c, d]
            // gives [[a], [b, c, d]].
            val sys = arrayListOf<Int>()
            pmd.forEachIndexed { index, value ->
                if (index == 0) {
                    team.add(
                        arrayListOf<Int>().apply {
                            add(value)
                        })
                } else {
                    sys.add(value)
                }
            }
            team.add(sys)
        }

        8, 9 -> {
            //2 vs 2、2v2v2
            if (Tool.pkUserData.pk_mode == 8 && pmd.size < 4) {
                toast("PK人数不足，无法发起PK")
                return
            }
            if (Tool.pkUserData.pk_mode == 9 && pmd.size < 6) {
                toast("PK人数不足，无法发起PK")
                return
            }
            team = pmd.splitList(2) as ArrayList<ArrayList<Int>>
        }

        10 -> {
            //2 vs 4
            if (pmd.size < 6) {
                toast("PK人数不足，无法发起PK")
                return
            }
            // Only pmd[0..5] are used here, so with seven rooms the seventh is left out of every
            // team but is still sent in Tool.pkIds.
            val top = arrayListOf<Int>()
            val sys = arrayListOf<Int>()
            top.add(pmd[0])
            top.add(pmd[1])
            sys.add(pmd[2])
            sys.add(pmd[3])
            sys.add(pmd[4])
            sys.add(pmd[5])
            team.add(top)
            team.add(sys)
        }

        11 -> {
            //3 vs 3
            if (pmd.size < 6) {
                toast("PK人数不足，无法发起PK")
                return
            }
            team = pmd.splitList(3) as ArrayList<ArrayList<Int>>
        }
    }
    // Tool.pkIds is built from every entry in pmd, not only from the rooms that were placed in
    // teams.
    val listStr = arrayListOf<String>()
    pmd.forEach {
        listStr.add(it.toString())
    }
    Tool.pkIds = listStr.string()
    // The request runs in the process lifecycle scope rather than the activity's scope, but later
    // steps still read and write mActivity.
    ProcessLifecycleOwner.get().lifecycleScope.launch {
        val bean1 = startPkApi(
            Tool.pkIds,
            Tool.pkTime.toString(), Tool.pkNum.toString(), mActivity.pkType.value.checkInt(),
            Tool.pkUserData.pk_mode.checkInt(), GsonUtil.obj2Json(team)
        )
        if (bean1.code == 1) {
            LogCat.i("startPk_startPkApi ${mActivity.pkState.value}")
            val data = bean1.data as StartPkBean?
            Tool.pkId = data?.id.pk()
            // The resulting message is emitted to mActivity.setMsg2Ui on the activity's own scope.
            sendSysMsg(
                33,
                UserManager.get()!!,
                ""
            ) { msgBean ->
                mActivity.lifecycleScope.launch {
                    mActivity.setMsg2Ui.emit(msgBean)
                }
            }

            // Each entry with a userId other than -1 gets a type-6 PkAgreeBean message, except the
            // current user, whom the empty branch skips.
            Tool.pkUserData.live_data?.list!!.forEach {
                if (it.userId != -1) {
                    if (UserManager.get() != null && it.userId == (UserManager.get()!!.id)) {
                    } else {
                        sendPkMsg(
                            6,
                            null,
                            PkAgreeBean(
                                SPUtil.get("live_id", ""),
                                UserManager.get()!!.id
                            ),
                            null,
                            it.userId.toString()
                        ) { }
                    }
                }
            }

            // The room is re-read with the same live_id, and MUtils.orderData runs on it before
            // the room info is published to the activity.
            val bean2 = roomInfoApi(SPUtil.get("live_id", ""), 9)
            val roomInfo = bean2.data as RoomInfoBean?
            if (roomInfo != null) {
                LogCat.i("startPk_roomInfoApi ${mActivity.pkState.value}")
                MUtils.orderData(roomInfo, SPUtil.get("live_id", ""))
                mActivity.roomInfo.value = roomInfo
                callback()
            }
        }
    }
}

/**
 * 设置 pk 和 wheat 的主播信息
 * @return 1：pk，0：wheat，-1：都没有
 */
fun RoomActivity.setPkConstants(roomInfo: RoomInfoBean): Int {
    // live_pk_info is checked first, so a room that has both kinds of state is treated as PK and
    // returns 1.
    if (roomInfo.live_pk_info != null) {
        roomInfo.live_pk_info!!.apply {
            Tool.pkId = this.id.toString()
            Tool.pkUserData.pk_mode = this.pk_mode
            pkType.value = this.pk_type
        }
        return 1
    } else if (roomInfo.live_wheat != null) {
        roomInfo.live_wheat?.let {
            Tool.pkId = it.id.toString()
            Tool.pkUserData.pk_mode = it.pk_mode
            pkType.value = 1
            // Here the whole shared Tool.pkUserData is replaced by the wheat object, while the PK
            // branch only overwrites pk_mode.
            Tool.pkUserData = it
        }
        return 0
    }
    return -1
}
