/*
 * Immutable entry holding avatar, level, nickname, score and two ids, where new_id is Long and
 * user_id is Int.
 */
package uxz.bou.app.api

data class GxItem(
    val avatar_format: String,
    val level_id: Int,
    val new_id: Long,
    val nickname: String,
    val score: Int,
    val user_id: Int
)
