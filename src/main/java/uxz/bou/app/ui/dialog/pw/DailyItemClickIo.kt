/*
 * Runs the daily-task reward request on Dispatchers.IO and returns its BaseBean response to the
 * caller, which resumes on its own dispatcher.
 */
package uxz.bou.app.ui.dialog.pw

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uxz.bou.app.api.BaseBean

internal class DailyItemClickIo(private val model: DayTaskModel) {
    suspend operator fun invoke(scope: CoroutineScope): BaseBean<Any> {
        return withContext(Dispatchers.IO) { DailyItemClickGainReward(model).invoke(this) }
    }
}
