/*
 * One list entry; luck_info and gift may be null, and the mutable isSelected starts false.
 */
package uxz.bou.app.api

data class MeLoveListItem(
    val add_num: Int,
    val is_luck: Int,
    val is_me: Boolean,
    val love_id: String,
    val love_total: Int,
    val luck_info: LoveInfo?,
    val gift: GiftSimpleModel?,
    val me_num: Int,
    val user_id: Int,
    var isSelected:Boolean = false
)
