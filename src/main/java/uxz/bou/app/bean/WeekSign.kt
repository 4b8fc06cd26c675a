/*
 * One weekly sign-in day; only sign_status is var, so it can be updated in place.
 */
package uxz.bou.app.bean

data class WeekSign(
    val day: String,
    val is_replenish: Int,
    val prize_info: List<PrizeInfoBean>,
    val replenish_signin_price: Int,
    val sign_day: Int,
    var sign_status: Int
)
