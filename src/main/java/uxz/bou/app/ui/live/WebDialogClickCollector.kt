/*
 * Hands each web dialog click Int straight to manager.onAct without filtering.
 */
package uxz.bou.app.ui.live

import kotlinx.coroutines.flow.FlowCollector

internal class WebDialogClickCollector(
    private val manager: HorizontalScrollPortraitLiveManager
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        manager.onAct(value)
    }
}
