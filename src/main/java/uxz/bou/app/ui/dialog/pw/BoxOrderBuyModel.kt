/*
 * Immutable seven-field record; being a data class, it gets equality, hashing and copy.
 */
package uxz.bou.app.ui.dialog.pw

data class BoxOrderBuyModel(
    val is_lucky: Int,
    val type: Int,
    val name: String,
    val image: String,
    val valid_time: String,
    val order_id: String,
    val user_money: Int,
)
