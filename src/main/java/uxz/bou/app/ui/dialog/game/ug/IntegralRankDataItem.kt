/*
 * Describes one rank row with user id, score, nickname and two avatar fields; rank is a String.
 */
package uxz.bou.app.ui.dialog.game.ug

data class IntegralRankDataItem(
    val id: Int,
    val user_id: Int,
    val score: Int,
    val is_me: Boolean,
    val nickname: String,
    val avatar: String,
    val avatar_format: String,
    val rank: String
)
