package uxz.bou.app.api

import com.drake.net.Post

//粉丝状态
suspend fun CoroutineScope.realLoveStatusApi(liveId: String): BaseBean<RealLoveStatusBean> {
    return try {
        // The request starts in this scope, and await suspends until the parsed response arrives.
        Post<BaseBean<RealLoveStatusBean>>("live_fans/getFansStatus") {
            param("live_id", liveId)
        }.await()
    } catch (e: Exception) {
        // Any request or parse failure returns a default BaseBean instead of throwing, so callers
        // must check its contents.
        BaseBean()
    }
}

//每日任务
suspend fun CoroutineScope.dayApi(liveId: String): BaseBean<List<DayBean>> {
    return try {
        Post<BaseBean<List<DayBean>>>("live_fans/getTaskStatus") {
            param("live_id", liveId)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

//舰长列表
suspend fun CoroutineScope.shListApi(liveId: String): BaseBean<ShListBean> {
    return try {
        Post<BaseBean<ShListBean>>("guard/guardList") {
            param("live_id", liveId)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}
