/*
 * Holds rank and win-streak figures, where only rank_id can be reassigned after construction.
 */
package uxz.bou.app.api

data class RoomPkInfo(
    val active_status: Int,
    val rank_name: String,
    val image_format: String,
    val week_rank: String,
    val week_win_streak: Int,
    val max_win_streak: Int,
    var rank_id: Int,
    val show_tier_num: Int
)
