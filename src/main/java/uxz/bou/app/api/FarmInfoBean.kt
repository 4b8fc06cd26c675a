/*
 * Holds farm data: a mutable list of reward entries and one activity record.
 */
package uxz.bou.app.api

data class FarmInfoBean(
    val reward_info: MutableList<RewardInfoBean>,
    val activity_info: ActivityInfoBean
)
