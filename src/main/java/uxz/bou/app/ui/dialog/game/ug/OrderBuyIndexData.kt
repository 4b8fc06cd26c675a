/*
 * Pairs a required gift with an extra_gift_info that may be null, so callers must handle null,
 * alongside the integer fields is_luck and luck_userid.
 */
package uxz.bou.app.ui.dialog.game.ug

data class OrderBuyIndexData(
    val is_luck: Int,
    val luck_userid: Int,
    val gift: OrderBuyIndexGiftData,
    val extra_gift_info: OrderBuyIndexGiftData?,
)
