/*
 * Announces a matched pk as system message 33 from the current user with an empty payload, passed
 * on to viewModel.setMsg.
 */
package uxz.bou.app.ui.live

import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.model.UserManager

class SetPkMatchedCoroutine constructor(
    private val viewModel: RoomViewModel,
) {
    // system message 33 once the pk is matched
    suspend fun run(scope: CoroutineScope) {
        sendSysMsg(
            33,
            UserManager.get()!!,
            ""
        ) { viewModel.setMsg(it) }
    }
}
