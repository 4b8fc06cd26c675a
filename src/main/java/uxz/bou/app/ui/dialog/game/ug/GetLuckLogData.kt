/*
 * One log entry: the user (nickname, user_id), the gift and its count, plus desc and mode_type.
 */
package uxz.bou.app.ui.dialog.game.ug

data class GetLuckLogData(
    val nickname: String,
    val gift_name: String,
    val desc: String,
    val user_id: Int,
    val mode_type: Int,
    val gift_num: Int
)
