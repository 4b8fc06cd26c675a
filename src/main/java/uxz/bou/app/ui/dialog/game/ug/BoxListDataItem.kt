/*
 * Pairs an item id with a beauty_id; BoxListData carries a list of these.
 */
package uxz.bou.app.ui.dialog.game.ug

data class BoxListDataItem(
    val id: Int,
    val beauty_id: Int
)
