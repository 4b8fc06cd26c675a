package uxz.bou.app.ui.dialog.gift

import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.api.BaseBean

/**
 * 获取跑道礼物开关设置
 */
internal suspend fun CoroutineScope.getRunwayGiftSettings(): BaseBean<UserSettingsModel> =
    getUserSettings("gift_runway_status")!!
