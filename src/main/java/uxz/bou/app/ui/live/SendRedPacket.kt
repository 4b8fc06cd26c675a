/*
 * Sends a red packet of redMoney for the room stored under "live_id" on the IO dispatcher and
 * returns the server's BaseBean.
 */
package uxz.bou.app.ui.live

import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uxz.bou.app.api.BaseBean
import uxz.bou.app.api.sendRedApi

internal suspend fun HorizontalScrollPortraitLiveManager.sendRedPacket(redMoney: Int): BaseBean<Any> =
    withContext(Dispatchers.IO) {
        return@withContext sendRedApi(SPUtil.get("live_id", ""), redMoney)
    }
