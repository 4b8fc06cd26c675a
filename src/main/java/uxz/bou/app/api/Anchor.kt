/*
 * Holds a user profile with an id, nickname, avatar and frame, two GradeInfo records and four VIP
 * expiry times.
 */
package uxz.bou.app.api

/**
 * use_mount_info is declared Any, so readers must cast it before use.
 */
data class Anchor(
    val anchor_grade_info: GradeInfo,
    val avatar: String,
    val avatar_format: String,
    val avatar_frame: String,
    val beauty_id: Int,
    val createtime_format: String,
    val four_vip_die_time_format: String,
    val gender: String,
    val id: Int,
    val invite_code: String,
    val nickname: String,
    val one_vip_die_time_format: String,
    val three_vip_die_time_format: String,
    val two_vip_die_time_format: String,
    val use_mount_info: Any,
    val user_grade_info: GradeInfo
)
