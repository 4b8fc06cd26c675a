/*
 * Holds a day string, a PrizeInfoX list and three integer fields.
 */
package uxz.bou.app.api

data class WeekSign(
    val day: String,
    val prize_info: List<PrizeInfoX>,
    val replenish_signin_price: Int,
    val sign_day: Int,
    val sign_status: Int
)
