package uxz.bou.app.api

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

// Coroutine network calls for the child list, the anchor rebate exchange and the
// my-child lookup, each posting to its endpoint and falling back to an empty
// response on failure.

suspend fun CoroutineScope.myChild(): BaseBean<MyBindBean> {
    val response = try {
        Post<BaseBean<MyBindBean>>("user/getMyChild") {

        }.await()
    } catch (e: Exception) {
        // Any request or parsing failure returns a default-constructed bean instead of throwing,
        // so callers must inspect its fields rather than catch exceptions.
        BaseBean<MyBindBean>()
    }

    return response
}

suspend fun CoroutineScope.exchangeAnchorRebate(num: Int): BaseBean<InviteBean2> {
    val response = try {
        Post<BaseBean<InviteBean2>>("user/exchangeAnchorRebate") {
            param("num", num)
        }.await()
    } catch (e: Exception) {
        BaseBean<InviteBean2>()
    }

    return response
}

/**
 * Page size defaults to 15 items when the caller omits limit.
 */
suspend fun CoroutineScope.getChildList(page: Int, limit: Int = 15): BaseBean<BaseSubData<MyChildItem>> {
    val response = try {
        Post<BaseBean<BaseSubData<MyChildItem>>>("user/getChildList") {
            param("page", page)
            param("limit", limit)
        }.await()
    } catch (e: Exception) {
        BaseBean<BaseSubData<MyChildItem>>()
    }

    return response
}
