/*
 * Immutable holder pairing a previous nickname with two integers, rank and gap_count.
 */
package uxz.bou.app.api

data class GetHeadlinesGiftInfo(
    val prev_nickname: String,
    val rank: Int,
    val gap_count: Int
)
