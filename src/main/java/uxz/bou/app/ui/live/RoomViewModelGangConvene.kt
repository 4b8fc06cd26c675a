/*
 * Runs the convene request on the IO dispatcher, then passes callback dayconvene_count, or 0
 * unless code is 1 with non-null data.
 */
package uxz.bou.app.ui.live

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadGangConvene(scope: CoroutineScope, callback: (Int) -> Unit) {
    val gangConvene = withContext(Dispatchers.IO) { requestGangConvene(this) }
    val conveneInfo = gangConvene.takeIf { it.code == 1 }?.data
    if (conveneInfo != null) {
        callback.invoke(conveneInfo.dayconvene_count)
    } else {
        callback.invoke(0)
    }
}
