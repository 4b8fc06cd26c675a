/*
 * Holds one page of LoveInfoOrderListItem records alongside its paging counts.
 */
package uxz.bou.app.api

data class LoveInfoOrderList(
    val current_page: Int,
    val data: List<LoveInfoOrderListItem>,
    val last_page: Int,
    val per_page: String,
    val total: Int
)
