package uxz.bou.app.api

import uxz.bou.app.bean.UserBean

//真爱榜
data class RealLoveUserBean(
    val id: Int,
    val live_id: Int,
    val remark: String,
    val total_love: String,
    val type: Int,
    val user: UserBean,
    val user_id: Int,
    val value: Int
)
