/*
 * Kicks a user from the stored live room and, on code 1, sends system message 22 whose text is a
 * time thirty minutes ahead, a comma, and the current user's nickname.
 */
package uxz.bou.app.ui.live

import com.pelsafen.extension.sysTime
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.api.setKickout
import uxz.bou.app.bean.UserBean
import uxz.bou.app.model.UserManager

/**
 * 定时踢
 */
suspend fun RoomViewModel.kickUserTimed(
    coroutineScope: CoroutineScope,
    user: UserBean,
) {
    // sysTime divided by 1000, plus 1800: for example 1700000000000 gives 1700001800.
    val time = (sysTime / 1000) + (60 * 30)
    val liveId = SPUtil.get("live_id", "")
    val tsDataBean =
        coroutineScope.setKickout(userId = user.id.toString(), liveId = liveId, isKickout = "1")
    if (tsDataBean.code == 1) {
        UserManager.get()!!.run {
            sendSysMsg(
                22,
                user,
                "$time" + "," + nickname
            ) { setMsg(it) }
        }
    }
}
