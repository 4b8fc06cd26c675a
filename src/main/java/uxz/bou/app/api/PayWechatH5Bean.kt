/*
 * Pairs an apple_pay flag with pay_info carried as one plain String instead of structured fields.
 */
package uxz.bou.app.api

data class PayWechatH5Bean(
    val apple_pay: Boolean,
    val pay_info: String
)
