/*
 * Immutable live entry in which new_id is a Long, unlike the Int live_id and user_id.
 */
package uxz.bou.app.api

data class PwLive(
    val avatar: String,
    val avatar_format: String,
    val createtime: Int,
    val end_time_format: String,
    val live_id: Int,
    val new_id: Long,
    val nickname: String,
    val user_id: Int
)
