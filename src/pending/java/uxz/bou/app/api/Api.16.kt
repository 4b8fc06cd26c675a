package uxz.bou.app.api

import com.drake.logcat.LogCat
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.bean.TongBean

suspend fun CoroutineScope.getGangRankList(type: String, page: String): BaseBean<BaseSubData<TongBean>> {
    return try {
        Post<BaseBean<BaseSubData<TongBean>>>("gang/getGangRankList") {
            param("type", type)
            param("page", page)
            // Page size is fixed at 15.
            param("limit", 15)
        }.await()
    } catch (e: Exception) {
        // Any failure returns an empty BaseBean instead of throwing, so callers see errors as
        // empty results.
        BaseBean()
    }
}


/**
 * 俱乐部 公会 搜索
 * @receiver CoroutineScope
 * @param name String
 * @param page String
 * @return BaseBean<BaseSubData<TongBean>>
 */
suspend fun CoroutineScope.searchGangList(name: String, page: String): BaseBean<BaseSubData<TongBean>> {
    return try {
        Post<BaseBean<BaseSubData<TongBean>>>("gang/searchGangList") {
            // A blank name is omitted instead of sent as an empty filter.
            if (name.isNotBlank()) {
                param("name", name)
            }
            param("page", page)
            param("limit", 15)
        }.await();
    } catch (e: Exception) {
        LogCat.e(e.message)
        BaseBean()
    }
}


/**
 * 直播搜索
 * @receiver CoroutineScope
 * @param keywords String
 * @param status Int
 * @return BaseBean<BaseSubData<RoomListData>>
 */
suspend fun CoroutineScope.liveSearch(
    keywords: String = "",
    status: Int = 0,
): BaseBean<BaseSubData<RoomListData>> {
    return try {
        Post<BaseBean<BaseSubData<RoomListData>>>("lives/liveSearch") {
            // With empty keywords no parameters are sent, so status, page and limit are all left
            // out.
            if (keywords.isNotEmpty()) {
                param("keywords", keywords)
                param("page", 1)
                param("limit", 50)
                param("status", status)
            }
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}
