/*
 * Holds one recharge record; pay time comes as both a raw Long and a formatted string.
 */
package uxz.bou.app.api

data class RechargeListData(
    val cover_uid: Int,
    val createtime_format: String,
    val id: Int,
    val nickname: String,
    val out_trade_no: String,
    val pay_time: Long,
    val pay_time_format: String,
    val pay_way: String,
    val real_amount: Long,
    val total_price: Int
)
