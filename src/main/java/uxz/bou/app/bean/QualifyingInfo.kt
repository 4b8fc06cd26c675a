/*
 * Immutable rank and win-streak record; data class equality compares all nine fields.
 */
package uxz.bou.app.bean

data class QualifyingInfo(
    val active_status: Int,
    val id: Int,
    val image_format: String,
    val max_win_streak: Int,
    val rank_name: String,
    val week_rank: String,
    val week_win_streak: Int,
    val show_tier_num:Int,
    val rank_id:Int
)
