/*
 * Holds one bag gift entry and its nested GiftBean; only activity_id and is_lottery are mutable.
 */
package uxz.bou.app.api

data class BagGiftBean(

    val createtime_format: String,

    var activity_id: Int,

    val gift: GiftBean,

    val gift_id: Int,

    var is_lottery: Int,

    val category_id: Int,

    val give_user_id: Int,

    val id: Int,

    val is_use: Int,

    val live_visible: Int,

    val total_num: Int,

    val user_id: Int

)
