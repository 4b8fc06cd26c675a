/*
 * Fetches the user's live info with the "live_id" token and sets its is_admin to type. It caches
 * the user through Member.setMember, then posts system message 3 for type 1, or 5 for any other
 * type.
 */
package uxz.bou.app.ui.live

import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.api.BaseBean
import uxz.bou.app.api.LiveUserBean
import uxz.bou.app.api.liveUserInfoApi
import uxz.bou.app.utils.Member

internal suspend fun updateAdminUser(
    scope: CoroutineScope,
    model: RoomViewModel,
    userId: Int,
    type: Int
) {
    val token = SPUtil.get("live_id", "")
    val bean: BaseBean<*> =
        scope.liveUserInfoApi(token, userId.toString(), 3)
    // If data is null, the ?. calls skip the flag update and pass null to setMember.
    val uData = bean.data as LiveUserBean?
    uData?.user?.is_admin = type
    Member.setMember(uData?.user)
    if (type == 1) {
        sendSysMsg(3, uData?.user!!, "") {
            model.setMsg(it)
        }
    } else {
        sendSysMsg(5, uData?.user!!, "") {
            model.setMsg(it)
        }
    }
}
