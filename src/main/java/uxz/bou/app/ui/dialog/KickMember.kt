/*
 * Kicks the member bound to the clicked row out of the live room by user id, passing "0" as the
 * last argument, then refreshes refreshLayout.
 */
package uxz.bou.app.ui.dialog

import com.drake.brv.BindingAdapter
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.api.KickoutData
import uxz.bou.app.api.setKickout

suspend fun kickMember(
    scope: CoroutineScope,
    holder: BindingAdapter.BindingViewHolder,
    liveId: String
) {
    val result = holder.getModel<KickoutData>().user_id.toString()
    scope.setKickout(result,
        liveId,
        "0"
    )
    refreshLayout.refresh()
}
