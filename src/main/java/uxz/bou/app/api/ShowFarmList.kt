/*
 * Groups a list of LotteryListItem entries with an Int status and a FarmInfoBean.
 */
package uxz.bou.app.api

data class ShowFarmList(val lottery_list: List<LotteryListItem>, val status: Int, val farm_info: FarmInfoBean)
