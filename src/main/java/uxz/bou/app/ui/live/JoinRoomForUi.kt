/*
 * Applies fetched room info to the live screen: a bean for another room triggers a refetch, a
 * repeat visit only redraws, and a first entry calls the join API before firstJoinRoom.
 */
package uxz.bou.app.ui.live

import com.drake.logcat.LogCat
import com.pelsafen.extension.toast
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import uxz.bou.app.api.RoomInfoBean
import uxz.bou.app.api.joinRoomApi
import uxz.bou.app.model.UserManager
import uxz.bou.app.utils.MUtils
import uxz.bou.app.utils.Tool

internal suspend fun HorizontalScrollPortraitLiveManager.joinRoomForUi(bean: RoomInfoBean?) {
    if (bean == null) return
    LogCat.i("ROOM_ID  ${Tool.isCreate()}  ${Tool.isNewInRoom()} ${(SPUtil.get("live_id", ""))} ${bean.id}")
    // A bean that does not match the stored "live_id" is not shown; the flag marks the next
    // matching arrival as a first entry.
    if (bean.id.toString() != SPUtil.get("live_id", "")) {
        mActivity.mRoomInfoViewModel.getRoomInfo()
        Tool.setNewInRoom(true)
        return
    }
    // Missing PK info resets the mode to 0, so no mode carries over from another room.
    if (bean.live_pk_info != null) {
        Tool.pkUserData.pk_mode = bean.live_pk_info!!.pk_mode
    } else {
        Tool.pkUserData.pk_mode = 0
    }
    MUtils.orderData(bean, bean.id.toString())
    mActivity.roomInfo.value = bean
    LogCat.i("HorizontalScrollPortraitLiveManager_setData2UI " + Tool.isNewInRoom())
    if (!Tool.isNewInRoom()) {
        setData2UI()
        return
    }
    // Each room entered (the home list, search, follows, a swipe) starts with its role: the room's own anchor 2,
    // anyone else a viewer (1) until an admin message sets 3.
    Tool.roleType = if (bean.user_id == UserManager.get()?.id) 2 else 1
    setCanSendGroupMeg(false)
    val await = coroutineScope {
        async {
            joinRoomApi(bean.id.toString())
        }.await()
    }
    // Only code 1 counts as joined; any other code shows a toast and returns without calling
    // firstJoinRoom.
    val joinResult = if (await.code == 1) {
        await
    } else null
    if (joinResult == null) {
        mActivity.toast("进入房间失败")
        return
    }
    LogCat.i("checkUserInGroup_joinLiveRoomStore  0 ${bean.id}")
    firstJoinRoom()
}
