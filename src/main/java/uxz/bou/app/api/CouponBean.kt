/*
 * Wraps a Coupon with its owner, status and Long times; only choose is mutable, and it defaults to
 * false.
 */
package uxz.bou.app.api

data class CouponBean(
    val coupon: Coupon,
    val coupon_id: Int,
    val coupon_type: Int,
    val createtime: Long,
    val createtime_format: String,
    val end_time: Long,
    val end_time_format: String,
    val gain_type: Any,
    val id: Int,
    val options: Any,
    val remark: Any,
    val status: Int,
    val user_id: Int,
    var choose:Boolean=false
)
