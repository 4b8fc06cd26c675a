/*
 * Immutable record of one user's nickname, level, score, status and live id, plus image strings.
 */
package uxz.bou.app.api

data class ItemGx1(
    val avatar_format: String,
    val level_id: Int,
    val level_image_format: String,
    val level_name: String,
    val level_tier_id: Int,
    val live_id: Int,
    val new_id: Long,
    val nickname: String,
    val score: Int,
    val status: Int,
    val user_id: Int
)
