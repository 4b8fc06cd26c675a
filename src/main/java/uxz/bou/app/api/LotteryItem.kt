/*
 * Holds one lottery record: ids, status, the raw lottery_json string, pay time, formatted times
 * and gift details.
 */
package uxz.bou.app.api

data class LotteryItem(
    val id: Int,
    val user_id: Int,
    val lottery_status: Int,
    val lottery_json: String,
    val pay_time: Long,
    val createtime_format: String,
    val pay_time_format: String,
    val nickname: String,
    val box_name: String,
    val gift_name: String,
    val gift_num: Int
)
