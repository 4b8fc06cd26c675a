/*
 * Animates the pager to page 0 and suspends until the scroll animation ends.
 */
package uxz.bou.app.compose.page

import androidx.compose.foundation.pager.PagerState

internal class ScrollToFollowTab(private val pagerState: PagerState) {
    suspend operator fun invoke() {
        pagerState.animateScrollToPage(0)
    }
}
