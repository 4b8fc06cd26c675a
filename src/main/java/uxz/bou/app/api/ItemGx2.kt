/*
 * Immutable record of a user's avatar, level, score, total count and text rank.
 */
package uxz.bou.app.api

data class ItemGx2(
    val avatar_format: String,
    val avatar: String,
    val level_id: Int,
    val new_id: Long,
    val nickname: String,
    val score: Int,
    val user_id: Int,
    val total_num: Int,
    val rank: String
)
