/*
 * Collects the activity's isLandscapeScreen flow and passes each Boolean to a
 * LandscapeScreenCollector.
 */
package uxz.bou.app.ui.live

class LandscapeScreenCollection(private val manager: HorizontalScrollPortraitLiveManager) {
    suspend fun run() {
        manager.mActivity.isLandscapeScreen.collect(LandscapeScreenCollector(manager))
    }
}
