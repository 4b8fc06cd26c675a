/*
 * Holds Item0 entries grouped under one numeric type and its name.
 */
package uxz.bou.app.bean

data class Type(
    val list: List<Item0>,
    val type: Int,
    val type_name: String
)
