/*
 * Record pairing a Level object with its level_id; score is a Long, and no field may be null.
 */
package uxz.bou.app.api

data class RealLoveStatusBean(
    val expiretime_text: String,
    val id: Int,
    val keep_day: Int,
    val level: Level,
    val level_id: Int,
    val live_id: Int,
    val score: Long,
    val user_id: Int,
    val week_sort: Int
)
