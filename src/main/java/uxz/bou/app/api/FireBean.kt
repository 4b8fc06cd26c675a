/*
 * Holds the user's own ranking, ranked entries and a total money amount.
 */
package uxz.bou.app.api

data class FireBean(
    val me_ranking: Int,
    val ranking_list: List<RankingFire>,
    val total_money: Int
)
