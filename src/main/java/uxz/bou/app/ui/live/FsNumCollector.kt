/*
 * Shows each emitted count as decimal text in fsNum, and drops the value while mBinding or fsNum
 * is null.
 */
package uxz.bou.app.ui.live

import kotlinx.coroutines.flow.FlowCollector

class FsNumCollector(private val manager: HorizontalScrollPortraitLiveManager) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        manager.mBinding?.run {
            fsNum?.text = value.toString()
        }
    }
}
