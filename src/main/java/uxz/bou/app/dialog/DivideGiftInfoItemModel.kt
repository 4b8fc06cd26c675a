/*
 * Holds one gift entry of a divide record, with a mutable selection flag.
 */
package uxz.bou.app.dialog

import uxz.bou.app.api.GiftBean

data class DivideGiftInfoItemModel(
    val id: Int,
    val user_id: Int,
    val gift_id: Int,
    val total_num: Int,
    val amount: Int,
    var selected:Boolean,
    val gift: GiftBean
)
