/*
 * Immutable record of a purchase: user and grade fields, text, game id, lottery entries, gifts and
 * status.
 */
package uxz.bou.app.bean

data class UGoPurchaseBean(
    val nickname: String,
    val number: Int,
    val title: String,
    val user_id: Int,
    val user_grade_id: Int,
    val grade_image_format: String,
    val content: String,
    val desc: String,
    val class_type: Int,
    val game_id: Int,
    val lottery: List<Any>,
    val gift_list: List<Gift>,
    val status: Int
)
