/*
 * Immutable pairing of a gift name with an Int count, compared by value.
 */
package uxz.bou.app.bean

data class LotteryJson(
    val gift_name: String,
    val gift_num: Int
)
