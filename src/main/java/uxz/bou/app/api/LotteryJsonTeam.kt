/*
 * Holds a gift id, prize type and price, with nullable nickname and gift name.
 */
package uxz.bou.app.api

data class LotteryJsonTeam(
    val gift_id: Int,
    val nickname: String?,
    val gift_name: String?,
    val prize_type: Int,
    val price: Int
)
