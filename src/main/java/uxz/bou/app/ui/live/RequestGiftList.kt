/*
 * Returns the gift-list API response unchanged and does not switch dispatchers.
 */
package uxz.bou.app.ui.live

import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.api.BaseBean
import uxz.bou.app.api.GiftListBean
import uxz.bou.app.api.giftListApi

suspend fun CoroutineScope.requestGiftList(): BaseBean<ArrayList<GiftListBean>> =
    giftListApi()
