/*
 * Announces the user's arrival by sending the entry message, serialized to JSON, to the group of
 * the stored live id.
 */
package uxz.bou.app.ui.live

import com.google.gson.Gson
import com.pelsafen.utils.SPUtil
import uxz.bou.app.MApplication

fun enterImMsg(activity: RoomActivity) {
    MApplication.imMsgModel.meIn(activity) { msgBean, _ ->
        val content = Gson().toJson(msgBean)
        val liveId: String = SPUtil.get("live_id", "")
        sendGroupMsg(content, 4, liveId) {
        }
    }
}
