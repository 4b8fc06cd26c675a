/*
 * Holds a list of Ranking entries alongside a separate me_ranking integer.
 */
package uxz.bou.app.api

data class PhBean(
    val me_ranking: Int,
    val ranking_list: List<Ranking>
)
