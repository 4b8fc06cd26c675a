/*
 * Kicks user out of the current live room for a fixed 1800 seconds and, on success, sends system
 * message 22 holding the end time and the current user's nickname.
 */
package uxz.bou.app.ui.live

import com.pelsafen.extension.sysTime
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.api.setKickout
import uxz.bou.app.bean.UserBean
import uxz.bou.app.model.UserManager

class SetKickCoroutine constructor(
    private val user: UserBean,
    private val viewModel: RoomViewModel,
) {

    suspend fun run(scope: CoroutineScope) {
        val time = 1800L
        // end of the kick in seconds
        val endTime = (sysTime / 1000) + time
        val result =
            scope.setKickout(user.id.toString(), SPUtil.get("live_id", ""), "1")
        if (result.code == 1) {
            sendSysMsg(
                22,
                user,
                "$endTime,${UserManager.get()!!.nickname}"
            ) { viewModel.setMsg(it) }
        }
    }
}
