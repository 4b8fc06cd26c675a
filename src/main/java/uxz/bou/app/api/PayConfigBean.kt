/*
 * Wraps one string setting, weixin_h5, in the payment configuration.
 */
package uxz.bou.app.api

data class PayConfigBean(
    val weixin_h5: String
)
