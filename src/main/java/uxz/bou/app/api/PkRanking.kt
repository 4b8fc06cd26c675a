/*
 * Holds avatar_format and total_money_count, both nullable and kept as strings rather than
 * numbers.
 */
package uxz.bou.app.api

data class PkRanking(
    val avatar_format: String?,
    val total_money_count: String?
)
