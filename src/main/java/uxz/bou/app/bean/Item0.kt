/*
 * Immutable record linking doll_id and gift_id to a GiftInfo, plus integer type and is_show
 * values.
 */
package uxz.bou.app.bean

data class Item0(
    val doll_id: Int,
    val gift_id: Int,
    val gift_info: GiftInfo,
    val type: Int,
    val is_show: Int
)
