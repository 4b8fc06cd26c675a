/*
 * Record of one received gift, linking a GiftBean and a source Anchor through ids and amounts.
 */
package uxz.bou.app.api

data class AnchorReceiveGiftRecorder(
    val createtime_format: String,
    val get_user_id: Int,
    val gift: GiftBean,
    val gift_id: Int,
    val id: Int,
    val live_id: Int,
    val num: Int,
    val source_gang_id: Int,
    val source_user: Anchor,
    val source_user_id: Int,
    val total_money: Int,
    var gift_count: Int,

)
