/*
 * Carries a pay_info string together with an apple_pay flag.
 */
package uxz.bou.app.api

data class PayAliBean(
    val apple_pay: Boolean,
    val pay_info: String
)
