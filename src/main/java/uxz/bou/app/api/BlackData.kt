/*
 * Wraps one Black record with three ids and a formatted creation time; equality compares all five
 * properties.
 */
package uxz.bou.app.api

data class BlackData(
    val black: Black,
    val black_id: Int,
    val createtime_format: String,
    val id: Int,
    val user_id: Int
)
