/*
 * Describes one gift by its id, price, name and image format string.
 */
package uxz.bou.app.ui.dialog.game.ug

data class ExtraGiftInfo(
    val id: Int,
    val price: Int,
    val gift_name: String,
    val gift_image_format: String
)
