/*
 * Smaller two-field value holding only an id and its image format string.
 */
package uxz.bou.app.api

data class AnchorGradeInfoData(
    val id: Int,
    val grade_image_format: String
)
