package uxz.bou.app.compose.page

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import uxz.bou.app.api.RoomListData

/**
 * 直播 tab 内容：items 体 —— 抽出为非 lambda 类，捕获 items。
 */
private class SearchLiveContent(
    private val items: List<RoomListData>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, i: Int) {
        // Index must lie within items, or the list access throws.
        LiveRoomItem(items[i])
    }
}
