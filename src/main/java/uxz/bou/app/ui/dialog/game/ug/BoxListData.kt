/*
 * Holds a box price, an is_buy flag, the user's integral and a list of box items.
 */
package uxz.bou.app.ui.dialog.game.ug

data class BoxListData(
    val user_integral: Int,
    val box_price: Int,
    val is_buy: Int,
    val list: List<BoxListDataItem>
)
