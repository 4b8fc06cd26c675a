/*
 * Carries a money amount as a string, with the source live and user details.
 */
package uxz.bou.app.api

data class SendRedBean(
    val money: String,
    val source_live_id: String,
    val source_live_title: String,
    val source_nickname: String,
    val source_user_id: Int
)
