/*
 * Immutable follow record that nests a Fans object alongside raw and formatted creation times.
 */
package uxz.bou.app.api

data class FansData(
    val createtime: Int,
    val createtime_format: String,
    val fans: Fans,
    val follow_id: Int,
    val id: Int,
    val is_mutual: Boolean,
    val updatetime: Int,
    val user_id: Int
)
