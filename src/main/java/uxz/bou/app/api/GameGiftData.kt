/*
 * Immutable record pairing a gift and its count with user, game, message type and draw number.
 */
package uxz.bou.app.api

data class GameGiftData(
    val gift_name: String,
    val gift_image: String,
    val num: Int,
    val game_icon: String,
    val nickname: String,
    val lottery_log_id: String,
    val user_id: Int,
    val game_id: Int,
    val msg_type: Int,
    val draw_num: Int,
)
