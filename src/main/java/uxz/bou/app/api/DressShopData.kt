/*
 * Immutable shop item record; equality compares every field, and only mark may be null.
 */
package uxz.bou.app.api

data class DressShopData(
    val day: Int,
    val id: Int,
    val image: String,
    val image_format: String,
    val name: String,
    val popular: Int,
    val price: String,
    val mark: String?,
    val recommend: Int,
    val trends_image: String,
    val trends_image_format: String
)
