/*
 * Feeds activity pkType values to the second seat view via PkTypeCollector.
 */
package uxz.bou.app.ui.live

internal suspend fun HorizontalScrollPortraitLiveManager.collectPkType() {
    mActivity.pkType.collect(PkTypeCollector(this))
}
