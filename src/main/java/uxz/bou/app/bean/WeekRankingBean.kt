package uxz.bou.app.bean

/**
 * 周星排行数据
 */
data class WeekRankingBean(
    val day_type: String,
    val me_ranking: Int,
    val ranking_list: List<WeekRankingItem>,
    val top: Int
)
