/*
 * Immutable record of one list entry with a gift, an optional user and counters; only isHint is
 * mutable and starts false.
 */
package uxz.bou.app.api

import uxz.bou.app.bean.UserBean

data class LuckLoveListItem(
    val add_num: Int,
    val createtime_format: String,
    val gift: GiftBean,
    val id: Int,
    val is_luck: Int,
    val is_read: Int,
    val love_id: Int,
    val luck_num: Int,
    val user: UserBean?,
    val user_id: Int,
    var isHint: Boolean = false
)
