package uxz.bou.app.api

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

/**
 * 请求失败则返回请求成功的空model
 * @receiver [CoroutineScope]需要挂起的携程域
 */
suspend fun CoroutineScope.noticeIndex(): BaseBean<List<HelpInfoBean>> {
    return try {
        Post<BaseBean<List<HelpInfoBean>>>("notice/index") { }.await()
    } catch (e: Exception) {
        // Any exception yields a default BaseBean, so callers see a failed request as an empty
        // result.
        BaseBean()
    }
}



/**
 * 请求失败则返回请求成功的空model
 * @receiver [CoroutineScope]需要挂起的携程域
 * @param index int 页数
 * @param id String 一级id
 *
 */
suspend fun CoroutineScope.helpListApi(id: String, index: Int): BaseBean<List<HelpListBean>> {
    return try {
        Post<BaseBean<List<HelpListBean>>>("help/getHelpList") {
            param("id", id)
            param("page", index.toString())
            // Page size is fixed at 20, so each page index returns at most 20 items.
            param("limit", "20")
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

/**
 * 请求失败则返回请求成功的空model
 * @receiver [CoroutineScope]需要挂起的携程域
 * @param id int 二级id
 *
 */
suspend fun CoroutineScope.helpInfoApi(id: Int): BaseBean<HelpInfoBean> {
    return try {
        Post<BaseBean<HelpInfoBean>>("help/getHelpDetail") {
            param("id", id.toString())
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}
