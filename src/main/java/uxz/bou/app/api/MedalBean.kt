/*
 * Immutable medal record holding an id, pixel width and height, and four image-related strings;
 * equality compares all seven fields.
 */
package uxz.bou.app.api

data class MedalBean (
    val height: Int,
    val id: Int,
    val image: String,
    val width: Int,
    val image_format: String,
    val tag_image: String,
    val gift_image_format: String
)
