/*
 * Immutable record for one entry of a paged list: integer amounts such as score, discount and
 * original_price, plus text fields for type, name, unit and image.
 */
package uxz.bou.app.ui.dialog.game.ug

data class MallIndexDataItem(
    val id: Int,
    val number: Int,
    val score: Int,
    val pay_score: Int,
    val sales: Int,
    val discount: Int,
    val original_price: Int,
    val type: String,
    val name: String,
    val unit: String,
    val image:String,
    val image_format:String,
)
