/*
 * select is the only var and defaults to false; because later parameters lack defaults, omitting
 * it requires named arguments for them.
 */
package uxz.bou.app.api

data class Specification(
    val discount: String,
    val months: String,
    val price: String,
    var select: Boolean = false,
    val first_price: Int,
    val first_status: Int
)
