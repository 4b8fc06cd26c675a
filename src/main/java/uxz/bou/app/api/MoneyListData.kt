/*
 * Immutable money record with integer amount, give_amount and after values, a preformatted
 * creation time, an id and a memo.
 */
package uxz.bou.app.api

data class MoneyListData (
    val amount: Int,
    val createtime_format: String,
    val give_amount: Int,
    val after: Int,
    val id: Int,
    val memo: String
)
