/*
 * Carries a nickname and a lavel_name string for a notice sender.
 */
package uxz.bou.app.api

data class NoticeFromInfoBean(
    val nickname: String,
    val lavel_name: String
)
