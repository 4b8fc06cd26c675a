package uxz.bou.app.ui.live

import com.drake.logcat.LogCat
import im.zego.zegoexpress.callback.IZegoEventHandler
import im.zego.zegoexpress.constants.ZegoUpdateType
import im.zego.zegoexpress.entity.ZegoStream
import org.json.JSONObject
import java.util.ArrayList

/**
 * The Zego engine's event handler (createEngine gives it to the engine). Like LiveHandlerProxy does
 * for TRTC, it passes a room's stream updates on to the registered LiveHandler instances: an added
 * stream is its user's video turning available, a deleted one turning unavailable.
 */
class IZegoEventHandlerImp : IZegoEventHandler() {

    companion object {
        private val mEventHandlers: ArrayList<LiveHandler> = ArrayList()

        fun addEventHandler(handler: LiveHandler) {
            if (!mEventHandlers.contains(handler))
                mEventHandlers.add(handler)
        }

        fun removeEventHandler(handler: LiveHandler) {
            mEventHandlers.remove(handler)
        }
    }

    override fun onRoomStreamUpdate(
        roomID: String?,
        updateType: ZegoUpdateType?,
        streamList: ArrayList<ZegoStream>?,
        extendedData: JSONObject?
    ) {
        super.onRoomStreamUpdate(roomID, updateType, streamList, extendedData)
        LogCat.i("onRoomStreamUpdate $roomID $updateType ${streamList?.size}")
        val available = updateType == ZegoUpdateType.ADD
        streamList?.forEach { stream ->
            // A copy, so a handler may leave the room from inside the callback.
            for (handler in ArrayList(mEventHandlers)) {
                handler.onUserVideoAvailable(stream.user.userID, available)
            }
        }
    }
}
