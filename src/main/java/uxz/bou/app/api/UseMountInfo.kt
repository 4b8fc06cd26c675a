/*
 * Groups eight Int or String values with one non-null MountInfo.
 */
package uxz.bou.app.api

/**
 * As a data class, equals and hashCode compare all ten properties, including the nested
 * mount_info.
 */
data class UseMountInfo(
    val beauty_die_time_format: String,
    val beauty_number_config_id: Int,
    val createtime_format: String,
    val dress_type: Int,
    val id: Int,
    val is_use: Int,
    val mount_die_time_format: String,
    val mount_id: Int,
    val mount_info: MountInfo,
    val user_id: Int
)
