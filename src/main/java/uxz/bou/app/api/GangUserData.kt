/*
 * Holds a user's profile fields plus gang membership details; every field is a non-null, read-only
 * value with generated equality.
 */
package uxz.bou.app.api

data class GangUserData(
    val avatar: String,
    val id: Int,
    val level: Int,
    val nickname: String,
    val uid: Int,
    val gang_id: Int,
    val gang_level: Int,
    val wealth_level: String,
    val gang_level_name: String,
    val profile_format: String,
    val gang_name: String,
)
