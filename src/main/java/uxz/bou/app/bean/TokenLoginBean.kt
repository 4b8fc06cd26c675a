/*
 * Wraps one Userinfo value, so equality and copy rely on Userinfo's own equals.
 */
package uxz.bou.app.bean

data class TokenLoginBean(
    val userinfo: Userinfo
)
