/*
 * Shows the RefreshIndicator with the label "下拉刷新", using the isRefreshing flag that was fixed at
 * construction.
 */
package uxz.bou.app.compose.page

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import uxz.bou.app.compose.widght.RefreshIndicator

internal class PullRefreshContent(private val isRefreshing: Boolean) {
    @Composable
    operator fun invoke(boxScope: BoxScope) {
        RefreshIndicator(isRefreshing, "下拉刷新")
    }
}
