/*
 * Sets a user's admin flag through setAdminApi, using the token saved under "live_id". On code 1,
 * it updates the cached member and posts a system message through the room model. A member that is
 * not cached is loaded instead by updateAdminUser.
 */
package uxz.bou.app.ui.live

import androidx.lifecycle.lifecycleScope
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import uxz.bou.app.api.BaseBean
import uxz.bou.app.api.setAdminApi
import uxz.bou.app.utils.Member

private suspend fun setAdminRole(
    scope: CoroutineScope,
    model: RoomViewModel,
    userId: Int,
    type: Int
) {
    val token = SPUtil.get("live_id", "")
    val setBan: BaseBean<*> = scope.setAdminApi(token, userId, type)
    // Any other code ends here with no message and no change to the cache.
    if (setBan.code == 1) {
        Member.getMember(userId, SPUtil.get("live_id", "")) {
            if (it != null) {
                it.is_admin = type
                // Type 1 posts system message 3; every other type posts 5.
                if (type == 1) {
                    sendSysMsg(3, it, "") {
                        model.setMsg(it)
                    }
                } else {
                    sendSysMsg(5, it, "") {
                        model.setMsg(it)
                    }
                }
            } else {
                // Member not cached: load the user from the server instead
                model.mActivity.lifecycleScope.launch {
                    // This runs on the activity's lifecycleScope, not the scope passed in.
                    updateAdminUser(this, model, userId, type)
                }
            }
        }
    }
}
