/*
 * Holds live_id, user_id, nickname and avatar_format; every field is non-null.
 */
package uxz.bou.app.api

data class RandomBean(
    val live_id: Int,
    val user_id: Int,
    val nickname: String,
    val avatar_format: String
)
