/*
 * Holds one selectable item's image and dynamic-file assets with their formats, plus price, weigh
 * and timestamps.
 */
package uxz.bou.app.api

/**
 * isSelected and status are var, so changing them after construction also changes equals and
 * hashCode, which compare every constructor property.
 */
data class WealthLevelListItem(
    var isSelected: Int,
    val approach_chart: String,
    val createtime: Int,
    val dynamic_file: String,
    val dynamic_file_format: String,
    val dynamic_json: String,
    val dynamic_json_format: String,
    val id: Int,
    val image: String,
    val image_format: String,
    val mount_name: String,
    val price: Int,
    val switch: Int,
    val tag: String,
    val updatetime: Int,
    val weigh: Int,
    var status: Int,
)
