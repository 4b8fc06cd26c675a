/*
 * Holds one page of RebateListItem entries; per_page is a String.
 */
package uxz.bou.app.bean

data class RebateListBean(
    val current_page: Int,
    val data: List<RebateListItem>,
    val last_page: Int,
    val per_page: String,
    val total: Int
)
