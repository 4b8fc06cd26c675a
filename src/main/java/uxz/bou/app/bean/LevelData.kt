/*
 * Immutable pair of an integer price with a string type; data-class equality compares both.
 */
package uxz.bou.app.bean

data class LevelData(
    val price: Int,
    val type: String
)
