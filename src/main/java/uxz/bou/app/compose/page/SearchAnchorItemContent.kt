/*
 * Composable item body that renders items[index] with AnchorItem, together with a
 * ToggleFollowLambda built from the shared viewModel and that same item.
 */
package uxz.bou.app.compose.page

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import uxz.bou.app.api.RoomListData
import uxz.bou.app.compose.model.SearchViewModel

class SearchAnchorItemContent(
    private val items: List<RoomListData>,
    private val viewModel: SearchViewModel,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Read once so AnchorItem and ToggleFollowLambda both get the same entry.
        val item = items[index]
        AnchorItem(
            item,
            ToggleFollowLambda(viewModel, item)
        )
    }
}
