/*
 * Immutable data record whose equals, hashCode, toString and copy are generated from all eight
 * constructor properties, including the SimpleGiftData list.
 */
package uxz.bou.app.api

data class GameTypeData(
    val game_icon: String,
    val nickname: String,
    val lottery_log_id: String,
    val user_id: Int,
    val game_id: Int,
    val msg_type: Int,
    val draw_num: Int,
    val gift_list: List<SimpleGiftData>
)
