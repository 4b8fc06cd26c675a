/*
 * Requests the reward for one daily task, passing its id as a string.
 */
package uxz.bou.app.ui.dialog.pw

import kotlinx.coroutines.CoroutineScope

internal class DailyItemClickGainReward(private val model: DayTaskModel) {
    suspend operator fun invoke(scope: CoroutineScope) = scope.gainReward("${model.id}")
}
