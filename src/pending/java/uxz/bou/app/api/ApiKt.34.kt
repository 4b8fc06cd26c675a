package uxz.bou.app.api

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

//坐骑列表
suspend fun CoroutineScope.mountList(): BaseBean<List<WealthLevelListItem>> {
    return try {
        Post<BaseBean<List<WealthLevelListItem>>>("user_grade/mountList") {
        }.await()
    } catch (e: Exception) {
        // Any exception yields a default BaseBean instead of throwing, so callers must inspect the
        // result.
        BaseBean()
    }
}
//获取坐骑弹窗列表数据
suspend fun CoroutineScope.mountOption(mount_id: String): BaseBean<Any> {
    return try {
        Post<BaseBean<Any>>("user_grade/mountOption") {
            param("mount_id", mount_id)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

//隐藏隐身
suspend fun CoroutineScope.setSwitch(type: String, status: String): BaseBean<Any> {
    return try {
        Post<BaseBean<Any>>("user_grade/setSwitch") {
            // Only the live_stealth type also sends DO_NOT_SHOW_TRASH as 1; other types send just
            // type and status.
            if (type == "live_stealth")
                param("DO_NOT_SHOW_TRASH", 1)
            param("type", type)
            param("status", status)

        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}
