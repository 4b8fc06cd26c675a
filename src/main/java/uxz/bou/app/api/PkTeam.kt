/*
 * Describes a team by its LiveId list and totals; total_pk_prop_value and teamIndex default to 0.
 */
package uxz.bou.app.api

data class PkTeam(
    val live_ids: List<LiveId>,
    val total_gift_money: Int,
    val total_pk_value: Int,
    val total_pk_prop_value: Int?=0,
    val teamIndex: Int=0
)
