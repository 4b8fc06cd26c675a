/*
 * Immutable coupon definition: money limits are Ints, but free_money and the creation time are
 * held as preformatted strings.
 */
package uxz.bou.app.api

data class Coupon(
    val coupon_rules: String,
    val coupon_title: String,
    val coupon_type: Int,
    val createtime_format: String,
    val free_money: String,
    val goods_id: Int,
    val id: Int,
    val image: String,
    val image_format: String,
    val is_goods: Int,
    val max_money: Int,
    val min_money: Int,
    val send_money: Int,
    val valid_days: Int
)
