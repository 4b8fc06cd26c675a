/*
 * Calls followApi for the bean's user and, when the response code is 1, flips the bean's is_follow
 * flag and restyles the follow view's text, colour and selection to match the new state.
 */
package uxz.bou.app.adapter

import android.graphics.Color
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.api.RoomListData
import uxz.bou.app.api.followApi
import uxz.bou.app.databinding.ItemSearchUserBinding

suspend fun searchUserFollowUpdate(scope : CoroutineScope, bean : RoomListData, binding: ItemSearchUserBinding){
    val response = scope.followApi(bean.user_id)
    if (response.code == 1){
        // The flag changes only after a success code, so any other code leaves both bean and view
        // as they were.
        bean.is_follow = !bean.is_follow
        if (bean.is_follow){
            binding.follow.text = "已关注"
            binding.follow.setTextColor(
                Color.parseColor(
                    "#AF799B"
                )
            )
        }else{
            binding.follow.setTextColor(
                Color.parseColor(
                    "#FFFFFFFF"
                )
            )
            binding.follow.text = "关注"
        }
        binding.follow.isSelected = !bean.is_follow
    }
}
