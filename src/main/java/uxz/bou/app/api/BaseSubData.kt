/*
 * Wraps one page of items in data with paging counts; both gift totals default to 0 when not
 * passed.
 */
package uxz.bou.app.api

data class BaseSubData<T>(
    val current_page: Int,
    val data: List<T>,
    val last_page: Int,
    val per_page: String,
    val total: Int,
    val gift_total_price: Int? = 0,
    val gift_total: Int? = 0
)
