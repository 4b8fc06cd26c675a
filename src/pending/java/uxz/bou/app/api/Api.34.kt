package uxz.bou.app.api

import com.drake.logcat.LogCat
import com.drake.net.Post
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.bean.LiveWheatBean
import uxz.bou.app.model.UserManager
import uxz.bou.app.utils.Tool

/**
 * 粉丝团任务
 */
suspend fun CoroutineScope.fansTaskApi(liveId: String): BaseBean<Any> =
    try {
        Post<BaseBean<Any>>("live_fans/fansTaskGain") {
            param("live_id", liveId)
        }.await()
    } catch (e: Exception) {
        // Failures return an empty BaseBean rather than propagating.
        BaseBean()
    }

suspend fun CoroutineScope.liveWheatApi(type: Int, position: Int, wheatJson: String, liveId: String, liveData: String, mode: Int, time: Int,userPkPosition: Boolean=true, ): BaseBean<LiveWheatBean> {
    // Position comes from the stored PK_POSITION (0 if none stored) unless type is 3 or
    // userPkPosition is false. Only then is the position argument sent.
    var pks = if (type != 3 && userPkPosition) {
        SPUtil.get(Tool.PK_POSITION, 0)
    } else {
        position
    }
    // Index of the current user's live room among the PK ids, -1 if absent
    val isPK = Tool.pkIds.split(",").indexOfFirst { s ->
        s == UserManager.get()?.live_id.toString()
    }
    LogCat.i("liveWheatApi: $type $position $pks $isPK  "+SPUtil.get("live_wheat_id","0"))
    return try {
        Post<BaseBean<LiveWheatBean>>("lives/liveWheat") {
            param("live_ids", liveId)
            param("live_data", liveData)
            param("pk_duration", time.toString())
            param("pk_mode", mode)
            param("type", type.toString())
            param("position", pks)
            param("live_wheat_json", wheatJson)
            // live_wheat_id is sent only for type 2. It is the stored value, or "0" if none is
            // stored.
            if (type == 2) {
                param("live_wheat_id",SPUtil.get("live_wheat_id","0"))
            }
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

/**
 * 追赶赛
 */
suspend fun CoroutineScope.pwApi(liveId: String): BaseBean<PwInfoBean> =
    try {
        Post<BaseBean<PwInfoBean>>("Qualifying/getQualifyingInfo") {
            param("live_id", liveId)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
