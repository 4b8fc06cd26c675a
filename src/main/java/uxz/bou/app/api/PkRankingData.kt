/*
 * Pairs a live_id with its total_gift_money, both as non-null integers.
 */
package uxz.bou.app.api

data class PkRankingData(
    val live_id: Int,
    val total_gift_money: Int
)
