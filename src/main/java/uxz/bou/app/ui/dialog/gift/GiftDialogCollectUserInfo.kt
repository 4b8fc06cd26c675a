package uxz.bou.app.ui.dialog.gift

import uxz.bou.app.MApplication

/**
 * 从 MApplication 的用户信息 flow 中采集用户信息，并通过 setUserMessage 更新弹窗
 */
internal suspend fun GiftDialog.collectUserInfo() {
    // Suspends while the flow emits; each user value updates the dialog.
    MApplication.userInfoModel.userInfo.collect(GiftDialogUserInfoCollector(this))
}
