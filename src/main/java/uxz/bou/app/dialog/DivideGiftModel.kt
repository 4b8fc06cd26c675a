/*
 * Carries the display fields of a divide gift, without nested gift entries.
 */
package uxz.bou.app.dialog

data class DivideGiftModel(
    val divide_id: Int,
    val gift_id: Int,
    val gift_image_format: String,
    val gift_name: String,
    val price: Int,
    val type_name: String
)
