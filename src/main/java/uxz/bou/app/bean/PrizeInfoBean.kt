/*
 * Immutable prize record whose ten fields are all Strings except number, an Int.
 */
package uxz.bou.app.bean

data class PrizeInfoBean(
    val avatar_frame_id: String,
    val chat_frame_id: String,
    val gift_id: String,
    val image: String,
    val image_format: String,
    val mount_config_id: String,
    val name: String,
    val number: Int,
    val type: String,
    val unit: String
)
