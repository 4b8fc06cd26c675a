/*
 * Sends the same kickout request as the fixed-length kick, but message 22 carries the caller's
 * time value as given, joined to the current nickname by a comma.
 */
package uxz.bou.app.ui.live

import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.api.setKickout
import uxz.bou.app.bean.UserBean
import uxz.bou.app.model.UserManager

class SetKickInnerCoroutine constructor(
    private val user: UserBean,
    private val time: Long,
    private val viewModel: RoomViewModel,
) {
    suspend fun run(scope: CoroutineScope) {
        val result =
            scope.setKickout(user.id.toString(), SPUtil.get("live_id", ""), "1")
        // Any other code sends no message and returns nothing to the caller.
        if (result.code == 1) {
            sendSysMsg(
                22,
                user,
                "$time,${UserManager.get()!!.nickname}"
            ) { viewModel.setMsg(it) }
        }
    }
}
