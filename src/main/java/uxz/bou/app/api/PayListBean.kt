/*
 * Pairs a list of RechargeConfig options with a rules text string.
 */
package uxz.bou.app.api

data class PayListBean(
    val recharge_config: List<RechargeConfig>,
    val recharge_rules: String
)
