package uxz.bou.app.api

import com.drake.net.Post
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.CoroutineScope

/**
 * Any request or parse exception returns an empty BaseBean instead of throwing, so callers must
 * check its contents.
 */
suspend fun CoroutineScope.gx2ListApi(): BaseBean<Gx2ListBean> = try {
    Post<BaseBean<Gx2ListBean>>("Qualifying/getUserQualifyingList") { }.await()
} catch (ex: Exception) {
    BaseBean()
}

suspend fun CoroutineScope.winStreakRank(type: String): BaseBean<Gx2ListBean> = try {
    Post<BaseBean<Gx2ListBean>>("Qualifying/winStreakRank") {
        param("type", type)
    }.await()
} catch (ex: Exception) {
    BaseBean()
}

suspend fun CoroutineScope.randomWaitApi(liveId: String, type: Int): BaseBean<List<RandomBean>> = try {
    Post<BaseBean<List<RandomBean>>>("lives/liveRandomWait") {
        param("live_id", liveId)
        param("type", type.toString())
        // pk_type is sent only when the stored PK_TYPE_7 flag is true; an unset flag counts as
        // false.
        if (SPUtil.get("PK_TYPE_7", false)) {
            param("pk_type", "3")
        }
    }.await()
} catch (ex: Exception) {
    BaseBean()
}
