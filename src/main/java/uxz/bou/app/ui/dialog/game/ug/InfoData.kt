/*
 * Groups one record's ids, counts, prices and user list into a single immutable value compared
 * field by field.
 */
package uxz.bou.app.ui.dialog.game.ug

/**
 * Only extra_gift_info may be null, and total_price is held as a String while price is an Int.
 */
data class InfoData(
    val add_num: Int,
    val extra_gift_id: Int,
    val extra_gift_info: ExtraGiftInfo?,
    val gift_id: Int,
    val image: String,
    val join_num: Int,
    val mode_type: Int,
    val name: String,
    val number: Int,
    val price: Int,
    val total_price: String,
    val user_list: List<User>,
    val ushopping_id: Int,
)
