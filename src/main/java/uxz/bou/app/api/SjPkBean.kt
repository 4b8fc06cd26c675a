/*
 * Pairs two Int ids; generated equals needs both to match.
 */
package uxz.bou.app.api

data class SjPkBean(
    val live_id: Int,
    val user_id: Int
)
