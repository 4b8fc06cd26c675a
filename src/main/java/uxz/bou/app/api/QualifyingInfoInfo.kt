/*
 * Immutable holder pairing level_tier_id and rank_id with a tag_image_format string.
 */
package uxz.bou.app.api

data class QualifyingInfoInfo(
    val level_tier_id: Int,
    val rank_id: Int,
    val tag_image_format: String
)
