/*
 * Runs the room info fetch on Dispatchers.IO and returns its BaseBean<PwInfoBean>; the fragment's
 * room id is read on that IO thread.
 */
package uxz.bou.app.ui.dialog.pw

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uxz.bou.app.api.BaseBean
import uxz.bou.app.api.PwInfoBean

internal class PwInfoFetchIo(private val f: PwFragment) {
    suspend operator fun invoke(scope: CoroutineScope): BaseBean<PwInfoBean> {
        return withContext(Dispatchers.IO) { PwInfoFetch(f).invoke(this) }
    }
}
