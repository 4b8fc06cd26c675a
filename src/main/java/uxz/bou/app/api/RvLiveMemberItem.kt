/*
 * One member entry: rank, user id, points and an avatar format string.
 */
package uxz.bou.app.api

data class RvLiveMemberItem(val rank: Int, val user_id: Int, val points: Int, val avatar_format: String)
