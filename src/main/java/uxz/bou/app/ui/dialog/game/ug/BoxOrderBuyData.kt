/*
 * Holds user_integral as a String, unlike the Int in BoxListData, together with beauty_id and
 * is_buy.
 */
package uxz.bou.app.ui.dialog.game.ug

data class BoxOrderBuyData(
    val user_integral: String,
    val beauty_id: Int,
    val is_buy: Int
)
