/*
 * Forwards each postOverPk emission to the manager's setPkOver as a non-null Boolean.
 */
package uxz.bou.app.ui.live

import kotlinx.coroutines.flow.FlowCollector

class PostOverPkCollector(private val manager: HorizontalScrollPortraitLiveManager) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        manager.setPkOver(value!!)
    }
}
