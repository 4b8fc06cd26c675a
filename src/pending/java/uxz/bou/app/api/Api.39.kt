package uxz.bou.app.api

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

/**
 * 抽奖记录
 */
suspend fun CoroutineScope.getShowUserFarmLogList(page: Int, limit: Int, lottery_status: Int): BaseBean<LotteryResponse> =
    try {
        Post<BaseBean<LotteryResponse>>("lottery/getShowUserfarmLogList") {
            param("page", page)
            param("limit", limit)
            param("lottery_status", lottery_status)
        }.await()
    } catch (e: Exception) {
        // Any request or parse failure returns an empty BaseBean instead of throwing, so callers
        // must treat empty content as failure.
        BaseBean()
    }

/**
 * 抽奖列表
 */
suspend fun CoroutineScope.getNoFarmLotteryList(lottery_status: Int): BaseSubData<NoFarmLottery> =
    try {
        Post<BaseSubData<NoFarmLottery>>("Lottery/getNoFarmLotteryList") {
            param("lottery_status", lottery_status)
        }.await()
    } catch (e: Exception) {
        // On failure, returns an empty list with zero and empty-string fields rather than
        // throwing.
        BaseSubData(0, ArrayList(), 0, "", 0)
    }

/**
 * 抽奖列表
 */
suspend fun CoroutineScope.getLotteryList(lottery_status: Int): BaseBean<LotteryLists> =
    try {
        Post<BaseBean<LotteryLists>>("lottery/getLotteryList") {
            param("lottery_status", lottery_status)
        }.await()
    } catch (e: Exception) {
        BaseBean()
    }
