/*
 * Same paging shape as BaseSubData, except the page's items are held in list instead of data.
 */
package uxz.bou.app.api

data class BaseSubListData<T>(
    val current_page: Int,
    val list: List<T>,
    val last_page: Int,
    val per_page: String,
    val total: Int,
    val gift_total_price: Int? = 0,
    val gift_total: Int? = 0
)
