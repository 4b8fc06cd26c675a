/*
 * Immutable gift entry; gift_num and type are Ints, and data-class equality compares all seven
 * fields.
 */
package uxz.bou.app.bean

data class Gift(val gift_image: String,
                val gift_name: String,
                val gift_num: Int,
                val gift_image_format: String,
                val id: Int,
                val tag: String,
                val type: Int)
