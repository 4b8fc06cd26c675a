/*
 * Holds just one integer status for an order.
 */
package uxz.bou.app.api

data class OrderBean(
    val status: Int
)
