/*
 * Passes each emitted integer unchanged to the manager's addPKUser, inside the collecting
 * coroutine.
 */
package uxz.bou.app.ui.live

import kotlinx.coroutines.flow.FlowCollector

class AddPkUserCollector(private val manager: HorizontalScrollPortraitLiveManager) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        manager.addPKUser(value)
    }
}
