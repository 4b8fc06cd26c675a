/*
 * Immutable record of an image, a reason, an integer status and two ids.
 */
package uxz.bou.app.api

data class CoverLog(
  val createtime: Long,
  val id: Int,
  val image: String,
  val reason: String,
  val status: Int,
  val user_id: Int
)
