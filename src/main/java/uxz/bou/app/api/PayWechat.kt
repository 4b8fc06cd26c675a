/*
 * Pairs an apple_pay flag with a structured PayWechatInfo payment payload.
 */
package uxz.bou.app.api

data class PayWechat(
    val apple_pay: Boolean,
    val pay_info: PayWechatInfo
)
