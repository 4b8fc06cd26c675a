/*
 * Sends a mute or unmute request for member id in the room stored under live_id. On code 1 it
 * shows a toast and writes the end time into the member returned by Member.getMember. It then
 * sends a type 21 system message through model.setMsg.
 */
package uxz.bou.app.ui.live

import com.drake.tooltip.toast
import com.pelsafen.extension.getSysTime
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.api.setSpeakApi
import uxz.bou.app.model.UserManager
import uxz.bou.app.utils.Member

internal suspend fun noSpeak(
    scope: CoroutineScope,
    id: Int,
    isSpeak: Int,
    model: RoomViewModel
) {
    val res = scope.setSpeakApi(
        SPUtil.get("live_id", ""),
        "$id",
        1,
        isSpeak,
        "${UserManager.get()?.id}"
    )
    if (res.code == 1) {
        if (isSpeak == 1) {
            "禁言成功".toast()
        } else {
            "取消禁言成功".toast()
        }
        // Mute end time; 0 lifts the mute
        val endTime = if (isSpeak == 1) {
            // With isSpeak 1 the end is getSysTime()/1000 plus 1800; e.g. 1000000000 gives
            // 1000001800.
            getSysTime() / 1000 + 30 * 60.toLong()
        } else {
            0L
        }
        val memberLiveId = SPUtil.get("live_id", "")
        Member.getMember(id, memberLiveId) {
            // is_speak is an Int, so the Long end value is narrowed here.
            it?.is_speak = endTime.toInt()
        }
        val msgLiveId = SPUtil.get("live_id", "")
        Member.getMember(id, msgLiveId) {
            if (it != null) {
                sendSysMsg(21, it, "$endTime") { msg ->
                    model.setMsg(msg)
                }
            }
        }
    }
}
