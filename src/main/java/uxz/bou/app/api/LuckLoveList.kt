/*
 * Holds one page of LuckLoveListItem entries with its page number, last page, page size and total.
 */
package uxz.bou.app.api

data class LuckLoveList(
    val current_page: Int,
    val `data`: List<LuckLoveListItem>,
    val last_page: Int,
    val per_page: Int,
    val total: Int
)
