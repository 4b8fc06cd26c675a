/*
 * A callback object that, when invoked, asks the view model to toggle follow for the anchor
 * captured at construction.
 */
package uxz.bou.app.compose.page

import uxz.bou.app.api.RoomListData
import uxz.bou.app.compose.model.SearchViewModel

/**
 * AnchorItem 的回调 —— 切换关注状态。
 */
internal class ToggleFollowLambda(
    private val viewModel: SearchViewModel,
    private val anchor: RoomListData
) : () -> Unit {
    override fun invoke() { viewModel.toggleFollow(anchor) }
}
