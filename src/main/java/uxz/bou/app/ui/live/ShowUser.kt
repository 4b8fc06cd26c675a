/*
 * Shows a user's details in the live room. Robot users go straight to extracted with the given
 * bean. Other users are loaded through Member.getMember first, then tagged with the caller's
 * live_stealth and passed on in the activity's lifecycle scope.
 */
package uxz.bou.app.ui.live

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.pelsafen.extension.progress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import uxz.bou.app.bean.UserBean
import uxz.bou.app.utils.Member

 suspend fun RoomViewModel.showUser(
    scope: CoroutineScope,
    act: AppCompatActivity,
    userBean: UserBean?,
    userId: String,
    isBoss: Boolean,
    currentRoomId: String,
    callback: (Int, String) -> Unit,
    live_stealth: Int,
){
    act.progress
    // A null userBean fails this check and takes the lookup path.
    if (userBean?.is_robot == 1) {
        scope.extracted(userBean, userId, isBoss, currentRoomId, act, callback)
    } else {
        // userId must be numeric, or toInt throws before any lookup.
        Member.getMember(userId.toInt(), currentRoomId) {
            mActivity.lifecycleScope.launch {
                // If the lookup returns null, the safe call skips the assignment and null is
                // passed on.
                it?.live_stealth = live_stealth
                extracted(it, userId, isBoss, currentRoomId, act, callback)
            }
        }
    }
}
