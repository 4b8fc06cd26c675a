package uxz.bou.app.api

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

/**
 * Failures are caught below, so callers receive a default BaseBean rather than an exception.
 */
suspend fun CoroutineScope.signApi(liveId: String): BaseBean<SignBean> {
    return try {
        Post<BaseBean<SignBean>>("live_fans/useSigin") {
            param("live_id", liveId)
            param("DO_NOT_SHOW_TRASH", 1)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}
/**
 * Same endpoint as signApi; only the extra parameter differs, use_status instead of
 * DO_NOT_SHOW_TRASH.
 */
suspend fun CoroutineScope.toSignApi(liveId: String): BaseBean<SignBean> {
    return try {
        Post<BaseBean<SignBean>>("live_fans/useSigin") {
            param("live_id", liveId)
            param("use_status", "1")
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}
suspend fun CoroutineScope.liveValentineFrame(liveId: String): BaseBean<CpHeaderBean?> {
    return try {
        Post<BaseBean<CpHeaderBean?>>("activity/liveValentineFrame") {
            param("live_id", liveId)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}
