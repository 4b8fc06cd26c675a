/*
 * Renders the entry at index from the captured list and follows it with vertical spacing.
 */
package uxz.bou.app.compose.page

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import uxz.bou.app.api.RoomListData

/**
 * 猜你喜欢 section：items 体 —— 抽出为非 lambda 类，捕获 items + onGuessClick。
 */
private class SearchHomeGuessContent(
    private val items: List<RoomListData>,
    private val onGuessClick: (RoomListData) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // The click lambda captures this item, so onGuessClick gets the tapped entry rather than
        // an index.
        uxz.bou.app.compose.page.GuessItem(item, { onGuessClick(item) })
        // Runs after every entry, including the last.
        Spacer(Modifier.height(8.dp))
    }
}
