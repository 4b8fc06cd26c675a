/*
 * Immutable user summary with avatar, nickname and a Long new_id, nested in PwInfoBean.
 */
package uxz.bou.app.api

data class PwUser(
    val avatar: String,
    val avatar_format: String,
    val new_id: Long,
    val nickname: String
)
