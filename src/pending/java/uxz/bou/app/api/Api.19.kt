package uxz.bou.app.api

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.xzList(userId: Int): BaseBean<XzBean> {
    return try {
        Post<BaseBean<XzBean>>("medal/getMyMedalList") {
            // The numeric id is sent as a string form parameter.
            param("user_id", userId.toString())
        }.await()
    } catch (e: Exception) {
        // Any request or parsing exception returns a default BaseBean instead of throwing, so
        // callers must inspect its fields to detect failure.
        BaseBean()
    }
}

//用户意见
//参数：反馈类型
//      反馈内容
//      图片url
//      真实姓名
//      手机号
suspend fun CoroutineScope.feedbackStore(feedback_category: String, content: String = "", images: String = "", real_name: String, phone: String): BaseBean<Any> {
    return try {
        Post<BaseBean<Any>>("feedback/feedbackStore") {
            param("feedback_category", feedback_category)
            param("content", content)
            param("images", images)
            param("real_name", real_name)
            param("phone", phone)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

//查询后台有没有新版本
//查询参数：
//client_type : android
suspend fun CoroutineScope.checkVersion(): BaseBean<VersionBean> {
    return try {
        Post<BaseBean<VersionBean>>("version/checkVersion") {
            // Always sends android as the client type.
            param("client_type", "android")
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}
