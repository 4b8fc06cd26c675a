/*
 * Groups three integer money amounts, a lottery config, an item list and a user record that may be
 * null.
 */
package uxz.bou.app.api

data class LotteryLists(
        val can_money: Int,
        val consume_money: Int,
        val lottery_config: LotteryConfigItem,
        val lottery_list: List<LotteryItemItem>,
        val lottery_money: Int,
        val user_info: UserInfoSimpleModel?
)
