/*
 * Holds one live_id's gift money, PK value and win status, all as integers.
 */
package uxz.bou.app.api

data class PkData(
    val live_id: Int,
    val total_gift_money: Int,
    val total_pk_value: Int,
    val win_status: Int
)
