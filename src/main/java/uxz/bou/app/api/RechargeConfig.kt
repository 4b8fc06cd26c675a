/*
 * Holds one recharge option; only checked is a var, so it can change in place.
 */
package uxz.bou.app.api

data class RechargeConfig(
    val apple_price: String,
    val id: Int,
    val price: Int,
    val real_amount: Int,
    var checked: Boolean
)
