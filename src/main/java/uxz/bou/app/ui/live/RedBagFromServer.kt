/*
 * Requests the red-packet list for the room stored under "live_id", running the call on the IO
 * dispatcher rather than the caller's thread.
 */
package uxz.bou.app.ui.live

import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uxz.bou.app.api.BaseBean
import uxz.bou.app.api.RedBean
import uxz.bou.app.api.getRedApi

internal suspend fun HorizontalScrollPortraitLiveManager.redBagFromServer(): BaseBean<List<RedBean>?> =
    withContext(Dispatchers.IO) {
        return@withContext getRedApi(SPUtil.get("live_id", ""))
    }
