/*
 * Blocks a user from the current room. Users with is_three_vip of 1 are refused with a toast.
 * Otherwise the block request runs on the IO dispatcher. Only when the response code is 1 is a
 * type-20 system message sent, and the built message is passed to setMsg.
 */
package uxz.bou.app.ui.live

import com.drake.logcat.LogCat
import com.drake.tooltip.toast
import com.pelsafen.utils.GsonUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import uxz.bou.app.api.blackStore
import uxz.bou.app.bean.UserBean

suspend fun RoomViewModel.setUserBlack(
    scope: CoroutineScope,
    user: UserBean,
) {
    LogCat.i("拉黑 " + GsonUtil.obj2Json(user))
    if (user.is_three_vip == 1) {
        toast("无法拉黑高级VIP")
        return
    }
    val blackstore = scope.async {
        withContext(Dispatchers.IO) {
            blackStore(
                mActivity.roomInfo.value?.user_id.toString(),
                user.id,
                -1L
            )
        }
    }
    // Suspends until the block request finishes, so the result check below sees the response.
    val blackStoreResp = blackstore.await()
    if (blackStoreResp.code == 1) {
        sendSysMsg(20, user, "-1") {
            setMsg(it)
        }
    }
}
