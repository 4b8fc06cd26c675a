/*
 * Immutable value grouping a count, a grade and a name.
 */
package uxz.bou.app.api

data class BuyGradeItem(val num: Int, val grade: Int, val name: String)
