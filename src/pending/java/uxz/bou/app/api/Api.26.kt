package uxz.bou.app.api

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.bean.DaySignTaskBean
import uxz.bou.app.bean.DayTaskInfoBean
import uxz.bou.app.bean.DayTaskListBean

suspend fun CoroutineScope.dayTaskInfo(): BaseBean<DayTaskInfoBean> {
    return try {
        // Post starts the request in this scope; await suspends until it is parsed.
        Post<BaseBean<DayTaskInfoBean>>("gang_task/dayTaskInfo") { }.await()
    } catch (e: Exception) {
        // Any request or parse failure returns a default BaseBean instead of throwing, so callers
        // always get a value.
        BaseBean()
    }
}


suspend fun CoroutineScope.daySignTaskApi(): BaseBean<DaySignTaskBean> {
    return try {
        Post<BaseBean<DaySignTaskBean>>("gang_task/daySignTask") { }.await() // 签到
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.getDayTaskList(): BaseBean<DayTaskListBean> {
    return try {
        Post<BaseBean<DayTaskListBean>>("gang_task/getDayTaskList") { }.await() // 任务列表
    } catch (e: Exception) {
        BaseBean()
    }
}
