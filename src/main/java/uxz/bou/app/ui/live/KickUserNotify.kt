/*
 * Kicks a user out of the stored live room and, once the server answers code 1, announces it with
 * system message 22.
 */
package uxz.bou.app.ui.live

import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.api.setKickout
import uxz.bou.app.bean.UserBean
import uxz.bou.app.model.UserManager

suspend fun RoomViewModel.kickUserNotify(
    coroutineScope: CoroutineScope,
    user: UserBean,
    int: Long,
) {
    val liveId = SPUtil.get("live_id", "")
    val tsDataBean = coroutineScope.setKickout(userId = user.id.toString(), liveId = liveId, isKickout = "1")
    if (tsDataBean.code == 1) {
        UserManager.get()!!.run {
            // The message text is the caller's number, a comma, then the current user's nickname.
            sendSysMsg(
                22,
                user,
                "$int" + "," + nickname
            ) { setMsg(it) }
        }
    }
}
