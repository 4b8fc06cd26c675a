/*
 * Holds one record's ids, nickname, pay_score, createtime and a nested LotteryJson.
 */
package uxz.bou.app.bean

data class CatchDollUserBean(
    val createtime: Int,
    val gift_id: Int,
    val id: Int,
    val lottery_json: LotteryJson,
    val moneybox: String,
    val nickname: String,
    val pay_score: Int,
    val user_id: Int
)
