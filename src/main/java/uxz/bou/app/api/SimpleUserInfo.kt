/*
 * Carries an Int id alongside a separate String new_id, nickname and avatar_format.
 */
package uxz.bou.app.api

data class SimpleUserInfo(
    val id: Int,
    val nickname: String,
    val new_id: String,
    val avatar_format: String
)
