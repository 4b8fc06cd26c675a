/*
 * Read-only value holding numeric totals and times plus one AnchorList page.
 */
package uxz.bou.app.api

data class AnchorData(
    val achievement: Int,
    val effective_days: Int,
    val gift_achievement: Int,
    val list: AnchorList,
    val wheat_time: Double,
    val pause_time: Double
)
