/*
 * Draws three fixed tabs tied to a shared selected-index state; a tab shows as selected when its
 * position equals that value.
 */
package uxz.bou.app.compose.page

import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.sp

/**
 * Tab 列表 —— 抽出为非 lambda 类，捕获可变状态 selectedTabIndex。
 */
private class SearchScreenTabs(
    private val selectedTabIndex: MutableState<Int>
) {
    @Composable
    operator fun invoke() {
        val tabs = listOf("全部", "主播", "直播")

        tabs.forEachIndexed { index, title ->
            Tab(
                selected = selectedTabIndex.value == index,
                onClick = { selectedTabIndex.value = index },
                text = { Text(title, fontSize = 16.sp) }
            )
        }
    }
}
