/*
 * Runs the gift-list request on the IO dispatcher and hands its response back to the calling
 * coroutine.
 */
package uxz.bou.app.ui.live

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uxz.bou.app.api.BaseBean
import uxz.bou.app.api.GiftListBean

suspend fun CoroutineScope.loadGiftList(): BaseBean<ArrayList<GiftListBean>> =
    withContext(Dispatchers.IO) {
        requestGiftList()
    }
