/*
 * Immutable value holder for one grade: its amount, name, colors, image and id.
 */
package uxz.bou.app.api

data class Next(
    val grade_amount: Int,
    val grade_chat_color: String,
    val grade_image: String,
    val grade_image_format: String,
    val grade_name: String,
    val grade_nickname_color: String,
    val id: Int
)
