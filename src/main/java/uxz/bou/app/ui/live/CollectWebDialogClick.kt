/*
 * Passes each web dialog click value from the activity to manager.onAct.
 */
package uxz.bou.app.ui.live

internal suspend fun HorizontalScrollPortraitLiveManager.collectWebDialogClick() {
    mActivity.webDialogClick.collect(WebDialogClickCollector(this))
}
