/*
 * Immutable value holding room statistics: times as strings, counts as Ints, and money taken as a
 * Double.
 */
package uxz.bou.app.api

data class CloseRoomBean(
    val continue_time: String,
    val give_gift_num: Int,
    val new_fans_num: Int,
    val new_guard_num: Int,
    val open_time: String,
    val over_time: String,
    val take_money: Double,
    val viewer_fans_num: Int,
    val viewer_num: Int
)
