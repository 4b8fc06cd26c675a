/*
 * Category record where image_format and id may be null, unlike name and position_tag.
 */
package uxz.bou.app.api

data class Category(
    val image_format: String?,
    val name: String,
    val position_tag: String,
    val id: String?,
)
