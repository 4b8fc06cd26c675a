/*
 * Immutable gift entry holding image and animation files with their formats for app and PC, plus
 * price, tag, type and weigh.
 */
package uxz.bou.app.api

/**
 * Generated equals and hashCode compare all eighteen properties, not only id.
 */
data class GameGift(
    val category_id: Int,
    val createtime: Int,
    val dynamic_gift_file: String,
    val dynamic_gift_file_format: String,
    val gift_image: String,
    val gift_image_format: String,
    val gift_name: String,
    val id: Int,
    val pc_dynamic_gift_file: String,
    val pc_dynamic_gift_file_format: String,
    val pc_gift_json: String,
    val pc_gift_json_format: String,
    val price: Int,
    val switch: Int,
    val tag: String,
    val type: Int,
    val updatetime: Int,
    val weigh: Int,
)
