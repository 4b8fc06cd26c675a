/*
 * Immutable four-field value record with generated equals, hashCode, toString and copy.
 */
package uxz.bou.app.ui.dialog.pw

data class PropIndex(
    val box_id: Int,
    val price: Int,
    val rule_img: String,
    val user_money: Int,
)
