/*
 * Holds one log entry, and reward_info may be null, so readers must check it before use.
 */
package uxz.bou.app.bean

data class TongLogBean(
    val code: Int,
    val type: Int,
    val content: String,
    val createtime_format: String,
    val reward_info: GangRewardBean?
)
