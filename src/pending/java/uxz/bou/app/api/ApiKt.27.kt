package uxz.bou.app.api

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

// Red-packet requests: sending a red packet, listing red packets and joining one.
// Each one posts to its endpoint and returns the decoded BaseBean, or an empty BaseBean on failure.

suspend fun CoroutineScope.sendRedApi(liveId: String, money: Int): BaseBean<Any> {
    // Errors are swallowed, so callers must check the BaseBean fields rather than catch
    // exceptions.
    try {
        return Post<BaseBean<Any>>("red_package/sendRedPackage") {
            param("live_id", liveId)
            param("money", money.toString())
        }.await()
    } catch (e: Exception) {

    }
    return BaseBean()
}

suspend fun CoroutineScope.getRedApi(liveId: String): BaseBean<List<RedBean>?> {
    try {
        // The list type is nullable, so even a successful response may carry no list.
        return Post<BaseBean<List<RedBean>?>>("red_package/redPackageList") {
            param("live_id", liveId)
        }.await()
    } catch (e: Exception) {

    }
    return BaseBean()
}

suspend fun CoroutineScope.joinRedApi(liveId: String, redId: Int): BaseBean<Any> {
    try {
        return Post<BaseBean<Any>>("red_package/joinRedPackage") {
            param("live_id", liveId)
            param("red_package_id", redId.toString())
        }.await()
    } catch (e: Exception) {

    }
    return BaseBean()
}
