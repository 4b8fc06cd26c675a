/*
 * Fetches type-2 user info for a message's sender and, when fan info comes back, copies the fan
 * badge image and the room's love name onto the sender's Member entry; the message is posted in
 * both cases.
 */
package uxz.bou.app.ui.live

import com.pelsafen.extension.pk
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.api.MsgBean
import uxz.bou.app.api.liveUserInfoApi
import uxz.bou.app.utils.Member

suspend fun RoomViewModel.fetchMsgUserInfo(coroutineScope: CoroutineScope, it: MsgBean) {
    val liveId = SPUtil.get("live_id", "")
    val isBean = coroutineScope.liveUserInfoApi(
        liveId = liveId,
        id = it.user?.id.toString(),
        type = 2
    )
    if (isBean.data != null && isBean.data?.fans_info != null) {
            Member.getMember(it.user?.id!!, SPUtil.get("live_id", "")) { member->
                if (member != null) {
                    member.fans_level = isBean.data?.fans_info?.image_format.pk()
                }
            }
            Member.getMember(it.user?.id!!, SPUtil.get("live_id", "")) { member->
                if (member != null) {
                    // fans_name comes from the activity's current room info rather than from this
                    // response.
                    member.fans_name = mActivity.roomInfo.value?.love_name.pk()
                }
            }
            postMsgData(it)
    } else {
        postMsgData(it)
    }
}
