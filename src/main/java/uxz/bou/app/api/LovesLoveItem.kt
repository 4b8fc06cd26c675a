/*
 * Data record for one love item, bundling its gift, count limits, amounts, status and open-time
 * fields.
 */
package uxz.bou.app.api

import java.io.Serializable

/**
 * Implements Serializable, so writing an instance succeeds only if the GiftBean and the lucky_user
 * object are serializable too.
 */
data class LovesLoveItem(
    val createtime: Int,
    val gift: GiftBean,
    val gift_id: Int,
    val id: Int,
    val is_main: Int,
    val love_name: String,
    val love_type: Int,
    val lucky_user: Any,
    val max_amount: Int,
    val max_num: Int,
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
    val updatetime: Int,
    val weigh: Int
) : Serializable
