/*
 * Looks up the sender of msg in the current live room and, when the call succeeds with data,
 * stores the returned user through Member.setMember.
 */
package uxz.bou.app.ui.live

import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.api.MsgBean
import uxz.bou.app.api.liveUserInfoApi
import uxz.bou.app.utils.Member

class SetMsgCoroutine constructor(
    private val msg: MsgBean,
) {

    suspend fun run(scope: CoroutineScope) {
        // fetch the sender's info in this room
        val liveId = SPUtil.get("live_id", "")
        val userId = msg.user?.id.toString()
        val type = 1

        val result = scope.liveUserInfoApi(liveId, userId, type)
        // Both a code of 1 and non-null data are needed; otherwise Member is left unchanged.
        if (result.code == 1 && result.data != null) {
            val liveUser = result.data!!
            Member.setMember(liveUser.user)
        }
    }
}
