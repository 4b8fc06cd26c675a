/*
 * Renders one anchor row of a lazy list, taking the entry at index i from the captured list.
 */
package uxz.bou.app.compose.page

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import uxz.bou.app.api.RoomListData
import uxz.bou.app.compose.model.SearchViewModel

/**
 * 主播 tab 内容：items 体 —— 抽出为非 lambda 类，捕获 items + viewModel。
 */
private class SearchAnchorContent(
    private val items: List<RoomListData>,
    private val viewModel: SearchViewModel
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, i: Int) {
        val anchor = items[i]
        // The callback is bound to this anchor, so a toggle affects only this row's entry.
        AnchorItem(anchor, ToggleFollowLambda(viewModel, anchor))
    }
}
