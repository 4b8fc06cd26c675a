package uxz.bou.app.bean

import uxz.bou.app.api.GiftBean

/**
 * 主播礼物
 */

data class AnchorGiftWallItem(
    val createtime: Int,
    val createtime_format: String,
    val deletetime: Any,
    val get_user_id: Int,
    val gift: GiftBean,
    val gift_count: String,
    val gift_id: Int,
    val grade_value: Int,
    val id: Int,
    val is_bag: Int,
    val is_blind: Int,
    val is_compose_rank: Int,
    val live_id: Int,
    val num: Int,
    val pk_value: Int,
    val source_gang_id: Int,
    val source_user_id: Int,
    val total_money: Int,
    val type: Int,
    val updatetime: Int
)
