/*
 * Immutable record of one gift, a nickname and an Int price; MsgStrData lists these.
 */
package uxz.bou.app.bean

data class LotteryItem(
    val gift_name: String,
    val gift_image_format: String,
    val nickname: String,
    val price: Int
)
