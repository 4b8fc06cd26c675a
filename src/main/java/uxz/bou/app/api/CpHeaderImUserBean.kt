/*
 * Immutable user fields that CpHeaderImBean carries as its optional data.
 */
package uxz.bou.app.api

data class CpHeaderImUserBean(
  val user_id: Int,
  val new_id: Int,
  val live_id: String,
  val avatar_format: String
)
