package uxz.bou.app.api

import com.drake.net.Get
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.bean.RebateListBean

/**
 * 返利列表
 * @return BaseBean<RebateListBean>
 */
suspend fun CoroutineScope.rebateList(page: Int, limit: Int = 15): BaseBean<RebateListBean> {
    // Any exception from the request or parsing is swallowed, so callers never see a throw and
    // cannot tell a failure from an empty list.
    try {
        return Post<BaseBean<RebateListBean>>("money/rebateList") {
            param("page", page)
            param("limit", limit)
        }.await()
    } catch (e: Exception) {
        // fall back to an empty result
    }
    // Reached only after a failure; holds default-constructed values.
    return BaseBean()
}


/**
 * api 获取主播认证状态
 * @return BaseBean<AnchorStatus>
 */
suspend fun CoroutineScope.getAnchorStatus(): BaseBean<AnchorStatus> {
    try {
        return Get<BaseBean<AnchorStatus>>("user/getAnchorStatus") {
        }.await()
    } catch (e: Exception) {
        // fall back to an empty result
    }
    return BaseBean()
}


/**
 * 举报接口
 *
 * @param report_user_id 举报用户id
 * @param report_category 举报分类
 * @param content 举报内容
 * @param images 举报截图
 * @return BaseBean<Any>
 */
suspend fun CoroutineScope.reportStore(
    report_user_id: Int, report_category: String,  content: String = "", images: String = ""
): BaseBean<Any> {
    try {
        return Post<BaseBean<Any>>("reports/reportStore") {
            param("report_user_id", report_user_id)
            param("report_category", report_category)
            // Omitted content and images are still sent, as empty strings.
            param("content", content)
            param("images", images)
        }.await()
    } catch (e: Exception) {
        // fall back to an empty result
    }
    return BaseBean()
}
