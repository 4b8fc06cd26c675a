/*
 * Fetches type-1 user info for a message's sender in the live room stored under "live_id" and
 * records the returned user through Member.setMember.
 */
package uxz.bou.app.ui.live

import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.api.MsgBean
import uxz.bou.app.api.liveUserInfoApi
import uxz.bou.app.utils.Member

suspend fun RoomViewModel.fetchLiveUser(coroutineScope: CoroutineScope, it: MsgBean) {
    val liveId = SPUtil.get("live_id", "")
    val isBean = coroutineScope.liveUserInfoApi(
        liveId = liveId,
        id = it.user?.id.toString(),
        type = 1
    )
    // Any other code, or null data, leaves Member unchanged.
    if (isBean.code == 1) {
        isBean.data?.let { data -> Member.setMember(data.user) }
    }
}
