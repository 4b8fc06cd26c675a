/*
 * Holds a PrizeInfo list together with two Int values and one String, and has no behavior of its
 * own.
 */
package uxz.bou.app.api

data class TotalSing(
    val prize_info: List<PrizeInfo>,
    val sign_status: Int,
    val image_format: String,
    val day: Int
)
