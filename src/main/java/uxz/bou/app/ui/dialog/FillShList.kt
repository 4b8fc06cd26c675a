/*
 * Loads a room's guard list into a dialog, setting the guard-count header and the list adapter,
 * and switches to the current user's own guard status when they are listed.
 */
package uxz.bou.app.ui.dialog

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.pelsafen.extension.gone
import com.pelsafen.extension.visible
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.R
import uxz.bou.app.adapter.shAdapter
import uxz.bou.app.api.OnlineGuard
import uxz.bou.app.api.RoomInfoBean
import uxz.bou.app.api.shListApi
import uxz.bou.app.model.UserManager

suspend fun fillShList(
    scope: CoroutineScope, roomInfo: RoomInfoBean,
    t1: TextView, list: RecyclerView,
    callback: (Int) -> Unit,
    co: ConstraintLayout, buy: TextView, time: TextView
) {
    // A response code other than 1, or null data, leaves every view untouched.
    scope.shListApi(roomInfo.id.toString()).takeIf { it.code == 1 }?.data?.let {
        t1.text = "守护（" + it.total_guard + "人）"
        list.shAdapter().apply {
            // Tapping a row's itemUser view passes that row's user id to callback.
            onClick(R.id.itemUser) {
                callback(getModel<OnlineGuard>().user.id)
            }
        }.models = it.online_guard_list
        for (guard: OnlineGuard in it.online_guard_list) {
            // The !! throws if UserManager has no user; on a match the buy button hides and that
            // guard's expiry time is shown.
            if (guard.user_id == UserManager.get()!!.id) {
                co.visible()
                buy.gone()
                time.text = "到期时间:" + guard.die_time_format
            }
        }
    }
}
