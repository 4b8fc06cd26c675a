/*
 * Pushes each emitted PK type into seatView2.setPkType, and does nothing while mBinding or
 * seatView2 is null.
 */
package uxz.bou.app.ui.live

import kotlinx.coroutines.flow.FlowCollector

internal class PkTypeCollector(
    private val manager: HorizontalScrollPortraitLiveManager
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        manager.mBinding?.seatView2?.setPkType(value)
    }
}
