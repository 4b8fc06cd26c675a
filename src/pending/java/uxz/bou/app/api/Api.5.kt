package uxz.bou.app.api

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.joinRoomApi(roomId: String): BaseBean<Any> {
    return try {
        Post<BaseBean<Any>>("live_members/joinLiveRoomStore") {
            param("live_id", roomId)
        }.await()
    } catch (e: Exception) {
        // Any request or parsing failure returns a default BaseBean instead of throwing.
        BaseBean()
    }
}

suspend fun CoroutineScope.outRoomApi(roomId: String): BaseBean<Any?> {
    return try {
        Post<BaseBean<Any?>>("live_members/outLiveRoomStore") {
            param("live_id", roomId)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}


suspend fun CoroutineScope.closeRoom(id: String): BaseBean<CloseRoomBean?> {
    return try {
        Post<BaseBean<CloseRoomBean?>>("lives/closeLiveStore") {
            val map = HashMap<String, Any>()
            map["live_id"] = id
            // Unlike the join and leave calls, live_id goes in a JSON body here rather than
            // through param().
            json(map)
        }.await()
    }catch (e:Exception){
        BaseBean()
    }

}
