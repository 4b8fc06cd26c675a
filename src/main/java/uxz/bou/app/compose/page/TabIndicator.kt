/*
 * Places the tab row's indicator under the tab whose index equals pagerState.currentPage, using
 * TabRowDefaults.tabIndicatorOffset. It draws the indicator 2 dp high in a transparent color.
 */
package uxz.bou.app.compose.page

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal class TabIndicator(private val pagerState: PagerState) {
    @Composable
    operator fun invoke(tabPositions: List<TabPosition>) {
        TabRowDefaults.SecondaryIndicator(
            with(TabRowDefaults) {
                // tabPositions needs an entry for every pager page, or this index lookup throws.
                Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage])
            },
            height = 2.dp,
            color = Color.Transparent
        )
    }
}
