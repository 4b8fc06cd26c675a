/*
 * Scans each emitted bag gift list and pushes matching gift counts to the manager.
 */
package uxz.bou.app.ui.live

import com.pelsafen.extension.pk
import kotlinx.coroutines.flow.FlowCollector
import uxz.bou.app.api.BagGiftBean
import uxz.bou.app.api.BaseSubData

class BagGiftFlowCollector(private val manager: HorizontalScrollPortraitLiveManager) :
    FlowCollector<BaseSubData<BagGiftBean>?> {
    override suspend fun emit(value: BaseSubData<BagGiftBean>?) {
        // A null emission or a null data list is ignored.
        value?.data?.forEach {
            // Each entry with gift_id 30 makes its own setGiftNum call, in list order.
            if (it.gift_id == 30) {
                manager.setGiftNum(it.total_num, it.gift, manager.mActivity.roomInfo.value?.anchor?.nickname.pk())
            }
        }
    }
}
