/*
 * Runs requestLottery on the IO dispatcher, suspending the caller until it returns.
 */
package uxz.bou.app.ui.dialog.game.egg

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun lotteryOnIo(number: Int, dialog: EggDialog) = withContext(Dispatchers.IO){requestLottery(number,dialog)}
