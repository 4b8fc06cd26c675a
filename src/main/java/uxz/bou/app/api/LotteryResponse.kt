/*
 * Paging wrapper that carries totals and page counters around one page's list of LotteryItem.
 */
package uxz.bou.app.api

data class LotteryResponse(
        val total: Int,
        val per_page: Int,
        val current_page: Int,
        val last_page: Int,
        val `data`: List<LotteryItem>
)
