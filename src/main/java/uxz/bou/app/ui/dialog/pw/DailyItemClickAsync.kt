/*
 * Awaits the IO-dispatched reward request for one daily task, toasts its message, then refreshes
 * the left button.
 */
package uxz.bou.app.ui.dialog.pw

import com.drake.net.utils.TipUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class DailyItemClickAsync(
    private val model: DayTaskModel,
    private val f: PwFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val result = scope.async { DailyItemClickIo(model).invoke(this) }.await()
        TipUtils.toast(result.msg)
        // Runs after the toast, whatever the result.
        f.setBtnLeftUi()
    }
}
