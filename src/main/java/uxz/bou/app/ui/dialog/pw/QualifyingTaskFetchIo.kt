/*
 * Runs the qualifying task index fetch on Dispatchers.IO and hands the BaseBean response back to
 * the suspended caller.
 */
package uxz.bou.app.ui.dialog.pw

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uxz.bou.app.api.BaseBean

internal class QualifyingTaskFetchIo {
    suspend operator fun invoke(scope: CoroutineScope): BaseBean<QualifyingTaskIndexModel> {
        return withContext(Dispatchers.IO) { QualifyingTaskFetch().invoke(this) }
    }
}
