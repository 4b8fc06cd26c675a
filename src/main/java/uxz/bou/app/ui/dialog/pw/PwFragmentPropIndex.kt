/*
 * Runs the propIndex request on the IO dispatcher and returns its BaseBean result to the suspended
 * caller.
 */
package uxz.bou.app.ui.dialog.pw

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uxz.bou.app.api.BaseBean

suspend fun CoroutineScope.fetchPropIndex(): BaseBean<PropIndex> {
    return withContext(Dispatchers.IO) {
        val coroutine = propIndex()
        coroutine
    }
}
