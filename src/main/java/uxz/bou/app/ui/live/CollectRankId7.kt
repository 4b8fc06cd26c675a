/*
 * Suspends while collecting the user's getRankId7 flow, passing each Boolean to RankId7Collector.
 */
package uxz.bou.app.ui.live

import uxz.bou.app.MApplication

//我的排位信息刷新，之前收到过pk3.0状态，但未拥有pk3.0段位，则隐藏掉pk动效
internal suspend fun HorizontalScrollPortraitLiveManager.collectRankId7() {
    MApplication.userInfoModel.getRankId7().collect(RankId7Collector(this))
}
