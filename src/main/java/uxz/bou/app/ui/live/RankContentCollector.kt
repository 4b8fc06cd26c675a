/*
 * Handles matched rank PK info by possibly recording its rank_id, then refreshing the PK3 status
 * on seatView2.
 */
package uxz.bou.app.ui.live

import kotlinx.coroutines.flow.FlowCollector
import uxz.bou.app.api.RoomPkInfo
import uxz.bou.app.model.UserManager
import uxz.bou.app.utils.Tool

internal class RankContentCollector(
    private val manager: HorizontalScrollPortraitLiveManager
) : FlowCollector<RoomPkInfo> {
    override suspend fun emit(value: RoomPkInfo) {
        // Runs only when Tool.isCreate() holds, and is a no-op if the user or qualifying_info is
        // null.
        if (Tool.isCreate()) UserManager.get()?.qualifying_info?.rank_id=value.rank_id
        manager.mBinding?.seatView2?.setPkType3Status()
    }
}
