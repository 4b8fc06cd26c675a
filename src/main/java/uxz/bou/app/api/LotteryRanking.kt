/*
 * Pairs a list of ranking entries with an integer me_ranking value.
 */
package uxz.bou.app.api

data class LotteryRanking(
        val lottery_ranking_list: List<LotteryRankingItem>,
        val me_ranking: Int
)
