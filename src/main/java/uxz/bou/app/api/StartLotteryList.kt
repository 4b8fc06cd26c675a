/*
 * Holds a list of ShowFarmListItem entries with three Int fields; unlike StartFarmLottery, it is
 * not Serializable.
 */
package uxz.bou.app.api

data class StartLotteryList(
    val can_money: Int,
    val is_big: Int,
    val is_label_grand: Int,

    val lottery_list: List<ShowFarmListItem>
)
