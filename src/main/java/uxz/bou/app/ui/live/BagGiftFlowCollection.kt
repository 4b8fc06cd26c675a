/*
 * Collects the application-wide bag gift flow and hands each emission to a BagGiftFlowCollector.
 */
package uxz.bou.app.ui.live

import uxz.bou.app.MApplication

class BagGiftFlowCollection(private val manager: HorizontalScrollPortraitLiveManager) {
    suspend fun run() {
        MApplication.userInfoModel.bagGiftBean.collect(BagGiftFlowCollector(manager))
    }
}
