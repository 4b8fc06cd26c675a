/*
 * Immutable per-user score record; new_id is Long while user_id is Int.
 */
package uxz.bou.app.api

data class MyGxInfo(
    val avatar_format: String,
    val level_id: Int,
    val new_id: Long,
    val nickname: String,
    val score: Int,
    val user_id: Int
)
