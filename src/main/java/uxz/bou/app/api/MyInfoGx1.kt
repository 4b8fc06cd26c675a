package uxz.bou.app.api

/**
 * Immutable per-user score record that also carries level name, image and tier id.
 */
data class MyInfoGx1(
    val avatar_format: String,
    val level_id: Int,
    val level_image_format: String,
    val level_name: String,
    val level_tier_id: Int,
    val new_id: Long,
    val nickname: String,
    val score: Int,
    val user_id: Int
)
