/*
 * Collects the activity's toInfoId flow into a ToInfoIdCollector bound to the manager.
 */
package uxz.bou.app.ui.live

class ToInfoIdCollection(private val manager: HorizontalScrollPortraitLiveManager) {
    suspend fun run() {
        manager.mActivity.toInfoId.collect(ToInfoIdCollector(manager))
    }
}
