/*
 * Fetches the user from the server with mode 3 and sets is_admin to type. It stores the user
 * through Member.setMember, then sends system message 3 for type 1 or 5 otherwise.
 */
package uxz.bou.app.ui.live

import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.api.liveUserInfoApi
import uxz.bou.app.utils.Member

class SetAdminInnerAction(
    private val userId: Int,
    private val type: Int,
    private val viewModel: RoomViewModel,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) = viewModel.run {
        val liveUserInfoBean = coroutineScope.liveUserInfoApi(
            SPUtil.get("live_id", ""), "$userId", 3
        )
        liveUserInfoBean.data?.user?.is_admin = type
        Member.setMember(liveUserInfoBean.data?.user)
        // A missing user ends the action here, after setMember has already been called with null.
        val user = liveUserInfoBean.data?.user ?: return@run
        if (type == 1) {
            // Sends the same user that setMember already received.
            sendSysMsg(3, user, "") {
                setMsg(it)
            }
        } else {
            sendSysMsg(5, user, "") {
                setMsg(it)
            }
        }
    }
}
