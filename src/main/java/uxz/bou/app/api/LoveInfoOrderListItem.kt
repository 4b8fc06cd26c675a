/*
 * Plain data record for one order entry, pairing a UserBean with its add count and running totals.
 */
package uxz.bou.app.api

import uxz.bou.app.bean.UserBean

data class LoveInfoOrderListItem(
    val createtime_format: String,
    val current_total_count: Int,
    val love_id: Int,
    val add_num: Int,
    val id: Int,
    val is_luck: Int,
    val user: UserBean,
    val user_id: Int
)
