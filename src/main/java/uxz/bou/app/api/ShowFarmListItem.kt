/*
 * Holds one list entry's Int counts, status flags and timestamps, plus a nested GiftBean, as an
 * immutable value.
 */
package uxz.bou.app.api

/**
 * deletetime is typed Any, so reading it needs a type check or cast, unlike every other scalar
 * field.
 */
data class ShowFarmListItem(
    val add_num: Int,
    val coupon_id: Int,
    val createtime: Int,
    val deletetime: Any,
    val gift: GiftBean,
    val gift_id: Int,
    val id: Int,
    val is_show: Int,
    val lasttime: Int,
    val lottery_num: Int,
    val lottery_status: Int,
    val num: Int,
    val price: Int,
    val prize_type: Int,
    val surplus_num: Int,
    val switch: Int,
    val updatetime: Int,
    val zd_type: Int,
    val is_label: Int
)
