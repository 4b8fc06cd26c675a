/*
 * Read-only data record; equality, hashing and copy cover all seven fields.
 */
package uxz.bou.app.api

data class HeaderFrameInfo(
    val day: Int,
    val frame_image: String,
    val id: Int,
    val image_format: String,
    val mark: String,
    val name: String,
    val opposite_frame_image: String
)
