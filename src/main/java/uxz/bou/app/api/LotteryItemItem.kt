/*
 * Describes one lottery prize entry with its embedded gift, total and current counts, price, type
 * codes and flags, all plain Ints.
 */
package uxz.bou.app.api

import java.io.Serializable

/**
 * Serializable lets instances pass through Java object serialization; deletetime is typed Any.
 */
data class LotteryItemItem(
    val add_num: Int,
    val coupon_id: Int,
    val createtime: Int,
    val deletetime: Any,
    val gift: GiftBean,
    val gift_id: Int,
    val id: Int,
    val lasttime: Int,
    val lottery_num: Int,  //总个数
    val lottery_status: Int,
    val num: Int,  //个数
    val price: Int,
    val prize_type: Int,
    val surplus_num: Int,
    val switch: Int,
    val updatetime: Int,
    val zd_type: Int,
    val is_show: Int
) : Serializable
