/*
 * Applies (user id, followed) pairs to one user and its text view, updating is_follow and the
 * label text.
 */
package uxz.bou.app.ui.dialog

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.flow.FlowCollector
import uxz.bou.app.bean.LiveToUserInfo

/**
 * 用户关注数据流收集端点
 */
internal class UserInfoFollowCollector(
    private val act: AppCompatActivity,
    private val user: LiveToUserInfo?,
    private val gz: TextView
) : FlowCollector<Pair<Int, Boolean>> {
    override suspend fun emit(value: Pair<Int, Boolean>) {
        if (act.isDestroyed) return
        // Pairs for other ids are ignored, as are all pairs when the user or its id is null; for
        // example, (42, true) for user 42 sets the label to 已关注.
        if (user?.user_info?.id != null && value.first == user?.user_info?.id) {
            user!!.is_follow = value.second
            gz.text = if (user!!.is_follow) "已关注" else "关注TA"
        }
    }
}
