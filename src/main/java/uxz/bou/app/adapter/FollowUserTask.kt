/*
 * Calls the follow API for the row's user and, only when the result code is 1, flips the bean's
 * follow flag. It then restyles the row's follow button text, color and selected state to match
 * the new flag. Any other code leaves the bean and the button unchanged.
 */
package uxz.bou.app.adapter

import android.graphics.Color
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.api.RoomListData
import uxz.bou.app.api.followApi
import uxz.bou.app.databinding.ItemSearchUserBinding

class FollowUserTask(
    private val bean: RoomListData,
    private val binding: ItemSearchUserBinding
) {
    suspend operator fun invoke(mCoroutineScope: CoroutineScope) {
        val result = mCoroutineScope.followApi(bean.user_id)
        if (result.code == 1) {
            bean.is_follow = !bean.is_follow
            if (bean.is_follow) {
                binding.follow.text = "已关注"
                binding.follow.setTextColor(Color.parseColor("#AF799B"))
            } else {
                binding.follow.setTextColor(Color.parseColor("#FFFFFFFF"))
                binding.follow.text = "关注"
            }
            // Selected is the inverse of the flag, so a selected button means not followed.
            binding.follow.isSelected = !bean.is_follow
        }
    }
}
