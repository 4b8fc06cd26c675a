/*
 * Holds one profile record of fifteen non-null, read-only properties, two of them GradeInfo
 * objects; beauty_id and use_mount_info are typed Any, so they accept any non-null value.
 */
package uxz.bou.app.api

data class Black(
    val anchor_grade_id: Int,
    val anchor_grade_info: GradeInfo,
    val avatar: String,
    val avatar_format: String,
    val beauty_id: Any,
    val createtime_format: String,
    val id: Int,
    val invite_code: String,
    val is_vip: Int,
    val nickname: String,
    val use_mount_info: Any,
    val user_grade_id: Int,
    val user_grade_info: GradeInfo,
    val vip_die_time_format: String,
    val new_id : Int
)
