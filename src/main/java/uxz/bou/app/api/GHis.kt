/*
 * Pairs a gift's name with its image value, both non-null Strings.
 */
package uxz.bou.app.api

data class GHis(
    val gift_name: String,
    val gift_image_format: String
)
