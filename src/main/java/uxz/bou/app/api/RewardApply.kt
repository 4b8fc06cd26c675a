/*
 * Links one reward and gang id to a list of user ids, plus an Int status.
 */
package uxz.bou.app.api

data class RewardApply(
    val gang_id: Int,
    val reward_id: Int,
    val user_ids: List<Int>,
    val status: Int
)
