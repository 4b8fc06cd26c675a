/*
 * Gift payload parsed from custom chat messages: its name, count and image reference.
 */
package uxz.bou.app.compose.ui

data class MsgGift(
    val gift_name: String,
    val gift_num: Int,
    val gift_image_format: String
)
