/*
 * Ties a user and record id to a BeautyInfo and a MountInfo, each with its own expiry time and
 * formatted text.
 */
package uxz.bou.app.api

/**
 * beauty_die_time and is_use are var, so holders can update them in place, which changes equals
 * and hashCode.
 */
data class DressData(
  val beauty_die_time_format: String,
  val beauty_info: BeautyInfo,
  val beauty_number_config_id: Int,
  var beauty_die_time: Long,
  val createtime_format: String,
  val dress_type: Int,
  val id: Int,
  var is_use: Int,
  val mount_die_time: Long,
  val mount_die_time_format: String,
  val mount_id: Int,
  val mount_info: MountInfo,
  val user_id: Int
)
