/*
 * Has the same ids as RewardApply but no status field.
 */
package uxz.bou.app.api

data class RewardGrant(
    val gang_id: Int,
    val reward_id: Int,
    val user_ids: List<Int>
)
