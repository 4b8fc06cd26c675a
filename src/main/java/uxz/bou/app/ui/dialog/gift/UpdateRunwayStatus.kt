package uxz.bou.app.ui.dialog.gift

import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.databinding.PopGiftBinding

/**
 *  礼物跑道显示隐藏
 */
internal suspend fun PopGiftBinding.setGiftRunwayStatus(scope: CoroutineScope) = scope.setUserSettings("gift_runway_status", if (switch1.isChecked) 1 else 0)
