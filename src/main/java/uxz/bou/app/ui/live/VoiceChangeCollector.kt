/*
 * Remixes seatView2 video on every voice change emission.
 */
package uxz.bou.app.ui.live

import kotlinx.coroutines.flow.FlowCollector

internal class VoiceChangeCollector(
    private val manager: HorizontalScrollPortraitLiveManager
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // The Boolean is ignored, so both true and false trigger mixVideo(1).
        manager.mBinding?.seatView2?.mixVideo(1)
    }
}
