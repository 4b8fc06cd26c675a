/*
 * Describes one banner: id, types, jump path, formatted image and title.
 */
package uxz.bou.app.api

data class LaunchBannerInfo(
    val id: Int,
    val banner_type: Int,
    val jump_type: Int,
    val jump_path: String,
    val image_format: String,
    val title: String
)
