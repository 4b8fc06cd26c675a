/*
 * Immutable record pairing two ids and an integer is_show flag with a nested gift.
 */
package uxz.bou.app.api

data class LotteryListItemItem(
    val gift_id: Int,
    val id: Int,
    val is_show: Int,
    val gift: LotteryListItemGift
)
