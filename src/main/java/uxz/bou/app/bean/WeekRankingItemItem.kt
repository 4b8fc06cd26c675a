/*
 * Immutable weekly ranking row holding user identity, grade ids with their image formats, frame
 * format, total_num and an is_me flag.
 */
package uxz.bou.app.bean

data class WeekRankingItemItem(
    val anchor_grade_id: Int,
    val anchor_grade_image_format: String,
    val avatar: String,
    val frame_image_format: String,
    val id: Int,
    val is_me: Boolean,
    val nickname: String,
    val total_num: Int,
    val user_grade_id: Int,
    val user_grade_image_format: String
)
