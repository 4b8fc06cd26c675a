/*
 * Collects the activity's fsNum flow into an FsNumCollector bound to the manager.
 */
package uxz.bou.app.ui.live

class FsNumCollection(private val manager: HorizontalScrollPortraitLiveManager) {
    suspend fun run() {
        manager.mActivity.fsNum.collect(FsNumCollector(manager))
    }
}
