/*
 * Holds a user's block time plus separate block and kickout flags.
 */
package uxz.bou.app.api

data class IsBlackBean(
    val blacktime: Long,
    val is_black: Boolean,
    val is_kickout: Boolean
)
