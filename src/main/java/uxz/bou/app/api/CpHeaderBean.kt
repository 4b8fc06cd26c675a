/*
 * Immutable value holding a user id, a nickname, and avatar format and frame strings.
 */
package uxz.bou.app.api

/**
 * new_id is a Long here but an Int in CpHeaderImUserBean.
 */
data class CpHeaderBean(
  val avatar_format: String,
  val new_id: Long,
  val nickname: String,
  val user_avatar_frame: String,
  val user_id: Int
)
