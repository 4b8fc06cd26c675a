/*
 * Holds one follow relation; the mutable check flag starts false, apart from server fields.
 */
package uxz.bou.app.api

data class FollowData(
    val createtime_format: String,
    val follow: Follow?,
    val follow_id: Int,
    val id: Int,
    val is_live: Int,
    val is_mutual: Boolean,
    val user_id: Int,
    var check: Boolean = false
)
