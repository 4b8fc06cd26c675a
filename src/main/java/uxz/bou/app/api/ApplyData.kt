/*
 * Holds one application record: gang, user and reward ids, their nested user and reward details,
 * and a formatted creation time.
 */
package uxz.bou.app.api

import uxz.bou.app.bean.GangRewardBean
import uxz.bou.app.bean.TongUserBean

data class ApplyData(
    val id: Int,
    val gang_id: Int,
    val user_id: Int,
    val reward_id: Int,
    val user_info: TongUserBean,
    val reward_info: GangRewardBean,
    val createtime_format: String
)
