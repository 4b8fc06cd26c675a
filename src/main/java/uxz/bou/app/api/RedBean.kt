/*
 * Holds one record whose money is a String while its three time fields are Ints.
 */
package uxz.bou.app.api

data class RedBean(
    val createtime: Int,
    val id: Int,
    val live_id: Int,
    val money: String,
    val open_time: Int,
    val status: Int,
    val updatetime: Int,
    val user_id: Int
)
