/*
 * Sends blacklist and remove-follower requests by POST and awaits the parsed BaseBean reply.
 */
package uxz.bou.app.api

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

/**
 * 拉黑
 */
suspend fun CoroutineScope.blackStore(userId: String, blackId: Int, time: Long): BaseBean<Any> = try {
    Post<BaseBean<Any>>("blacklist/blackStore") {
        param("user_id", userId)
        param("black_id", blackId)
        param("blacktime", time)
    }.await()
} catch (e: Exception) {
    // Any exception while posting or parsing yields a default BaseBean instead of reaching the
    // caller.
    BaseBean<Any>()
}

/**
 * 移除粉丝
 */
suspend fun CoroutineScope.removeFans(follow_user_id:Int):BaseBean<Any> = try {
    Post<BaseBean<Any>>("user_follow/removeFans"){
        param("follow_user_id", follow_user_id)
    }.await()
} catch (e: Exception) {
    BaseBean<Any>()
}
