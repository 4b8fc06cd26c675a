/*
 * Composable item body that looks up items[index] and renders it with LiveRoomItem; an index
 * outside items throws.
 */
package uxz.bou.app.compose.page

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import uxz.bou.app.api.RoomListData

class LiveRoomItemContent(
    private val items: List<RoomListData>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        LiveRoomItem(items[index])
    }
}
