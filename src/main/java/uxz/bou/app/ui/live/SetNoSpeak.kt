/*
 * Mutes or unmutes a user in the current live room. On success it shows a toast, updates the
 * cached member's is_speak and sends system message 21 to the room.
 */
package uxz.bou.app.ui.live

import com.drake.tooltip.toast
import com.pelsafen.extension.getSysTime
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.api.setSpeakApi
import uxz.bou.app.model.UserManager
import uxz.bou.app.utils.Member

/**
 * 禁言
 * */
suspend fun CoroutineScope.setNoSpeak(
    id: Int, isSpeak: Int, model: RoomViewModel
) {
    val bean = setSpeakApi(
        SPUtil.get("live_id", ""), id.toString(), 1, isSpeak, "${UserManager.get()?.id}"
    )

    if (bean.code == 1) {
        if (isSpeak == 1) "禁言成功".toast()
        else "取消禁言成功".toast()
        // The mute ends at the system time divided by 1000 plus 1800, so 2,000,000 gives 3800;
        // unmuting stores 0.
        val time: Long = getSysTime() / 1000 + 1800
        val set_speak: Long = if (isSpeak == 1) time else 0
        Member.getMember(id,  SPUtil.get("live_id", "")) {
            it?.is_speak = set_speak.toInt()
        }

        //socket禁言提示，如果直播间有此用户
        Member.getMember(id, SPUtil.get("live_id", "")) {
            // No message is sent when the member lookup yields null.
            it?.let {
                sendSysMsg(21, it, set_speak.toString()) {
                    model.setMsg(it)
                }
            }
        }
    }
}
