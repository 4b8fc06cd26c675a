package uxz.bou.app.api

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

// Each request falls back to an empty BaseBean when it fails.

suspend fun CoroutineScope.shareNum(): BaseBean<Any> {
    return try {
        // Post is called on the CoroutineScope receiver, which is why each function is declared as
        // an extension on it.
        Post<BaseBean<Any>>("user/getShareStatistics") {
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.daySign(day: String, money: String): BaseBean<Any> {
    return try {
        Post<BaseBean<Any>>("day_task/daySignin") {
            param("day", day)
            param("money", money)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}

suspend fun CoroutineScope.getSignGift(num: String): BaseBean<Any> {
    return try {
        Post<BaseBean<Any>>("day_task/tatalSignTask") {
            // The count is sent as day_num.
            param("day_num", num)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
}
