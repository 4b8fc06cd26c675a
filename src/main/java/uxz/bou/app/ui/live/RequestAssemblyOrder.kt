/*
 * Sends the convene request for the room stored under "live_id" and checks whether it returned
 * code 1.
 */
package uxz.bou.app.ui.live

import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.coroutineScope
import uxz.bou.app.api.useGangConvene

internal suspend fun HorizontalScrollPortraitLiveManager.requestAssemblyOrder() {
    val await = coroutineScope {
        useGangConvene(SPUtil.get("live_id", ""))
    }
    val bean = if (await.code == 1) {
        await
    } else null
}
