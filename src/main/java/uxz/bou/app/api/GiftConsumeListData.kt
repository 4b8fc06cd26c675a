/*
 * Holds one gift consumption entry with nested gift and user details; every property is read-only
 * and non-null.
 */
package uxz.bou.app.api

data class GiftConsumeListData(
    val gift_id: Int,
    val num: Int,
    val total_money: Int,
    val is_bag: Int,
    val get_user_id: Int,

    val createtime_format: String,
    val gift_info: GiftInfoBean,
    val user_info: UserInfoItemBean

)
