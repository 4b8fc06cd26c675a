/*
 * Value type holding a numeric gift_id with image and name strings; as a data class, equality
 * compares all three fields.
 */
package uxz.bou.app.ui.dialog.game.ug

data class OrderBuyIndexGiftData(
    val gift_id: Int,
    val image: String,
    val name: String,
)
