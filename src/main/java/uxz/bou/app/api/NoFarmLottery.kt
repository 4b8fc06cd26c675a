/*
 * Pairs a user id with that user's nickname, avatar and avatar format.
 */
package uxz.bou.app.api

data class NoFarmLottery(
    val user_id: Int,
    val nickname: String,
    val avatar: String,
    val avatar_format: String
)
