package uxz.bou.app.api

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

// Suspending calls that post to the loves endpoints and return their wrapped results,
// falling back to an empty BaseBean on failure.

/// loves
suspend fun CoroutineScope.love(): BaseBean<LovesLove> {
    return try {
        Post<BaseBean<LovesLove>>("loves/love") {
        }.await()
    } catch (e: Exception) {
        // Any exception, including coroutine cancellation, returns an empty BaseBean, so callers
        // cannot tell a failure from an empty response.
        BaseBean()
    }
}

suspend fun CoroutineScope.getLuckLoveList(page: Int): BaseBean<LuckLoveList> {
    return try {
        Post<BaseBean<LuckLoveList>>("loves/getLuckLoveList") {
            // Page size is fixed at 10 per request.
            param("limit", 10)
            param("page", page)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.getMeLoveList(page: Int): BaseBean<MeLoveList> {
    return try {
        Post<BaseBean<MeLoveList>>("loves/getMeLoveList") {
            param("limit", 10)
            param("page", page)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}
