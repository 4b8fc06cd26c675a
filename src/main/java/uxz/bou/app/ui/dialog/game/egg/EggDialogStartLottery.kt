/*
 * Draws the lottery, then shows the result dialog or the fallback animation.
 */
package uxz.bou.app.ui.dialog.game.egg

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

//开始抽奖
internal suspend fun EggDialog.runLottery(number: Int) = coroutineScope {
    val resultString = async { lotteryOnIo(number,this@runLottery) }.await()
    if (resultString.code==1) {
        // A success code with null data still falls back to playSvga2.
        resultString.data?.let { startDialog(it) }?:playSvga2()
    } else {
        playSvga2()
    }
}
