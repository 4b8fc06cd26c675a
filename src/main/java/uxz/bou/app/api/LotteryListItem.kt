/*
 * Groups a named, imaged list with its count, visibility flag and nested items.
 */
package uxz.bou.app.api

data class LotteryListItem(
    val num: Int,
    val is_show: Int,
    val image: String,
    val name: String,
    val list: List<LotteryListItemItem>
)
