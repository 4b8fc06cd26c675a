/*
 * Immutable record of four strings and two ints that is compared by value.
 */
package uxz.bou.app.ui.dialog.game.ug

data class VipInfo(
    val background_image_format: String,
    val icon: String,
    val icon_format: String,
    val id: Int,
    val price: Int,
    val vip_name: String
)
