/*
 * Fetches room info for the live id saved in shared preferences, with the API call run on the IO
 * dispatcher.
 */
package uxz.bou.app.ui.live

import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uxz.bou.app.api.BaseBean
import uxz.bou.app.api.RoomInfoBean
import uxz.bou.app.api.roomInfoApi

suspend fun RoomViewModel.fetchPkMatchedRoomInfo(): BaseBean<RoomInfoBean> {
    return withContext(Dispatchers.IO) {
        roomInfoApi(
            SPUtil.get("live_id", ""),
            8,
        )
    }
}
