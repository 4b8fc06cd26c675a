/*
 * Immutable gift record; all five properties are non-null and read-only.
 */
package uxz.bou.app.bean

data class GiftShowItem(
        val content: String,
        val gift_image: String,
        val gift_name: String,
        val gift_num: Int,
        val type: Int)
