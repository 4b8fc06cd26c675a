/*
 * Four fields are vars, so changing them changes equals and hashCode results.
 */
package uxz.bou.app.api

data class InviteBean(
    val number: String,
    val gift_id: String,
    var gift_name: String,
    var gift_image: String,
    val get_status: Int,
    var price: Int,
    var vr_money: Int
)
