/*
 * Loads the member list for the stored live_id and copies room-specific fields onto each user. It
 * adds the current user if they are absent, stores the list in Member and then invokes the
 * callback.
 */
package uxz.bou.app.ui.live

import com.drake.logcat.LogCat
import com.pelsafen.extension.pk
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import uxz.bou.app.api.roomNumApi
import uxz.bou.app.bean.UserBean
import uxz.bou.app.model.UserManager
import uxz.bou.app.utils.Member

suspend fun CoroutineScope.loadRoomNum(
    callback: () -> Unit, model: RoomViewModel
) {
    // The async call is awaited at once, so this runs in sequence, with the request itself on the
    // IO dispatcher.
    val bean = async {
        withContext(Dispatchers.IO) {
            roomNumApi(SPUtil.get("live_id", "").pk(), 1)
        }
    }.await()

    val memberBean = if (bean.code == 1)  bean else null
    val subData = memberBean?.data
    // If the code is not 1 or the data is missing, neither Member nor the callback is touched.
    if (subData != null){
        val userList = mutableListOf<UserBean>()
        subData.data.forEach { item ->
            item.user.is_live = item.live_id.toInt()
            item.user.is_admin = item.is_admin
            item.user.fans_level = item.fans_info?.image_format
            item.user.live_screen = item.live_screen
            item.user.live_stealth = item.live_stealth
            // is_sh holds the live_id only when guard_info is present; otherwise it is an empty
            // string.
            item.user.is_sh = if (item.guard_info != null) item.live_id else ""
            item.user.is_anchor = if (item.user.id == model.mActivity.roomInfo.value?.user_id) 1 else 0
            userList.add(item.user)
        }

        //自己在不在房间
        var isExists = false
        userList.forEach {
            if (it.id == UserManager.get()?.id) {
                isExists = true
                // return@forEach only skips to the next item and does not stop the loop; isExists
                // stays true once it is set.
                return@forEach
            }
        }

        //如果不存在 插入自己到userList起始位置
        if (!isExists) {
            try {
                // A copy of the current user goes to index 0; if no user is stored, nothing is
                // added.
                UserManager.get()?.copy()?.let { userList.add(0, it) }
            } catch (e: Exception) {
                LogCat.e("getRoomNum_add " + e.message)
            }
        }

        Member.setMembers(userList)
        callback()
    }
}
