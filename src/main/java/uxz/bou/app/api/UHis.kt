/*
 * Carries a single nickname String as an immutable value.
 */
package uxz.bou.app.api

data class UHis(
    val nickname: String
)
