/*
 * Read-only value for one grade, with its display strings, amounts and a nested Next object.
 */
package uxz.bou.app.api

data class AnchorGradeInfo(
    val grade_amount: Int,
    val grade_chat_color: String,
    val grade_image: String,
    val grade_image_format: String,
    val grade_name: String,
    val grade_nickname_color: String,
    val id: Int,
    val next: Next,
    val next_amount: Int
)
