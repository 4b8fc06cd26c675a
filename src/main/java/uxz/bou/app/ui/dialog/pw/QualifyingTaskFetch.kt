/*
 * Fetches the qualifying task index through the scope's qualifyingTaskIndex call and returns the
 * typed response unchanged.
 */
package uxz.bou.app.ui.dialog.pw

import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.api.BaseBean

internal class QualifyingTaskFetch {
    suspend operator fun invoke(scope: CoroutineScope): BaseBean<QualifyingTaskIndexModel> {
        return scope.qualifyingTaskIndex()
    }
}
