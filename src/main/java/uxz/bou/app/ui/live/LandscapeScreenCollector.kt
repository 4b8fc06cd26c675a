/*
 * Reacts to each orientation flag by scheduling a scroll of the message list and toggling two
 * views.
 */
package uxz.bou.app.ui.live

import android.view.View
import com.drake.brv.utils.bindingAdapter
import kotlinx.coroutines.flow.FlowCollector

class LandscapeScreenCollector(private val manager: HorizontalScrollPortraitLiveManager) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        manager.mBinding?.run {
            msgList.bindingAdapter.models?.let { models ->
                try {
                    // Runs 500 ms later on the manager's handler, and nothing is scheduled when
                    // handler is null.
                    manager.handler?.postDelayed({ msgList.smoothScrollToPosition(models.size) }, 500)
                } catch (e: Exception) {
                    // scrolling to the newest message is best effort
                }
            }
            // Both views show when value is false and are hidden when it is true.
            zx.visibility = if (!value) View.VISIBLE else View.GONE
            zx2.visibility = if (value) View.GONE else View.VISIBLE
        }
    }
}
