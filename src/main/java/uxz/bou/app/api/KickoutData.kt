/*
 * Pairs a nested Black user with ids and a formatted creation time.
 */
package uxz.bou.app.api

data class KickoutData(
    val user: Black,
    val black_id: Int,
    val createtime_format: String,
    val id: Int,
    val user_id: Int
)
