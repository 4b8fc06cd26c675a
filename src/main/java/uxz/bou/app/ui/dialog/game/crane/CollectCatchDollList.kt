/*
 * Feeds the activity's winner-list flow to the banner collector, if one exists.
 */
package uxz.bou.app.ui.dialog.game.crane

internal suspend fun CatchDollFragment.collectCatchDollList() {
    val catchDollList = mActivity?.catchDollViewModel?.catchDollList ?: return
    catchDollList.collect(TitleListCollector(this))
}
