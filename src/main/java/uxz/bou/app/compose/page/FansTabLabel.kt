/*
 * Draws the tab label for pager page 1 and switches its look by reading pagerState.currentPage.
 * When page 1 is current, the rounded 84×34 dp box gets a horizontal two-color gradient, and the
 * text turns bold in a brighter color. On any other page the box gets a flat fill and the text
 * uses normal weight. Because currentPage is read during composition, the label recomposes when
 * the pager settles on another page.
 */
package uxz.bou.app.compose.page

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import uxz.bou.app.compose.utils.fixedTextUnit

internal class FansTabLabel(private val pagerState: PagerState) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // Selection is tied to the fixed index 1, so ScrollToFansTab, which also targets page 1,
        // must change with it if the pages are reordered.
        val selected = pagerState.currentPage == 1
        Box(
            modifier = Modifier
                .size(84.dp, 34.dp)
                .clip(RoundedCornerShape(32.dp))
                .background(
                    if (selected) {
                        Brush.horizontalGradient(listOf(Color(0x8CAA0058), Color(0x8C9A00A2)))
                    } else {
                        // Both stops use the same color, so this vertical gradient paints a flat
                        // fill.
                        Brush.verticalGradient(
                            listOf(
                                Color(0x66662547),
                                Color(0x66662547)
                            )
                        )
                    }
                ),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "粉丝",
                fontSize = fixedTextUnit(16),
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                color = if (selected) Color(0xFFFF59AF) else Color(0xFFC99AB5)
            )
        }
    }
}
