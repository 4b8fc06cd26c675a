package uxz.bou.app.api

import com.drake.logcat.LogCat
import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.bean.LiveToUserInfo
import uxz.bou.app.bean.UserBean

// Each request falls back to an empty BaseBean when it fails.
suspend fun CoroutineScope.userInfoApi(id: Int) = try {
    Post<BaseBean<UserBean>>("user/userInfo") {
        param("user_id", id.toString() + "")
    }.await()
} catch (e: Exception) {
    // The exception is discarded, so callers see only an empty BaseBean.
    BaseBean(
    )
}
suspend fun CoroutineScope.getLiveToUserInfo(user_id:String, live_id:String) = try {
    Post<BaseBean<LiveToUserInfo>>("lives/getLiveToUserInfo") {
        param("user_id", user_id)
        param("live_id", live_id)
    }.await()
} catch (e: Exception) {
    // Only this request logs why it failed before falling back.
    LogCat.e(e.message)
    BaseBean(
    )
}
suspend fun CoroutineScope.findList(page:Int, is_hot:Int) = try {
    Post<BaseBean<BaseSubData<FindData>>>("video/videoList") {
        param("page", page.toString() + "")
        // Page size is fixed at 15 per page.
        param("limit", "15")
        param("is_hot", is_hot)
    }.await()
} catch (e: Exception) {
    BaseBean(
    )
}
