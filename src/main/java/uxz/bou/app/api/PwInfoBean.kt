/*
 * Immutable record of score, rank, tier, money and day values, nesting a PwUser and an ActInfo.
 */
package uxz.bou.app.api

/**
 * The money and day fields are Strings, not numbers, so any arithmetic on them needs parsing
 * first.
 */
data class PwInfoBean(
    val day_money: String,
    val day_num: String,
    val day_win_num: String,
    val end_day: String,
    val image_format: String,
    val is_top: Int,
    val next_score: Int,
    val rank_id: Int,
    val rank_name: String,
    val score: Int,
    val show_tier_num: Int,
    val start_day: String,
    val month_money: String,
    val tier_num: Int,
    val user: PwUser,
    val user_id: Int,
    val active_info: ActInfo
)
