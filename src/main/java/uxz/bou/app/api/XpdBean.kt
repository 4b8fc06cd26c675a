/*
 * Holds five non-null strings, with gift_num kept as text rather than a number.
 */
package uxz.bou.app.api

data class XpdBean(
    val gift_name: String,
    val gift_num: String,
    val give_nickname: String,
    val source_nickname: String,
    val live_id:String
)
