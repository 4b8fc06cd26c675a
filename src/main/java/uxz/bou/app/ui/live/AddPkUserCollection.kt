/*
 * Collects the activity's addPKUser flow and forwards each value to the manager.
 */
package uxz.bou.app.ui.live

class AddPkUserCollection(private val manager: HorizontalScrollPortraitLiveManager) {
    suspend fun run() {
        manager.mActivity.addPKUser.collect(AddPkUserCollector(manager))
    }
}
