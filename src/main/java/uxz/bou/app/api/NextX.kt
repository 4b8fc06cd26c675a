/*
 * Holds the same grade fields as Next, plus a level name, as one immutable value.
 */
package uxz.bou.app.api

data class NextX(
    val grade_amount: Int,
    val grade_chat_color: String,
    val grade_image: String,
    val grade_image_format: String,
    val grade_name: String,
    val grade_nickname_color: String,
    val id: Int,
    val level_name: String
)
