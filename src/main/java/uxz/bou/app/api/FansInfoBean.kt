/*
 * Immutable level record holding a score range, limits, an image and badge colours, all non-null.
 */
package uxz.bou.app.api

/**
 * Equality compares all twelve fields, so levels differing only in colour are unequal.
 */
data class FansInfoBean(
    val day_gift_max: Int,
    val day_score_max: Int,
    val dec_score: Int,
    val id: Int,
    val image: String,
    val image_format: String,
    val max_score: Int,
    val min_score: Int,
    val name: String,
    val level_id: Int,
    val fill_color: String, //徽章填充颜色
    val border_color: String //徽章描边颜色
)
