/*
 * Sends blackStore for the row's BlackData entry, passing the user id and 0L, and refreshes
 * refreshLayout only when the response code is 1.
 */
package uxz.bou.app.ui.dialog

import com.drake.brv.BindingAdapter
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.api.BlackData
import uxz.bou.app.api.blackStore

suspend fun blackStoreAndRefresh(scope: CoroutineScope, holder: BindingAdapter.BindingViewHolder,userId:String) {
    holder.getModel<BlackData>().let {
        scope.blackStore(userId,it.black_id, 0L).takeIf { it.code == 1 }
            ?.let {
                refreshLayout.refresh();
            }
    }
}
