/*
 * Holds a speak and admin record that ties a live id and a user id to a UserBean.
 */
package uxz.bou.app.api

import uxz.bou.app.bean.UserBean

data class NoSpeakUser(
    val config_json: String?,
    val createtime_format: String,
    val id: Int,
    val is_admin: Int,
    val is_speak: Int,
    val live_id: Int,
    val user: UserBean,
    val user_id: Int
)
