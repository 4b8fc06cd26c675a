/*
 * Holds one banner's image, size and jump target; only roomPkInfo is mutable and nullable, so it
 * can be set after construction.
 */
package uxz.bou.app.api

data class BannerBean(
    val banner_type: Int,
    val content: String?,
    val id: Int,
    val image: String,
    val image_format: String,
    val jump_path: String,
    val jump_type: Int,
    val width: Int,
    val height: Int,
    var roomPkInfo: RoomPkInfo?
)
