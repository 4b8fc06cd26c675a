/*
 * Collects the follow-state flow from userInfoModel into a FollowStateCollector.
 */
package uxz.bou.app.ui.live

import uxz.bou.app.MApplication

//关注以及取消成功回调处理
internal suspend fun HorizontalScrollPortraitLiveManager.collectFollow() {
    MApplication.userInfoModel.isFollow().collect(FollowStateCollector())
}
