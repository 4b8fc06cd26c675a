/*
 * Same fields as PrizeInfo plus a leading avatar_frame_id string, all immutable.
 */
package uxz.bou.app.api

data class PrizeInfoX(
    val avatar_frame_id: String,
    val image: String,
    val image_format: String,
    val name: String,
    val number: Int,
    val type: String,
    val unit: String
)
