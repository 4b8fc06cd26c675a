/*
 * Holds one page of MallIndexDataItem entries with its page counts; per_page is a String, unlike
 * the other counts.
 */
package uxz.bou.app.ui.dialog.game.ug

data class MallIndexList(
    val total: Int,
    val current_page: Int,
    val last_page: Int,
    val per_page: String,
    val data: List<MallIndexDataItem>
)
