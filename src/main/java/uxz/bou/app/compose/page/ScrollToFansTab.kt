/*
 * Animates the pager to page 1 and suspends until the scroll animation ends.
 */
package uxz.bou.app.compose.page

import androidx.compose.foundation.pager.PagerState

internal class ScrollToFansTab(private val pagerState: PagerState) {
    suspend operator fun invoke() {
        pagerState.animateScrollToPage(1)
    }
}
