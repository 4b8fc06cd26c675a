/*
 * Pairs a user id with an Int amount; both values are fixed once built.
 */
package uxz.bou.app.api

data class RedShow(
    val user_id: Int,
    val amount: Int
)
