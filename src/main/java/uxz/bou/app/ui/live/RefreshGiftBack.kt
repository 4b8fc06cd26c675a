/*
 * Calls the gift API and then the fans-task API, reloads the bag gifts when either returns code 1,
 * and calls getGiftBack in every case.
 */
package uxz.bou.app.ui.live

import com.pelsafen.extension.pk
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.MApplication
import uxz.bou.app.api.fansTaskApi
import uxz.bou.app.api.getGiftApi

suspend fun HorizontalScrollPortraitLiveManager.refreshGiftBack(scope: CoroutineScope) {
    val giftResult = scope.getGiftApi()
    val live_id = SPUtil.get("live_id", "")?.toString().pk()
    val fansTaskResult = scope.fansTaskApi(live_id)
    // If both calls return code 1, getBagGift still runs only once.
    if (giftResult.code == 1 || fansTaskResult.code == 1) {
        MApplication.userInfoModel.getBagGift(1)
    }
    getGiftBack()
}
