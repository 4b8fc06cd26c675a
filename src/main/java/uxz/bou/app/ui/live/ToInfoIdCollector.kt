/*
 * Calls the manager's toInfo for each emitted id, always with 0 and true as the other arguments.
 */
package uxz.bou.app.ui.live

import kotlinx.coroutines.flow.FlowCollector

class ToInfoIdCollector(private val manager: HorizontalScrollPortraitLiveManager) :
    FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        manager.toInfo(value, 0, true)
    }
}
