/*
 * Holds a live user record that embeds a UserBean and nullable fans and guard info.
 */
package uxz.bou.app.api

import uxz.bou.app.bean.UserBean

/**
 * is_follow is mutable and part of the constructor, so changing it alters equals and hashCode.
 */
data class LiveUserBean(
    val id: Int,
    val is_speak: Int,
    val is_admin: Int,
    var is_follow: Boolean = false,
    val fans_info: FansInfoBean?,
    val live_id: String,
    val user: UserBean,
    val user_id: Int,
    val guard_info: GradeInfo?,
    val live_screen: Int,
    val live_stealth: Int
)
