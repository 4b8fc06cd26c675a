/*
 * Immutable record for one ranking entry, holding a nested UserBean plus ids, timestamps, flags
 * and amounts.
 */
package uxz.bou.app.api

import uxz.bou.app.bean.UserBean

data class LotteryRankingItem(
    val createtime: Int,
    val createtime_format: String,
    val deletetime: Any,
    val draw_num: Int,
    val id: Int,
    val is_me: Boolean,
    val is_pay: Int,
    val lottery_gift_money: Int,
    val lottery_json: String,
    val lottery_status: Int,
    val pay_time: Int,
    val pay_time_format: String,
    val pay_way: String,
    val total_gift_money: String,
    val total_money: String,
    val total_price: Int,
    val updatetime: Int,
    val user: UserBean,
   val user_id: Int,
    val zd_type: Int
)
