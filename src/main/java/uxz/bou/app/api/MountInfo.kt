/*
 * Immutable data class for one mount entry; each image or dynamic asset string sits beside its own
 * format string.
 */
package uxz.bou.app.api

data class MountInfo(
    val dynamic_file: String,
    val dynamic_file_format: String,
    val id: Int,
    val image: String,
    val image_format: String,
    val mount_name: String,
    val price: Int,
    val dynamic_json: String,
    val dynamic_json_format: String,
    val switch: Int,
    val tag: String,
    val weigh: Int,
    val is_buy: Int
)
