/*
 * Holds a gift id, its count and a formatted image string.
 */
package uxz.bou.app.api

data class LotteryListItemGift(
    val id: Int,
    val gift_num: Int,
    val gift_image_format: String
)
