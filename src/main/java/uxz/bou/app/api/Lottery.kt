/*
 * Immutable record of ten lottery values, including a nested GameGift and an untyped deletetime.
 */
package uxz.bou.app.api

data class Lottery(
    val createtime: Int,
    val deletetime: Any,
    val gift: GameGift,
    val gift_id: Int,
    val id: Int,
    val lottery_status: Int,
    val prize_type: Int,
    val rate: String,
    val switch: Int,
    val updatetime: Int
)
