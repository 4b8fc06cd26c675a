/*
 * Only checked is var, so it alone can change after construction.
 */
package uxz.bou.app.api

data class BuyShListBean(
    val add_days: Int,
    val guard_name: String,
    val id: Int,
    val mark: String,
    val price: Int,
    val switch: Int,
    val weigh: Int,
    var checked: Boolean
)
