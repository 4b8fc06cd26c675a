/*
 * Gathers a user's MedalBean lists, qualifying, gang and user details, with admin and follow
 * flags.
 */
package uxz.bou.app.bean

import uxz.bou.app.api.GangUserData
import uxz.bou.app.api.MedalBean

/**
 * Only is_follow is var, so it can be changed in place; every other field needs copy().
 */
data class LiveToUserInfo(
    val car_list: List<MedalBean>,
    val clan_info: Any,
    val gift_wall_list: List<MedalBean>,
    val qualifying_info: QualifyingInfo,
    val gang_info: GangUserData,
    val user_info: UserBean,
    val is_admin: Int,
    var is_follow: Boolean ,
)
