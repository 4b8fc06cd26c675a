/*
 * Immutable ranking row; total_money is kept as text, and only anchor_grade_image_format may be
 * null.
 */
package uxz.bou.app.api

data class Ranking(
    val anchor_grade_image_format: String?,
    val avatar: String,
    val createtime_format: String,
    val id: Int,
    val nickname: String,
    val total_money: String,
    val user_grade_image_format: String,
    val frame_image_format: String
)
