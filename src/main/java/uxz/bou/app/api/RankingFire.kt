/*
 * Only avatar is required; every other field is nullable with a default, so an entry can be built
 * from partial data, with user left null when absent.
 */
package uxz.bou.app.api

import uxz.bou.app.bean.UserBean

data class RankingFire(
    val avatar: String,
    val differ: Int? =0,
    val id: Int?=0,
    val is_me: Boolean? = false,
    val live_fans: String? = "",
    val nickname: String? = "",
    val total_money: String? = "",
    val vip: String? = "",
    val wealth_level: String? = "",
    val user: UserBean? =null
)
