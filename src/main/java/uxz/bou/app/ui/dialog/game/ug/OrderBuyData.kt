/*
 * Wraps the single field user_integral, which is kept as a String rather than a number.
 */
package uxz.bou.app.ui.dialog.game.ug

data class OrderBuyData(
    val user_integral: String
)
