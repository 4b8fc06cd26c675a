/*
 * Immutable gift record; equality and copy() cover all seven fields, including the Int count
 * number.
 */
package uxz.bou.app.bean

data class GiftX(
    val avatar_frame_id: String,
    val image: String,
    val image_format: String,
    val name: String,
    val number: Int,
    val type: String,
    val unit: String
)
