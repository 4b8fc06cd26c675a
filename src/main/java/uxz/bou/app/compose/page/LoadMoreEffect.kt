/*
 * Requests the next chunk of one list, but only when shouldLoadMore is true at the moment of the
 * call. Page 0 loads more of the follow list, and any other page loads more of the fans list.
 */
package uxz.bou.app.compose.page

import androidx.compose.runtime.State
import uxz.bou.app.compose.model.FollowListModel

internal class LoadMoreEffect(
    private val shouldLoadMore: State<Boolean>,
    private val page: Int,
    private val viewModel: FollowListModel
) {
    suspend operator fun invoke() {
        if (shouldLoadMore.value) {
            if (page == 0) {
                viewModel.loadMoreFollowList()
            } else {
                viewModel.loadMoreFansList()
            }
        }
    }
}
