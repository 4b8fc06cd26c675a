/*
 * Requests the red list for the live room id stored under "live_id".
 */
package uxz.bou.app.ui.live

import com.pelsafen.extension.pk
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.api.BaseBean
import uxz.bou.app.api.RedBean
import uxz.bou.app.api.getRedApi

suspend fun CoroutineScope.requestRed(): BaseBean<List<RedBean>?> {
    // The id is read on each call, so a change of room is picked up without passing the id in.
    val liveId = SPUtil.get("live_id", "")?.toString().pk()
    return getRedApi(liveId)
}
