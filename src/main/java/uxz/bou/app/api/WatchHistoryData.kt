/*
 * Holds one watch-history entry: a user's profile fields plus a live id, start time and status.
 */
package uxz.bou.app.api

data class WatchHistoryData(
    val avatar: String,
    val bio: String,
    val follow_type: Int,
    val level: String,
    val live_id: Int,
    val nickname: String,
    val start_time: String,
    val status: Int,
    val user_id: Int
)
