/*
 * Runs a UserInfoFollowWatcher inside repeatOnLifecycle at CREATED, tied to the process lifecycle
 * rather than the activity's; since the process owner never dispatches ON_DESTROY, collection
 * lasts until the calling coroutine is cancelled.
 */
package uxz.bou.app.ui.dialog

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import uxz.bou.app.bean.LiveToUserInfo

/**
 * 用户关注 关注 FLOW 收集器
 */
internal class UserInfoFollowRepeater(
    private val act: AppCompatActivity,
    private val user: LiveToUserInfo?,
    private val gz: TextView
) {
    suspend fun run() {
        ProcessLifecycleOwner.get().repeatOnLifecycle(Lifecycle.State.CREATED) {
            UserInfoFollowWatcher(act, user, gz).run()
        }
    }
}
