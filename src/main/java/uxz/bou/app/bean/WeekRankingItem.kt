/*
 * Holds one gift's details with separate anchor and user ranking lists.
 */
package uxz.bou.app.bean

data class WeekRankingItem(
    val anchor_ranking_list: List<WeekRankingItemItem>,
    val gift_id: Int,
    val gift_image_format: String,
    val gift_name: String,
    val user_ranking_list: List<WeekRankingItemItem>
)
