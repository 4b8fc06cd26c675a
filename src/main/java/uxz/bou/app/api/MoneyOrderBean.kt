/*
 * Immutable order record with integer order id and total price plus two string trade identifiers.
 */
package uxz.bou.app.api

data class MoneyOrderBean (
    val order_id: Int,
    val out_trade_no: String,
    val original_id: String,
    val total_price: Int
)
