/*
 * Pairs a list of rank items with a separate, non-null my_info item of the same type.
 */
package uxz.bou.app.ui.dialog.game.ug

data class IntegralRankData(
    val list: List<IntegralRankDataItem>,
    val my_info: IntegralRankDataItem
)
