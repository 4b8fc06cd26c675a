/*
 * Shows PK3 status on seatView2 when the value is true, otherwise makes the coPk2 view invisible.
 */
package uxz.bou.app.ui.live

import com.pelsafen.extension.invisible
import kotlinx.coroutines.flow.FlowCollector

internal class RankId7Collector(
    private val manager: HorizontalScrollPortraitLiveManager
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Any null in the binding chain turns either branch into a no-op.
        if (value) manager.mBinding?.seatView2?.setPkType3Status()
        else manager.mBinding?.seatView2?.binding?.coPk2?.invisible()
    }
}
