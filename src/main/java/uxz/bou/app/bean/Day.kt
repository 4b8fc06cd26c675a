/*
 * Immutable record holding the same seventeen properties as Consume.
 */
package uxz.bou.app.bean

/**
 * A Day never equals a Consume with identical values, because data-class equals also requires the
 * same class.
 */
data class Day(
    val category: String,
    val collect_status: Int,
    val end_time: Int,
    val gift: List<GiftX>,
    val id: Int,
    val image: String,
    val image_format: String,
    val jingdu_finish: Int,
    val num: Int,
    val start_time: Int,
    val status: Int,
    val switch: Int,
    val task_type: Int,
    val title: String,
    val total_finish: Int,
    val transverse_status: Int,
    val weigh: Int
)
