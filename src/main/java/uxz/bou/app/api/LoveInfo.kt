/*
 * Holds one record as an immutable data class whose properties carry ids, counts, amounts, times
 * and linked gift and user beans.
 */
package uxz.bou.app.api

import uxz.bou.app.bean.UserBean

/**
 * Equality, hashCode, copy and toString use every constructor property; lucky_user is typed Any,
 * so callers must check its runtime type before using it.
 */
data class LoveInfo(
    val createtime: Int,
    val gift: GiftBean,
    val gift_id: Int,
    val id: Int,
    val is_main: Int,
    val love_name: String,
    val love_num: Int,
    val love_people_num: Int,
    val love_type: Int,
    val lucky_user: Any,
    val max_amount: Int,
    val max_num: Int,
    val me_join_list: List<Int>,
    val me_love_num: Int,
    val min_num: Int,
    val next_loveid: Int,
    val open_time: Int,
    val open_time_format: String,
    val pid: Int,
    val price: Int,
    val status: Int,
    val switch: Int,
    val total_add_num: Int,
    val total_amount: Int,
    val updatetime: Long,
    val weigh: Int,
    val add_num: Int,
    val createtime_format: String,
    val is_luck: Int,
    val is_read: Int,
    val love_id: Int,
    val luck_amount: Int,
    val luck_num: Int,
    val me_num: Int,
    val user: UserBean,
    val user_id: Int
)
