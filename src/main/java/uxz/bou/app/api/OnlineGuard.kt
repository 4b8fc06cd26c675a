/*
 * Links a user and a guard anchor by id, with the UserBean and formatted create and die times.
 */
package uxz.bou.app.api

import uxz.bou.app.bean.UserBean

data class OnlineGuard(
    val createtime_format: String,
    val die_time_format: String,
    val guard_anchor_user_id: Int,
    val id: Int,
    val user: UserBean,
    val user_id: Int
)
