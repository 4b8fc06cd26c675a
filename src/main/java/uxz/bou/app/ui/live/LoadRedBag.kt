/*
 * Fetches the red-packet list for the stored room and shows or hides the red-bag view based on it.
 */
package uxz.bou.app.ui.live

import com.pelsafen.extension.invisible
import com.pelsafen.extension.sysTime
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun HorizontalScrollPortraitLiveManager.loadRedBag() {
    if (SPUtil.get("live_id", "")?.toString() == null) return
    if (SPUtil.get("live_id", "") == "") return
    val await = coroutineScope {
        async {
            redBagFromServer()
        }.await()
    }.data
    if (await != null) {
        // Index 1 is the entry shown, so lists of size 0 or 1 hide the view, as null does.
        if (await.size > 1) {
            //显示红包
            showRedBag(await.get(1), sysTime / 1000)
        } else {
            mBinding?.redBag?.invisible()
        }
    } else {
        mBinding?.redBag?.invisible()
    }
}
