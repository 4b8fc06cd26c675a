/*
 * Immutable value holder for an order's id, scores and GiftInfo.
 */
package uxz.bou.app.bean

data class OrderBuyBean(
    val is_lucky: Int,
    val order_id: String,
    val user_score: String,
    val moneybox_score:String,
    val moneybox_is_lucky:Int,
    val moneybox_lucky_info:GiftInfo
)
