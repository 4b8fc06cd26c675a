/*
 * Collects the room info view model's postOverPk flow and passes each value to a
 * PostOverPkCollector.
 */
package uxz.bou.app.ui.live

class PostOverPkCollection(private val manager: HorizontalScrollPortraitLiveManager) {
    suspend fun run() {
        manager.mActivity.mRoomInfoViewModel.postOverPk.collect(PostOverPkCollector(manager))
    }
}
