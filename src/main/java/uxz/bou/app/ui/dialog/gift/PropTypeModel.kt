/*
 * Immutable record of two strings and an int type, compared field by field.
 */
package uxz.bou.app.ui.dialog.gift

data class PropTypeModel(
    val image: String,
    val name: String,
    val type: Int
)
