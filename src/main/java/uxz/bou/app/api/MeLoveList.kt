/*
 * One page of MeLoveListItem results, with paging counters beside the data list.
 */
package uxz.bou.app.api

data class MeLoveList(
    val current_page: Int,
    val data: List<MeLoveListItem>,
    val last_page: Int,
    val per_page: Int,
    val total: Int
)
