/*
 * Immutable record of one guild's fields, with equality and copy generated from these properties.
 */
package uxz.bou.app.api

data class GuildInfoBean(
    val avatar: String,
    val invitecode: String,
    val type: Int,
    val avatar_format: String,
    val id: Int,
    val logintime_text: String,
    val name: String,
    val status_text: String
)
