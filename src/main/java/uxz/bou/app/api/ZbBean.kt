/*
 * Immutable record tying a user to a mount with its MountInfo and preformatted times; only
 * deletetime may be null.
 */
package uxz.bou.app.api

data class ZbBean(
    val beauty_die_time_format: String,
    val beauty_number_config_id: Int,
    val createtime_format: String,
    val deletetime: Long?,
    val dress_type: Int,
    val id: Int,
    val is_use: Int,
    val mount_die_time_format: String,
    val mount_id: Int,
    val mount_info: MountInfo,
    val user_id: Int
)
