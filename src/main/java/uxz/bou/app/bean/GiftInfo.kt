/*
 * Immutable gift record carrying an integer price alongside image, format, name and id.
 */
package uxz.bou.app.bean

data class GiftInfo(
        val gift_image: String,
        val gift_image_format: String,
        val gift_name: String,
        val id: Int,
        val price: Int)
