/*
 * Holds one immutable record of ids, counts and money amounts; open_time and over_time are kept as
 * strings, while continue_time and pause_time are doubles.
 */
package uxz.bou.app.api

data class AData(
    val continue_time: Double,
    val createtime: Int,
    val give_gift_num: Int,
    val id: Int,
    val live_id: Int,
    val new_fans_num: Int,
    val new_guard_num: Int,
    val open_time: String,
    val over_time: String,
    val pause_time: Double,
    val speak_count: Int,
    val take_money: Double,
    val uid: Int,
    val viewer_fans_num: Int,
    val viewer_num: Int,
    val take_gift_money:Int
)
