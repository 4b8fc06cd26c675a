/*
 * Bundles box_buy_time and user_integral as Ints with a non-null MallIndexList.
 */
package uxz.bou.app.ui.dialog.game.ug

data class MallIndexData(
    val box_buy_time: Int,
    val user_integral: Int,
    val list: MallIndexList
)
