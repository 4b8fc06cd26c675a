/*
 * Immutable headline message record pairing text content and nickname with integer type, status,
 * live and user ids.
 */
package uxz.bou.app.api

data class MessageHeadlinesInfo (
    val content: String,
    val nickname: String,
    val msg_type: Int,
    val status: Int,
    val live_id: Int,
    val user_id: Int
)
