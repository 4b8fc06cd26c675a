/*
 * Sets or clears a user's admin role in the live room whose id is stored under live_id, then
 * announces the change with a system message. Only a response code of 1 leads to any further step.
 * Type 1 sends system message 3, and any other type sends 5.
 */
package uxz.bou.app.ui.live

import androidx.lifecycle.lifecycleScope
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import uxz.bou.app.api.setAdminApi
import uxz.bou.app.utils.Member

class SetAdminAction(
    private val userId: Int,
    private val type: Int, // 1是room管理
    private val viewModel: RoomViewModel,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) = viewModel.run {
        val setAdminBean = coroutineScope.setAdminApi(
            SPUtil.get("live_id", ""),
            userId,
            type
        )
        if (setAdminBean.code == 1) {
            // When the member is not found, SetAdminInnerAction fetches the user from the server
            // and does the same update.
            Member.getMember(userId, SPUtil.get("live_id", "")) {
                if (it != null) {
                    // The found member is changed in place before the message is built from it.
                    it.is_admin = type
                    if (type == 1) {
                        sendSysMsg(3, it, "") {
                            setMsg(it)
                        }

                    } else {
                        sendSysMsg(5, it, "") {
                            setMsg(it)
                        }
                    }
                } else {
                    mActivity.lifecycleScope.launch {
                        SetAdminInnerAction(userId, type, viewModel).invoke(this)
                    }
                }
            }


        }
    }
}
