/*
 * Carries seven immutable, non-null strings: about text, logo, contact numbers and protocol texts.
 */
package uxz.bou.app.api

data class AboutBean(
    val about: String,
    val logo: String,
    val qq_number: String,
    val private_protocol: String,
    val service_mobile: String,
    val service_wechat: String,
    val user_protocol: String
)
