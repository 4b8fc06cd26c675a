/*
 * One page of AData items with paging counters, where per_page is a String.
 */
package uxz.bou.app.api

data class AnchorList(
    val current_page: Int,
    val data: List<AData>,
    val last_page: Int,
    val per_page: String,
    val total: Int
)
