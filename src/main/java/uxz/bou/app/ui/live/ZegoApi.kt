/*
 * Posts a user id, plus a room id for the second call, to token endpoints and returns the parsed
 * BaseBean.
 */
package uxz.bou.app.ui.live

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.api.BaseBean

suspend inline fun CoroutineScope.basicToken(user_id: String): BaseBean<BasicTokenModel> {
    try {
        return Post<BaseBean<BasicTokenModel>>("zego/basicToken") {
            param("user_id", user_id.toString())
        }.await()
    } catch (e: Exception) {
        // Any exception, including a failed request, yields an empty BaseBean, so callers must
        // inspect the result instead of catching errors.
        return BaseBean()
    }
}

suspend inline fun CoroutineScope.authenticationToken(user_id: String, room_id: String): BaseBean<BasicTokenModel> {
    try {
        return Post<BaseBean<BasicTokenModel>>("zego/authenticationToken") {
            param("user_id", user_id.toString())
            param("room_id", room_id.toString())
        }.await()
    } catch (e: Exception) {
        return BaseBean()
    }

}
