/*
 * Immutable prize record of five strings and an Int number, compared by value.
 */
package uxz.bou.app.api

data class PrizeInfo(
    val image: String,
    val image_format: String,
    val name: String,
    val number: Int,
    val type: String,
    val unit: String
)
