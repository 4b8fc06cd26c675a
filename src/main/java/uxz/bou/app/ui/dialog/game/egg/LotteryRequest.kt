/*
 * Requests a lottery draw; its last argument is currentIndex % 3 + 1, so 5 gives 3.
 */
package uxz.bou.app.ui.dialog.game.egg

import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.api.startLottery

internal suspend fun CoroutineScope.requestLottery(number: Int, dialog:EggDialog) = startLottery(number,4,(dialog.currentIndex % 3) + 1)
