/*
 * Immutable per-user record of score, daily values and expiry; score is Long, day_score_max Int.
 */
package uxz.bou.app.api

data class MyLoveData(
    val avatar: String,
    val expiretime: Long,
    val id: Int,
    val live_id: Int,
    val user_id: Int,
    val love_name: String,
    val nickname: String,
    val score: Long,
    val todaylove: Int,
    val day_score_max: Int,
    val status: Int
)
