package uxz.bou.app.api

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

// Requests fall back to an empty BaseBean when they fail.

suspend fun CoroutineScope.getCooperationProtocol(): BaseBean<String> {
    return try {
        Post<BaseBean<String>>("apply_anchor/getCooperationProtocol") {
        }.await()
    } catch (e: Exception) {
        // Callers get a default BaseBean on any exception, not an error.
        BaseBean()
    }
}

//专属主播数据中心
suspend fun CoroutineScope.anchorDataCenter(
    starttime  :String,
    endtime    :String,
): BaseBean<AnchorData?> {
    return try {
        Post<BaseBean<AnchorData?>>("anchor/DataCenter") {
            param("starttime", starttime)
            param("endtime", endtime)
            // Only the first page of up to 200 rows is requested, so any later rows are never
            // fetched.
            param("page", 1)
            param("limit", 200)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

//管理的直播间列表 或搜索
suspend fun CoroutineScope.manageLiveList(
    search  :String=""
): BaseBean<List<ManageLiveBean>> {
    return try {
        Post<BaseBean<List<ManageLiveBean>>>("user/getMyManage") {
            // The empty default is still sent as a parameter.
            param("search", search)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}
