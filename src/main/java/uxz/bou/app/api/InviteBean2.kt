/*
 * Only price is a var; the other six fields are fixed after construction.
 */
package uxz.bou.app.api

data class InviteBean2(
    val num: String,
    val gift_name: String,
    val gift_image: String,
    val total_price: Int,
    var price: Int,
    val vr_money: Int,
    val bag_gift_num: Int
)
