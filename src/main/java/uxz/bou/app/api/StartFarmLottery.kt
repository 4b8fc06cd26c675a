/*
 * Immutable holder for farm lottery data: money amounts, an item list, a progress value and user
 * details.
 */
package uxz.bou.app.api

import java.io.Serializable

/**
 * Because this class is Serializable, every nested field type must also be serializable at
 * runtime.
 */
data class StartFarmLottery(
    val can_money: Int,
    val consume_money: String,
    val highlight_status: Int,
    val highlight_time: Int,
    val lottery_list: List<LotteryItemItem>,
    val lottery_money: String,
    val progress_bar: Double,
    val user_id: Int,
    val nickname: String,
    val luck_name: String,
    val msg_type: Int,
    val user_info: UserInfoSimpleModel
):Serializable
