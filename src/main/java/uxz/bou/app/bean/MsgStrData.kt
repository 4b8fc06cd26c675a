/*
 * Immutable message payload combining nicknames, text fields, numeric ids, status and live id with
 * lists of LotteryItem and Gift entries.
 */
package uxz.bou.app.bean

data class MsgStrData(
    val lottery:List<LotteryItem>,
    val nickname:String,
    val to_nickname:String,
    val number:String,
    val title: String,
    val user_id: Int,
    val user_grade_id:Int,
    val grade_image_format:String,
    val content: String,
    val desc:String,
    val class_type: Int,
    val live_id: String,
    val game_id:Int,
    val gift_list: List<Gift>,
    val status:Int,

    )
