/*
 * Routes each activity rankContent emission into RankContentCollector for this manager.
 */
package uxz.bou.app.ui.live

//主播匹配PK3.0排位 动画
internal suspend fun HorizontalScrollPortraitLiveManager.collectRankContent() {
    mActivity.rankContent.collect(RankContentCollector(this))
}
