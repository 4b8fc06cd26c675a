/*
 * Holds a grade's display data (name, image, colors, amounts, update time) plus a nested NextX
 * value in next.
 */
package uxz.bou.app.api

data class UserGradeInfo(
    val grade_amount: Int,
    val grade_chat_color: String,
    val grade_image: String,
    val grade_image_format: String,
    val grade_name: String,
    val grade_nickname_color: String,
    val id: Int,
    val level_name: String,
    val next: NextX,
    val next_amount: Int,
    val updatetime: Int
)
