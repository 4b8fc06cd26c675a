/*
 * Immutable entry for one live_id with its user_id, nickname and avatar_format; both ids are Long.
 */
package uxz.bou.app.bean

data class LiveInfo(
    val live_id: Long,
    val user_id: Long,
    val nickname: String,
    val avatar_format: String
)
